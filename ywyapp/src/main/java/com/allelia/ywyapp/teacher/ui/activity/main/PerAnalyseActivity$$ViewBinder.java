/*
 * Connects PerAnalyseActivity's fields and tip clicks to views found in a given source. bind looks
 * up each required id through the Finder, casts it to the field's type and assigns it, then
 * attaches a click listener to each of the two tip views. The returned ViewUnbinder holds the
 * target and both tip views, so a later unbind can null the fields and detach those listeners.
 * unbind may run once per bind; a second call throws.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.MyImageView;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class PerAnalyseActivity$$ViewBinder<T extends PerAnalyseActivity> implements ViewBinder<T> {

    /**
     * Each lookup fails if its id is missing from the source, and the string passed with the id
     * names the field or method in that failure message. All fields are assigned before any
     * listener is attached, and each call builds a fresh unbinder through createUnbinder.
     */
    public Unbinder bind(Finder finder, T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titles, "field 'titleBar'"), R.id.titles, "field 'titleBar'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.analyse_name, "field 'name'"), R.id.analyse_name, "field 'name'");
        target.barchart = finder.castView(finder.findRequiredView(source, R.id.barchart, "field 'barchart'"), R.id.barchart, "field 'barchart'");
        target.mChart = finder.castView(finder.findRequiredView(source, R.id.linechart, "field 'mChart'"), R.id.linechart, "field 'mChart'");
        target.mPieChart = finder.castView(finder.findRequiredView(source, R.id.piechart, "field 'mPieChart'"), R.id.piechart, "field 'mPieChart'");
        target.bottomView = finder.castView(finder.findRequiredView(source, R.id.bottom_analyse, "field 'bottomView'"), R.id.bottom_analyse, "field 'bottomView'");
        // These three containers are declared as plain View, so the found view is assigned
        // directly without castView.
        target.linechartView = finder.findRequiredView(source, R.id.analyse_linechart_view, "field 'linechartView'");
        target.barchartView = finder.findRequiredView(source, R.id.analyse_barchart_view, "field 'barchartView'");
        target.pieChartView = finder.findRequiredView(source, R.id.analyse_piechart_view, "field 'pieChartView'");
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.piecharts, "field 'imageView'"), R.id.piecharts, "field 'imageView'");
        target.linearLayout = finder.castView(finder.findRequiredView(source, R.id.piecharts_desc, "field 'linearLayout'"), R.id.piecharts_desc, "field 'linearLayout'");
        target.recyclerView1 = finder.castView(finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'"), R.id.recycler1, "field 'recyclerView1'");
        target.recyclerView2 = finder.castView(finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'"), R.id.recycler2, "field 'recyclerView2'");
        View view;
        // The tip views are kept in the unbinder rather than the activity, because unbindViews
        // needs them to remove the listeners set here.
        view = (View) finder.findRequiredView(source, R.id.bottom_analyse_tip1, "method 'onClick'");
        unbinder.tip1View = view;
        view.setOnClickListener(new SubjectTipClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.bottom_analyse_tip2, "method 'onClick'");
        unbinder.tip2View = view;
        view.setOnClickListener(new ScoreTipClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected hook, so a subclass binder can return its own ViewUnbinder subclass; here it only
     * wraps the target.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends PerAnalyseActivity> implements Unbinder {
        /**
         * Non-null from bind until unbind, which sets it to null and then treats null as its
         * already-cleared marker.
         */
        private T target;
        View tip1View;
        View tip2View;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the null check and the clearing of target always happen together; subclasses
         * can change only unbindViews.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        /**
         * Nulls every field that bind assigned, so the activity drops its view references, and
         * detaches both tip listeners. tip1View and tip2View must have been set by bind.
         */
        protected void unbindViews(T target) {
            target.titleBar = null;
            target.name = null;
            target.barchart = null;
            target.mChart = null;
            target.mPieChart = null;
            target.bottomView = null;
            target.linechartView = null;
            target.barchartView = null;
            target.pieChartView = null;
            target.imageView = null;
            target.linearLayout = null;
            target.recyclerView1 = null;
            target.recyclerView2 = null;
            this.tip1View.setOnClickListener(null);
            this.tip2View.setOnClickListener(null);
        }
    }
}
