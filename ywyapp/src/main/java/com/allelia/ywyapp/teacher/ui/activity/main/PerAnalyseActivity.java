/*
 * Shows one project's personal analysis: a line chart, a pie chart, a custom knowledge view with a
 * color legend and a bar chart, above two horizontal single-choice rows of month options. initData
 * styles the title bar and sends the analysis request, then draws each chart from fixed or random
 * sample values with empty model objects. Replies arrive as CommonEvent objects in
 * onActivityReciveEvent, which closes the loading dialog and, on success, redraws the bar chart or
 * the knowledge view. The view fields are filled by the generated binder, and the two tip views
 * open SubjectActivity or ScoreActivity with this screen's incoming extras.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.constants.AppConstants;
import com.allelia.ywyapp.teacher.model.FullMarkOrder;
import com.allelia.ywyapp.teacher.model.Knowlage;
import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.model.PerProject;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.TeacherApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.MonthAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.SecondMonthAdapter;
import com.allelia.ywyapp.teacher.widget.MyImageView;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人分析
 */
public class PerAnalyseActivity extends BaseActivity implements MonthAdapter.OnMonthClickListener, SecondMonthAdapter.OnSecondMonthClickListener {

    @BindView(R.id.titles)
    TitleBar titleBar;
    @BindView(R.id.analyse_name)
    TextView name;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.linechart)
    LineChart mChart;
    @BindView(R.id.piechart)
    PieChart mPieChart;
    @BindView(R.id.bottom_analyse)
    NestedScrollView bottomView;
    @BindView(R.id.analyse_linechart_view)
    View linechartView;
    @BindView(R.id.analyse_barchart_view)
    View barchartView;
    @BindView(R.id.analyse_piechart_view)
    View pieChartView;
    @BindView(R.id.piecharts)
    MyImageView imageView;
    @BindView(R.id.piecharts_desc)
    LinearLayout linearLayout;

    /**
     * Backing list shared with monthAdapter; the item whose click flag is true is the selected
     * month, and the click handler keeps it to one.
     */
    private List<MonthBean> monthBeans;
    private MonthAdapter monthAdapter; //月份选择的适配
    @BindView(R.id.recycler1)
    RecyclerView recyclerView1; //月份的
    @BindView(R.id.recycler2)
    RecyclerView recyclerView2; //两个月，还是三个月

    /**
     * Backing list for secondMonthAdapter, selected the same way through the click flag.
     */
    private List<MonthBean> secondMonthBeans;
    private SecondMonthAdapter secondMonthAdapter;

    /**
     * Labels for pie slices, taken by index modulo 8, so a ninth slice (index 8) reuses "A" and
     * index 9 reuses "B".
     */
    protected String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};


    /**
     * Only inflates the layout; charts and lists are configured later in initData, which needs the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analyse_per);

    }

    /**
     * The three chart containers are hidden first and then shown one by one as each chart is
     * configured, so a container is visible only after its chart has data.
     */
    @Override
    public void initData() {
        barchartView.setVisibility(View.GONE);
        linechartView.setVisibility(View.GONE);
        pieChartView.setVisibility(View.GONE);

        //设置头部 名字
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.per_analyse));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new BackClickListener(this));
        titleBar.setRightBtnIcon(R.mipmap.c4_fenxiang);
        titleBar.setRightOnClickListener(new ShareClickListener(this));
        name.setText(getIntent().getStringExtra("project_name"));

        //接口请求
        showLoadingDialog();
        // The loading dialog shown above is closed in onActivityReciveEvent, which is where the
        // result of this request is handled.
        TeacherApi.requestAnalyse(PerAnalyseActivity.this, UserUtils.getUserId(PerAnalyseActivity.this),
                getIntent().getStringExtra("grade_ids"), getIntent().getStringExtra("project_ids"));

        linechartView.setVisibility(View.VISIBLE);
        // setupLineChart also sets this container visible, so the line above repeats that state.
        setupLineChart(new FullMarkOrder());

        //配置饼状图样式
        setupPieChart();
        setupMonthRecycler();
        setupSecondMonthRecycler();
        pieChartView.setVisibility(View.VISIBLE);
        // An empty Knowlage is passed because showKnowledge replaces its point list with five
        // fixed entries before drawing.
        showKnowledge(new Knowlage());

        //配置柱状图
        barchartView.setVisibility(View.VISIBLE);
        // An empty PerProject is passed, and fillBarData plots its own seven fixed values.
        setupBarChart(new PerProject());
    }

    /**
     * The adapter is built on the same list object that is filled afterwards, so one
     * notifyDataSetChanged at the end shows all months. MONTH_NAMES must hold at least one name,
     * or get(0) throws.
     */
    private void setupMonthRecycler() {

        monthBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(layoutManager);
        monthAdapter = new MonthAdapter(this, monthBeans, this);

        recyclerView1.setAdapter(monthAdapter);

        // Each id equals the item's list index, which is also its adapter position in the click
        // callback.
        for (int i = 0; i < AppConstants.MONTH_NAMES.length; i++) {
            MonthBean month = new MonthBean();
            month.setId(i);
            month.setName(AppConstants.MONTH_NAMES[i]);
            month.setClick(false);
            monthBeans.add(month);
        }
        // Preselects the first month so a row is highlighted before any click.
        monthBeans.get(0).setClick(true);
        monthAdapter.notifyDataSetChanged();
    }

    private void setupSecondMonthRecycler() {
        secondMonthBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView2.setLayoutManager(layoutManager);
        secondMonthAdapter = new SecondMonthAdapter(this, secondMonthBeans, this);

        recyclerView2.setAdapter(secondMonthAdapter);

        // Same build as the month row, using MONTH_SPANS; that array must not be empty, or the
        // preselection at get(0) throws.
        for (int i = 0; i < AppConstants.MONTH_SPANS.length; i++) {
            MonthBean span = new MonthBean();
            span.setId(i);
            span.setName(AppConstants.MONTH_SPANS[i]);
            span.setClick(false);
            secondMonthBeans.add(span);
        }
        secondMonthBeans.get(0).setClick(true);
        secondMonthAdapter.notifyDataSetChanged();
    }

    /**
     * 柱状图
     */
    private void setupBarChart(PerProject data) {
        // Styles the bar chart, fills its data, turns value labels on, animates and redraws. The
        // left axis is fixed to 0..100, so the sample bars (35 to 100) use the full height.
        barchart.getDescription().setEnabled(false);
        barchart.setMaxVisibleValueCount(100);  //最多显示数值的个数
        barchart.setPinchZoom(false);
        barchart.setScaleEnabled(true);  //放缩启用或者禁用
        barchart.setDrawGridBackground(false);  //设置绘制网格背景
        barchart.setDrawBorders(false);  //是否绘制边框
        barchart.setDrawBarShadow(false);  //设置绘制阴影

        barchart.getXAxis().setDrawGridLines(false);  //设置网格格式
        barchart.getXAxis().setDrawLabels(false);  //设置显示数字
        barchart.getAxisRight().setDrawLabels(false); //设置显示数字
        barchart.getAxisLeft().setLabelCount(2, false);
        barchart.getAxisLeft().setDrawLabels(false);


        barchart.getAxisLeft().setGridColor(getResources().getColor(R.color.white)); //网格线颜色
        barchart.getAxisRight().setGridColor(getResources().getColor(R.color.white)); //网格线颜色
        barchart.getXAxis().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色
        barchart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色
        barchart.getAxisRight().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色
        barchart.setTouchEnabled(false); //禁止手指滑动观察


        // The negative left and bottom offsets shrink the padding on those sides while the top and
        // right get 25 extra.
        barchart.setExtraLeftOffset(-25f);  //设置距离左边的间距

        barchart.setExtraTopOffset(25f);  //设置距离顶部的间距
        barchart.setExtraRightOffset(25f);  //设置距离右侧的间距
        barchart.setExtraBottomOffset(-25f);
        //Legend,标签
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);    //设置显示位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);   //设置显示方向
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);   //设置样式
        l.setFormSize(9f);   //图例形状大小
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.no)); //设置字体颜色
        l.setXEntrySpace(4f);

        //XAxis,x轴的样式
        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); //设置x轴 竖线
        barchart.getAxisLeft().setDrawGridLines(false);  //左侧的横线
        // animateY here and animateX further down both start an entry animation for this chart.
        barchart.animateY(2500);
        barchart.getLegend().setEnabled(false);  //是否显示说明

        YAxis leftAxis = barchart.getAxisLeft();
        // Replaces the label count of 2 set earlier on this same axis; the labels themselves stay
        // hidden.
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // A fixed range keeps the scale at 0..100 whatever values are plotted, rather than fitting
        // it to the data.
        leftAxis.setAxisMinimum(0);//设置最小值
        leftAxis.setAxisMaximum(100f);

        //设置数据

        fillBarData(data);

        // Turns values on for each set. fillBarData builds a new set with values hidden, and a
        // later call reuses that set, so the flag is set on every call.
        for (IDataSet set : barchart.getData().getDataSets())
            set.setDrawValues(true);
        barchart.animateX(1000);  //动画

        barchart.invalidate();
    }


    /**
     * Builds seven bars at x 1..7. On the first call it creates the single data set; on later
     * calls it swaps new values into that set, keeping its colors and label settings.
     */
    private void fillBarData(PerProject data) {
        ArrayList<BarEntry> values = new ArrayList<>();

        values.add(new BarEntry(1, 100));
        values.add(new BarEntry(2, 80));
        values.add(new BarEntry(3, 55));
        values.add(new BarEntry(4, 45));
        values.add(new BarEntry(5, 35));
        values.add(new BarEntry(6, 57));
        values.add(new BarEntry(7, 75));


        // Data with at least one set means this chart was filled before, so the existing set at
        // index 0 is reused.
        if (barchart.getData() != null &&
                barchart.getData().getDataSetCount() > 0) {
            ((BarDataSet) barchart.getData().getDataSetByIndex(0)).setValues(values);
            // Both notifications are needed: the data object recomputes its min and max, then the
            // chart recomputes its axes from them.
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "得分情况分析");
            //设置柱状颜色
            set1.setColors(ColorTemplate.createColors(getResources(), AppConstants.CHART_COLORS));
            set1.setDrawValues(false);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData barData = new BarData(dataSets);
            // Value text is white; the labels stay off until setupBarChart turns drawing on after
            // this method returns.
            barData.setValueTextColor(getResources().getColor(R.color.white));
            barchart.setData(barData);
        }
        barchart.invalidate();
    }


    /**
     * 线状图
     */
    private void setupLineChart(FullMarkOrder data) {

        // Configures and fills the line chart. setTouchEnabled is called twice, and the later
        // false wins, so the drag, highlight and pinch settings have no effect while touch stays
        // off.
        linechartView.setVisibility(View.VISIBLE);
        mChart.getDescription().setEnabled(false);

        mChart.setTouchEnabled(true); //触摸事件
        mChart.setDragDecelerationFrictionCoef(0.9f); //拖拽效果呈现减速状态,09.
        mChart.setBorderColor(getResources().getColor(R.color.white)); //设置边框颜色

        mChart.setDrawBorders(false); //是否显示边框
        mChart.setDrawingCacheBackgroundColor(getResources().getColor(R.color.white)); //背景颜色
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        mChart.getAxisLeft().setGridColor(getResources().getColor(R.color.white)); //网格线颜色
        mChart.getAxisRight().setGridColor(getResources().getColor(R.color.white)); //网格线颜色
        mChart.setPinchZoom(true);
        mChart.getXAxis().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色
        mChart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色
        mChart.getAxisRight().setAxisLineColor(getResources().getColor(R.color.white)); //边框线颜色

        mChart.setTouchEnabled(false); //禁止手指滑动观察
        mChart.setExtraLeftOffset(-25f);  //设置距离左边的间距
        mChart.setExtraTopOffset(25f);  //设置距离顶部的间距
        mChart.setExtraRightOffset(25f);  //设置距离右侧的间距
        mChart.setExtraBottomOffset(-25f);

        //填充数据
        fillLineData(data);

        // Animation runs after fillLineData so it plays over the new entries.
        mChart.animateX(1000);
        Legend l = mChart.getLegend();
        //设置图例形状
        l.setForm(Legend.LegendForm.LINE);
        //设置字体大小

        l.setTextSize(11f);
        //设置字体颜色
        l.setTextColor(Color.RED);
        //设置显示位置 就是是在底部，或者顶部，或者其他的
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置显示位置 左  居中  右
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置显示方向 横向 纵向
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否显示在图内部
        l.setDrawInside(false);

        // Disables the legend, so the form, text and position settings above are not drawn.
        l.setEnabled(false);


        //设置x轴的属性
        XAxis xAxis = mChart.getXAxis();
        //设置字体大小
        xAxis.setTextSize(11f);
        //设置字体颜色
        xAxis.setTextColor(Color.RED);
        //是否绘制x轴的网格线
        xAxis.setDrawGridLines(false);
        //是否绘制轴线
        xAxis.setDrawAxisLine(false);
        //设置x轴的位置 这里就是底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是启用或禁用绘制x轴相关标签的的值。 点的下面的标签
        xAxis.setDrawLabels(false);


        //设置左边Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        //设置字体颜色
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        //设置Y轴的最大值
        leftAxis.setAxisMaximum(100f);
        //设置Y轴的最小值
        leftAxis.setAxisMinimum(0f);
        //是否绘制网格线的平行线
        leftAxis.setDrawGridLines(true);
        //是否启用间隔标签，以确保可见性或仅显示特定间隔的标签。
        leftAxis.setGranularityEnabled(true);
        // Grid lines stay drawn on the 0..100 left axis, but its labels are hidden.
        leftAxis.setDrawLabels(false);


        //设置右边的Y轴
        YAxis rightAxis = mChart.getAxisRight();
        //设置字体颜色
        rightAxis.setTextColor(Color.RED);
        //设置Y轴的最大值
        rightAxis.setAxisMaximum(9f);
        //设置Y轴的最小值
        rightAxis.setAxisMinimum(0f);
        //是否绘制网格线的平行线
        rightAxis.setDrawGridLines(false);
        //是否绘制零线
        rightAxis.setDrawZeroLine(false);
        //是否启用间隔标签，以确保可见性或仅显示特定间隔的标签。
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawLabels(false);


    }

    /**
     * Builds three series of five points at x 0..4, each starting at 0. On reuse it casts sets 0,
     * 1 and 2, which relies on the earlier first call having created exactly those three line sets
     * in that order.
     */
    private void fillLineData(FullMarkOrder data) {
        //点集合 Entry 是点的描述
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        //第一个值代表 x轴 类型  要跟你设置X轴的数据个数对应
        values1.add(new Entry(0, 0));
        values1.add(new Entry(1, 100));
        values1.add(new Entry(2, 90));
        values1.add(new Entry(3, 60));
        values1.add(new Entry(4, 80));
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        values2.add(new Entry(0, 0));
        values2.add(new Entry(1, 80));
        values2.add(new Entry(2, 60));
        values2.add(new Entry(3, 40));
        values2.add(new Entry(4, 60));
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        values3.add(new Entry(0, 0));
        values3.add(new Entry(1, 70));
        values3.add(new Entry(2, 40));
        values3.add(new Entry(3, 90));
        values3.add(new Entry(4, 70));

        LineDataSet set1, set2, set3;
        // Existing data means the sets already carry their colors and styles, so only their values
        // are swapped.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            // Index order matches the order of the LineData constructor call below: set1, then
            // set2, then set3.
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            set1.setValues(values1);
            set2.setValues(values2);
            set3.setValues(values3);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values1, "DataSet 1");
            //拟定 左边的y轴
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            //线的颜色
            set1.setColor(getResources().getColor(R.color.bill_line1_color));//线的颜色
            set1.setCircleColor(getResources().getColor(R.color.bill_line1_color)); //点的颜色
            set1.setLineWidth(1f); //线的宽度
            set1.setCircleRadius(0.1f); //点的大小
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());//填充颜色
            //点选中的时候，两条相交线的颜色
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            //点里面画一个圆，里面的颜色 true 画一个白色的； false 没有这个圆出现了
            set1.setDrawCircleHole(false);
            //是否绘制圆(点)
            set1.setDrawCircles(false);


            // create a dataset and give it a type
            set2 = new LineDataSet(values2, "DataSet 2");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            //线的颜色
            set2.setColor(getResources().getColor(R.color.bill_line2_color));//线的颜色
            set2.setCircleColor(getResources().getColor(R.color.bill_line2_color)); //点的颜色
            set2.setLineWidth(1f); //线的宽度
            set2.setCircleRadius(0.1f); //点的大小
            set2.setFillAlpha(65);//透明度
            set2.setFillColor(Color.RED);//填充颜色
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setDrawCircles(false);



            // create a dataset and give it a type
            set3 = new LineDataSet(values3, "DataSet 3");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            //线的颜色
            set3.setColor(getResources().getColor(R.color.bill_line3_color));//线的颜色
            set3.setCircleColor(getResources().getColor(R.color.bill_line3_color)); //点的颜色
            set3.setLineWidth(1f); //线的宽度
            set3.setCircleRadius(0.1f); //点的大小
            set3.setFillAlpha(65);//透明度
            set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));//填充颜色
            set3.setDrawCircleHole(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setDrawCircles(false);
            // create a data object with the datasets
            LineData lineData = new LineData(set1, set2, set3);

            // Value text settings apply to all three sets in the LineData.
            lineData.setValueTextColor(getResources().getColor(R.color.no));
            lineData.setValueTextSize(9f);
            // set data
            mChart.setData(lineData);
        }
    }


    //饼状图相关
    private void setupPieChart() {

        // Percent mode makes each slice's value its share of the total, which the PercentFormatter
        // in fillPieData then shows with a % sign.
        mPieChart.setUsePercentValues(true); //是否使用百分比
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 10, 5, 5); //设置饼状Item距离上下左右的偏移量

        //设置弹性系数，范围为[0,1f], 系数越小，滚动阻力越大
        mPieChart.setDragDecelerationFrictionCoef(0.95f);


        mPieChart.setDrawHoleEnabled(true);     //设置是否开启中间空洞
        mPieChart.setHoleColor(Color.WHITE);    //设置中间空心的颜色

        //设置透明圆环
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        //设置空洞半径
        mPieChart.setHoleRadius(58f);
        //设置透明园半径相对于空洞外圆的半径
        mPieChart.setTransparentCircleRadius(61f);

        // Center text drawing is turned on, but no center text is set in this method.
        mPieChart.setDrawCenterText(true); //中心文字
        //设置饼状图旋转角度
        mPieChart.setRotationAngle(0);
        // 是否允许通过用手指在图表上滑动来手动旋转图表
        mPieChart.setRotationEnabled(true);
        //点击时高亮
        mPieChart.setHighlightPerTapEnabled(true);

        // 添加数据
        fillPieData(4, 100);
        //设置入场动画
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        //获取Legend，并设置显示位置
        Legend l = mPieChart.getLegend();
        // Legend sits at the top right and lists the slice labels vertically outside the pie.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);  //设置水平图例间的间距
        l.setYEntrySpace(0f);   //设置垂直图例之间的间距
        l.setYOffset(0f);

        //设置每个饼状Item的文字颜色
        mPieChart.setEntryLabelColor(Color.WHITE);

        //设置每个饼状Item的文字大小
        mPieChart.setEntryLabelTextSize(12f);


    }

    //填充饼状图数据
    private void fillPieData(int count, float range) {
        // Each of count slices gets a random value in [range/5, range + range/5); with count 4 and
        // range 100 that is 20 up to just under 120, and the percent shown is that value's share
        // of the four.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {
            entries.add(
                    //设置数据
                    new PieEntry((float) (Math.random() * range + range / 5),
                            optionLabels[i % optionLabels.length],
                            getResources().getDrawable(R.mipmap.ic_launcher)));
        }

        // A new data set and PieData are built on every call and replace the old data, unlike the
        // reuse paths of the bar and line charts.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        //设置是否绘制图标
        dataSet.setDrawIcons(false);
        //设置饼状item之间的间隔
        dataSet.setSliceSpace(3f);

        //设置图标的偏移
        dataSet.setIconsOffset(new MPPointF(0, 40));
        //设置饼状Item被选中时变化的距离
        dataSet.setSelectionShift(5f);


        //为饼状Item 添加颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Five color templates plus holo blue are concatenated into one list, and the data set
        // picks a slice color by index from it, so four slices take the first four VORDIPLOM
        // colors.
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS) colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());   //设置值格式化 添加%信息
        data.setValueTextSize(11f);  //文字大小
        data.setValueTextColor(Color.WHITE); //文字颜色
        // Setting new data here, then clearing highlights and invalidating, shows the new slices
        // without a leftover selection.
        mPieChart.setData(data);

        // undo all highlights 重置点击
        mPieChart.highlightValues(null);

        //update pie chart
        mPieChart.invalidate();
    }





    /**
     * Tip 1 copies all incoming extras, then overwrites project_name with the trimmed text shown
     * on screen. Tip 2 forwards the incoming extras unchanged.
     */
    @OnClick({R.id.bottom_analyse_tip1, R.id.bottom_analyse_tip2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_analyse_tip1:
                Intent intent = new Intent();
                intent.putExtras(getIntent());
                intent.putExtra("project_name", name.getText().toString().trim());
                intent.setClass(PerAnalyseActivity.this, SubjectActivity.class);
                startActivity(intent);
                break;
            case R.id.bottom_analyse_tip2:
                Intent scoreIntent = new Intent(PerAnalyseActivity.this, ScoreActivity.class).putExtras(getIntent());
                startActivity(scoreIntent);
                break;
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        // Runs for every event after the base handling, including event types this method does not
        // handle, so the dialog from initData closes on any reply.
        dismissLoadingDialog();

        // Code 1 means success; any other code shows the event's message as a toast. A successful
        // event with null data changes nothing on screen.
        if (commonEvent.getEventType().equals("GET_TEACHER_PAPERS")) {
            if (commonEvent.getCode() == 1) {
                PerProject data = (PerProject) commonEvent.getData();
                if (null != data) {
                    barchartView.setVisibility(View.VISIBLE);
                    setupBarChart(data);
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("GET_KNOWLEDGE_LIST")) {
            if (commonEvent.getCode() == 1) {
                Knowlage data = (Knowlage) commonEvent.getData();
                if (null != data) {
                    pieChartView.setVisibility(View.VISIBLE);
                    showKnowledge(data);
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        }
    }


    /**
     * Replaces the point list of data with five fixed subjects and percentages, hands it to the
     * custom image view, stores each percentage and their total in the "records" preferences, then
     * rebuilds the legend rows below the view.
     */
    private void showKnowledge(Knowlage data) {

        List<Knowlage.PointInfoBean> pointInfo = new ArrayList<>();
        Knowlage.PointInfoBean pj1 = new Knowlage.PointInfoBean();
        pj1.setPointname("语文");
        pj1.setAvgGraspDegree("8%");
        Knowlage.PointInfoBean pj2 = new Knowlage.PointInfoBean();
        pj2.setPointname("数学");
        pj2.setAvgGraspDegree("10%");
        Knowlage.PointInfoBean pj3 = new Knowlage.PointInfoBean();
        pj3.setPointname("英语");
        pj3.setAvgGraspDegree("17%");
        Knowlage.PointInfoBean pj4 = new Knowlage.PointInfoBean();
        pj4.setPointname("物理");
        pj4.setAvgGraspDegree("3%");
        Knowlage.PointInfoBean pj5 = new Knowlage.PointInfoBean();
        pj5.setPointname("生物");
        pj5.setAvgGraspDegree("3%");
        pointInfo.add(pj1);
        pointInfo.add(pj2);
        pointInfo.add(pj3);
        pointInfo.add(pj4);
        pointInfo.add(pj5);


        // The five entries here set the number of legend rows, and CHART_COLORS must hold at least
        // that many colors for the indexing below.
        data.setPointInfo(pointInfo);
        imageView.setData(data);
        SharedPreferences.Editor editor = getSharedPreferences("records",
                MODE_PRIVATE).edit();
        // Stripping "%" leaves an integer string, e.g. "17%" gives 17; the five entries here sum
        // to 8+10+17+3+3 = 41, saved under "sum". A non-integer such as "8.5%" would throw
        // NumberFormatException.
        int sum = 0;
        for (int i = 0; i < data.getPointInfo().size(); i++) {
            int graspPercent = Integer.parseInt(data.getPointInfo().get(i).getAvgGraspDegree().replace("%", ""));
            // Keys are numbered from 1, so point i is stored as "test1" to "test5".
            editor.putInt("test" + (i + 1), graspPercent);
            sum += graspPercent;
        }
        editor.putInt("sum", sum);
        // commit writes synchronously, so the stored values are in place before the redraw below
        // is requested.
        editor.commit();
        imageView.postInvalidate();
        // Clearing first keeps repeated calls, such as a later knowledge reply, from adding
        // duplicate legend rows.
        linearLayout.removeAllViews();
        for (int i = 0; i < data.getPointInfo().size(); i++) {
            // Inflating with the parent but without attaching gives the row the container's layout
            // params, and it is then added explicitly.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_item, linearLayout, false);
            View subjectIcon = view.findViewById(R.id.piechart_item_icon);
            TextView name = (TextView) view.findViewById(R.id.piechart_item_name);
            // Row i takes CHART_COLORS[i], the same order used for the bar chart colors.
            subjectIcon.setBackgroundColor(getResources().getColor(AppConstants.CHART_COLORS[i]));
            name.setText(data.getPointInfo().get(i).getPointname());
            linearLayout.addView(view);
        }
    }


    //点击月份切换选中

    @Override
    public void onMonthItemClick(MonthBean bean, int position) {
        // Single selection: only the item at position gets the flag, and every other one is
        // cleared. A position outside the list leaves nothing selected.
        for (int i = 0; i < monthBeans.size(); i++) {
            if (i == position) {
                monthBeans.get(i).setClick(true);
            } else {
                monthBeans.get(i).setClick(false);
            }
        }
        // A full refresh redraws both the newly selected item and the one that was deselected.
        monthAdapter.notifyDataSetChanged();
    }
    //点击月份切换选中

    @Override
    public void onSecondMonthItemClick(MonthBean bean, int position) {
        // Same single-selection rule as the month row, applied to the span list and its adapter.
        for (int i = 0; i < secondMonthBeans.size(); i++) {
            if (i == position) {
                secondMonthBeans.get(i).setClick(true);
            } else {
                secondMonthBeans.get(i).setClick(false);
            }
        }
        secondMonthAdapter.notifyDataSetChanged();
    }
}
