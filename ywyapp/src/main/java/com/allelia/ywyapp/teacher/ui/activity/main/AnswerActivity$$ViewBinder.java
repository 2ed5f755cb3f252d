/*
 * Connects AnswerActivity's layout to its fields and its click handler. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the activity.
 * The three clickable views (previous, next and the add-to-question-bank area) are also kept on a
 * ViewUnbinder, and each gets a listener that forwards taps to target.onClick. The returned
 * ViewUnbinder is the only way to undo this: its unbind detaches those three listeners and nulls
 * every bound field, and it may be called once.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

/**
 * Binds views for any AnswerActivity subtype. The click listeners capture the target, so the
 * target stays reachable through those views until unbind clears the listeners.
 */
public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored on it as soon as it
        // is found. releaseViews can then reach those views without going through the target.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout, so a layout missing any of these ids stops binding at that view. castView
        // then checks that the view matches the field's type.
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
        target.remove = finder.castView(finder.findRequiredView(source, R.id.wrong_remove, "field 'remove'"), R.id.wrong_remove, "field 'remove'");
        target.removeIcon = finder.castView(finder.findRequiredView(source, R.id.wrong_remove_icon, "field 'removeIcon'"), R.id.wrong_remove_icon, "field 'removeIcon'");
        unbinder.upView = finder.findRequiredView(source, R.id.wrong_up, "field 'up' and method 'onClick'");
        target.up = (View) unbinder.upView;
        // DebouncingOnClickListener drops further taps until the pending one has been handled, so
        // a quick double tap on previous or next is delivered to onClick once.
        unbinder.upView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        unbinder.nextView = finder.findRequiredView(source, R.id.wrong_next, "field 'next' and method 'onClick'");
        target.next = (View) unbinder.nextView;
        unbinder.nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nameText = finder.castView(finder.findRequiredView(source, R.id.viewpager_name, "field 'nameText'"), R.id.viewpager_name, "field 'nameText'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'");
        target.tv_score_lv = finder.castView(finder.findRequiredView(source, R.id.tv_score_lv, "field 'tv_score_lv'"), R.id.tv_score_lv, "field 'tv_score_lv'");
        // viewPagerView and bottomView are plain View fields, so they are stored without a cast.
        target.viewPagerView = finder.findRequiredView(source, R.id.viewpager_view, "field 'viewPagerView'");
        target.bottomView = finder.findRequiredView(source, R.id.wrong_bottom, "field 'bottomView'");
        // The add-to-bank tap target is the wrong_remove_view container, not the remove text or
        // the icon bound above.
        unbinder.addProjectView = finder.findRequiredView(source, R.id.wrong_remove_view, "field 'addProject' and method 'onClick'");
        target.addProject = (View) unbinder.addProjectView;
        unbinder.addProjectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.analyseBarchartView1 = finder.castView(finder.findRequiredView(source, R.id.analyse_barchart_view1, "field 'analyseBarchartView1'"), R.id.analyse_barchart_view1, "field 'analyseBarchartView1'");
        target.analyseBarchartView2 = finder.castView(finder.findRequiredView(source, R.id.analyse_barchart_view2, "field 'analyseBarchartView2'"), R.id.analyse_barchart_view2, "field 'analyseBarchartView2'");
        target.recyclerView2 = finder.castView(finder.findRequiredView(source, R.id.recycler_2, "field 'recyclerView2'"), R.id.recycler_2, "field 'recyclerView2'");
        target.image2_text = finder.castView(finder.findRequiredView(source, R.id.viewpager2_desc, "field 'image2_text'"), R.id.viewpager2_desc, "field 'image2_text'");
        target.recyclerView3 = finder.castView(finder.findRequiredView(source, R.id.recycler_3, "field 'recyclerView3'"), R.id.recycler_3, "field 'recyclerView3'");
        target.image3_text = finder.castView(finder.findRequiredView(source, R.id.viewpager3_desc, "field 'image3_text'"), R.id.viewpager3_desc, "field 'image3_text'");
        // The caller must keep this to call unbind when the activity's views are released.
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can supply its own ViewUnbinder subtype that
     * releases extra views.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    /**
     * Holds the activity and the three views that have listeners. Those views are kept here
     * because releaseViews nulls the activity's copies and still needs a reference to detach the
     * listeners.
     */
    protected static class ViewUnbinder<T extends AnswerActivity> implements Unbinder {
        private T target;

        View upView;

        View nextView;

        View addProjectView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first release, so a second unbind throws instead of
            // releasing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Each listener is removed before the matching field is nulled. Removing it drops the
         * anonymous listener that captures the activity.
         */
        protected void releaseViews(T target) {
            target.titleBar = null;
            target.remove = null;
            target.removeIcon = null;
            upView.setOnClickListener(null);
            target.up = null;
            nextView.setOnClickListener(null);
            target.next = null;
            target.nameText = null;
            target.recyclerView = null;
            target.tv_score_lv = null;
            target.viewPagerView = null;
            target.bottomView = null;
            addProjectView.setOnClickListener(null);
            target.addProject = null;
            target.analyseBarchartView1 = null;
            target.analyseBarchartView2 = null;
            target.recyclerView2 = null;
            target.image2_text = null;
            target.recyclerView3 = null;
            target.image3_text = null;
        }
    }
}
