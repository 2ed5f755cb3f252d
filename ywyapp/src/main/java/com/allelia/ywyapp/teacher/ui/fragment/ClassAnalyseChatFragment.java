/*
 * Draws a class's analysis page. loadData sends six repository requests at once, and each answer
 * comes back through a ChartCallback to one show method that fills a chart, a key list or a table.
 * A comparison event later sends four history requests, and their show methods reveal sections
 * that start hidden. The helpers bars, lines, rows and head are shared by every show method.
 * examNames is filled from the event before the history requests go out, so the history tables can
 * title their columns.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allelia.teacher.widget.CommScrollView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.constants.AppConstants;
import com.allelia.ywyapp.teacher.model.ClassCompareBean;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.HistoryAvgDifChatLineBean;
import com.allelia.ywyapp.teacher.model.HistoryClassOrderBean;
import com.allelia.ywyapp.teacher.model.HistoryPointAvgBean;
import com.allelia.ywyapp.teacher.model.HistoryStudentMarkBean;
import com.allelia.ywyapp.teacher.model.HistoryStudentMarkProjectBean;
import com.allelia.ywyapp.teacher.model.KnowLedgeCpmpareBean;
import com.allelia.ywyapp.teacher.model.PaperEveryAnalysisBean;
import com.allelia.ywyapp.teacher.model.PaperFontRankingBean;
import com.allelia.ywyapp.teacher.model.PaperFsdBean;
import com.allelia.ywyapp.teacher.model.PaperKganalysisBean;
import com.allelia.ywyapp.teacher.model.AvgProjectsBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.ImageFileUtils;
import com.allelia.ywyapp.teacher.tools.ShareUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.main.ScoreActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SubjectActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One class's page of a paper's analysis. Its arguments name the class (projectid, districtid,
 * paperid, subjectid, schoolid, classid, kldm, classname). When shown, it asks for the class
 * comparison, the score bands, each item's and each knowledge point's score rate, the grade's
 * best students and the choice items' options, and draws each into its chart or table. When the
 * teacher compares exams (the "bijiaos" event of BiJiaoActivity), the page shown asks for the
 * class's history in those exams and shows it below. The two tips open the class's items
 * (SubjectActivity) and students' scores (ScoreActivity).
 */
public class ClassAnalyseChatFragment extends NewBaseFragment {
    /**
     * None of the view fields is assigned in the code here, yet initView and every show method use
     * them at once, so they must be bound before those run.
     */
    BarChart barchart, combinde_chart_three, combinde_chart_four, combinde_chart_five, horizontal_bar_chart_six;
    LineChart mChart, mChart_Two, combinde_chart_six;
    View analyse_linechart_two_view, analyse_linechart_six, analyse_linechart_seven, bottom_view, linechartView;
    TextView analyse_name;
    RecyclerView rv_hint, rv_chat_two_hint, rv_chat_six_hint, rv_combinde_chart_four_hint, rv_paper_kganalysis_content,
            rv_shouw_content, rv_student_mark_shouw_content, rv_paper_font_ranking_content;
    LinearLayout llayout_add_horizontal_item, llayout_add_vertical_item, llayout_show_chart_three, llayout_show_chart_five,
            llayout_show_chart_six, llayout_show_paper_font_ranking, llayout_combinde_chart_four,
            llayout_history_point_avg, llayout_history_student_mark, llayout_student_mark_add_horizontal_item,
            llayout_student_mark_add_vertical_item;
    TextView tvTablePaperFontRankingOne, tvTablePaperFontRankingTwo, tvTablePaperFontRankingThree,
            tvTablePaperFontRankingFour, tvTablePaperFontRankingFive, tvTablePaperFontRankingSix;
    TextView tvPaperKganalysisOne, tvPaperKganalysisTwo, tvPaperKganalysisThree, tvPaperKganalysisFour,
            tvPaperKganalysisFive;
    CommScrollView scroll_view_chat;

    /** The compared exams' names by projectid, for the history tables' heads. */
    private final Map<String, String> examNames = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_analyse_chat;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Reads classname straight from getArguments, so the fragment must be created with an
        // arguments bundle.
        analyse_name.setText(getArguments().getString("classname"));
        // Each list gets a vertical layout manager and has nested scrolling turned off, so the
        // page's outer scroll view carries all of them in one scroll.
        for (RecyclerView list : new RecyclerView[]{rv_hint, rv_chat_two_hint, rv_chat_six_hint, rv_combinde_chart_four_hint,
                rv_paper_kganalysis_content, rv_shouw_content, rv_student_mark_shouw_content, rv_paper_font_ranking_content}) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Gives null for a key the arguments do not hold.
     */
    private String arg(String key) {
        return getArguments().getString(key);
    }

    @Override
    protected void loadData() {
        // One loading indicator covers all six requests. Each ChartCallback hides it when its own
        // answer or error comes, so it goes away with the first request to finish.
        showLoading();
        HttpRequestRepository repository = HttpRequestRepository.getInstance();
        // The user id goes in as both of the first two parameters of every repository call.
        String user = UserUtils.getUserId(activity);
        String project = arg("projectid"), district = arg("districtid"), school = arg("schoolid"), classId = arg("classid"),
                kldm = arg("kldm"), paper = arg("paperid");
        // The six requests do not depend on one another and may answer in any order, since each
        // show method writes only its own views.
        repository.getClassCompare(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showClassCompare));
        repository.getPaperFsd(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showScoreBands));
        repository.getPaperEveryAnalysisg(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showItemRates));
        repository.getKonwledgeCompare(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showKnowledge));
        repository.getPaperFontRanking(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showFrontRanking));
        repository.getPaperKganalysi(user, user, project, district, school, classId, kldm, paper)
                .subscribe(new ChartCallback<>(this, this::showOptions));
    }

    /** Whether this is the page the user sees: its tab's, in its paper's tab. */
    private boolean shown() {
        // In a nested pager a page can be its own pager's current page while the parent's page is
        // hidden, so both visible hints must hold. A null rootView means there is no view to draw
        // into.
        Fragment parent = getParentFragment();
        return rootView != null && getUserVisibleHint() && (parent == null || parent.getUserVisibleHint());
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // Every class page receives the event, but only the one on screen reacts, so one
        // comparison sends out a single set of history requests.
        if (!"bijiaos".equals(event.getEventType()) || !shown()) {
            return;
        }
        // Unchecked cast: a bijiaos event must carry a List of ClassLevelBean.
        List<ClassLevelBean> exams = (List<ClassLevelBean>) event.getData();
        for (ClassLevelBean exam : exams) {
            // A projectid seen again simply has its name overwritten.
            examNames.put(exam.projectid, exam.projectname);
        }
        showLoading();
        HttpRequestRepository repository = HttpRequestRepository.getInstance();
        String user = UserUtils.getUserId(activity);
        // History requests key on subjectid rather than projectid and paperid, and pass the chosen
        // exams instead.
        String subject = arg("subjectid"), district = arg("districtid"), school = arg("schoolid"), classId = arg("classid"),
                kldm = arg("kldm");
        repository.getHistoryAvgDifference(user, user, subject, district, school, classId, kldm, exams)
                .subscribe(new ChartCallback<>(this, this::showHistoryAverages));
        repository.getHistoryClassOrder(user, user, subject, district, school, classId, kldm, exams)
                .subscribe(new ChartCallback<>(this, this::showHistoryOrder));
        repository.getHistoryPointAvg(user, user, subject, district, school, classId, kldm, exams)
                .subscribe(new ChartCallback<>(this, this::showHistoryPoints));
        repository.getHistoryStudentMark(user, user, subject, district, school, classId, kldm, exams)
                .subscribe(new ChartCallback<>(this, this::showHistoryStudents));
    }

    private int color(int index) {
        // Wraps around CHART_COLORS: with a table of 5 colours, series 7 gets entry 7 % 5 = 2.
        return getResources().getColor(AppConstants.CHART_COLORS[index % AppConstants.CHART_COLORS.length]);
    }

    /** One bar a value, each in its own colour. */
    private void bars(BarChart chart, List<Float> values, String label) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // A bar's x is the value's index, so bar i lines up with row i of the list that goes
            // with the chart.
            entries.add(new BarEntry(i, values.get(i)));
        }
        BarDataSet set = new BarDataSet(entries, label);
        // Bars take the CHART_COLORS colours in turn and start again from the first when there are
        // more bars than colours.
        set.setColors(ColorTemplate.createColors(getResources(), AppConstants.CHART_COLORS));
        List<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        // Replaces any data the chart already had; invalidate then redraws it.
        chart.setData(new BarData(sets));
        chart.invalidate();
    }

    /** One line a series, each in its own colour. */
    private void lines(LineChart chart, List<String> labels, List<? extends List<? extends Number>> series) {
        // labels needs at least as many entries as series, since label s names series s.
        ILineDataSet[] sets = new ILineDataSet[series.size()];
        for (int s = 0; s < series.size(); s++) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < series.get(s).size(); i++) {
                // Series may be Float or Integer lists, hence Number and floatValue; x is the
                // index here as well.
                entries.add(new Entry(i, series.get(s).get(i).floatValue()));
            }
            LineDataSet set = new LineDataSet(entries, labels.get(s));
            set.setColor(color(s));
            sets[s] = set;
        }
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    private void rows(RecyclerView list, List<String> rows) {
        // A new adapter every time, so a later answer replaces the rows instead of adding to them.
        list.setAdapter(new ChartRowAdapter(R.layout.layout_search_more_item, rows));
    }

    /** A table head: one column a text. */
    private void head(LinearLayout row, List<String> texts) {
        // Cleared first, so a second comparison does not add a second head.
        row.removeAllViews();
        for (String text : texts) {
            TextView column = new TextView(getActivity());
            column.setText(text);
            // Width 0 with weight 1 gives every column an equal share, so four texts get a quarter
            // of the row each.
            row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    void showClassCompare(ClassCompareBean data) {
        // The y axis ends at the paper's fullmark, so bars are scaled against the highest score
        // possible.
        barchart.getAxisLeft().setAxisMaximum(data.yAxis.fullmark);
        bars(barchart, data.classAvgData.classAvg, "平均分");
        List<String> rows = new ArrayList<>();
        // The average, top score and order lists are read at the same index as className, so each
        // must be at least as long as className.
        for (int i = 0; i < data.xAxis.className.size(); i++) {
            rows.add(data.xAxis.className.get(i) + "  平均分 " + data.classAvgData.classAvg.get(i) + "  最高分 "
                    + data.classMaxScoreData.classMaxScore.get(i) + "  第" + data.pjfOrder.pjfOrder.get(i) + "名");
        }
        // The grade row is added only when the list holds a value, and only its first entry is
        // used.
        if (!data.gradeAvgData.gradeAvg.isEmpty()) {
            rows.add("年级平均分 " + data.gradeAvgData.gradeAvg.get(0));
        }
        rows(rv_hint, rows);
    }

    void showScoreBands(PaperFsdBean data) {
        // Only the first series is drawn, under its own name.
        bars(combinde_chart_three, data.series.get(0).data, data.series.get(0).name);
    }

    void showItemRates(PaperEveryAnalysisBean data) {
        List<String> names = new ArrayList<>();
        List<List<Float>> series = new ArrayList<>();
        for (PaperEveryAnalysisBean.SeriesBean one : data.series) {
            names.add(one.name);
            series.add(one.data);
        }
        // The axis ends at 100 because these values are shown as percents, as the rows below show.
        mChart.getAxisLeft().setAxisMaximum(100);
        lines(mChart, names, series);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < data.xAxis.data.size(); i++) {
            // One row per x-axis label: the label, then each series' name and value at that index
            // with a percent sign. Two series A and B holding 80 and 65 at index 0 give "label  A
            // 80.0%  B 65.0%", since the values are Floats.
            StringBuilder row = new StringBuilder(data.xAxis.data.get(i));
            for (PaperEveryAnalysisBean.SeriesBean one : data.series) {
                row.append("  ").append(one.name).append(' ').append(one.data.get(i)).append('%');
            }
            rows.add(row.toString());
        }
        rows(rv_chat_two_hint, rows);
    }

    void showKnowledge(KnowLedgeCpmpareBean data) {
        List<Float> rates = new ArrayList<>();
        // The rates come as text and are parsed here; text that is not a number makes parseFloat
        // throw.
        for (String rate : data.seriesData.get(0).data) {
            rates.add(Float.parseFloat(rate));
        }
        combinde_chart_four.getAxisLeft().setAxisMaximum(100);
        // The chart shows only the first series, while the rows below list every series.
        bars(combinde_chart_four, rates, data.seriesData.get(0).name);
        List<String> rows = new ArrayList<>();
        // One row per knowledge point, so every series needs a value at every point's index.
        for (int i = 0; i < data.pointListData.pointList.size(); i++) {
            StringBuilder row = new StringBuilder(data.pointListData.pointList.get(i).pointname);
            for (KnowLedgeCpmpareBean.SeriesDataBean one : data.seriesData) {
                row.append("  ").append(one.name).append(' ').append(one.data.get(i)).append('%');
            }
            rows.add(row.toString());
        }
        rows(rv_combinde_chart_four_hint, rows);
    }

    void showFrontRanking(PaperFontRankingBean data) {
        // The six head texts are taken from the answer itself.
        tvTablePaperFontRankingOne.setText(data.tableHead.schoolOrder);
        tvTablePaperFontRankingTwo.setText(data.tableHead.studentName);
        tvTablePaperFontRankingThree.setText(data.tableHead.className);
        tvTablePaperFontRankingFour.setText(data.tableHead.zf);
        tvTablePaperFontRankingFive.setText(data.tableHead.kldmName);
        tvTablePaperFontRankingSix.setText(data.tableHead.isAttention);
        List<String> rows = new ArrayList<>();
        for (PaperFontRankingBean.TableDataBean row : data.tableData) {
            // A followed student's row gets a fixed marker text at the end; other rows get nothing
            // there.
            rows.add(row.schoolOrder + "  " + row.studentName + "  " + row.className + "  " + row.zf + "  " + row.kldmName
                    + (row.isAttention ? "  已关注" : ""));
        }
        rows(rv_paper_font_ranking_content, rows);
    }

    void showOptions(PaperKganalysisBean data) {
        tvPaperKganalysisOne.setText(data.tableHead.itemname);
        tvPaperKganalysisTwo.setText(data.tableHead.xx);
        tvPaperKganalysisThree.setText(data.tableHead.xxrs);
        tvPaperKganalysisFour.setText(data.tableHead.xxbl);
        List<String> rows = new ArrayList<>();
        for (PaperKganalysisBean.TableDataBean item : data.tableData) {
            StringBuilder row = new StringBuilder(item.itemname);
            for (PaperKganalysisBean.TableDataBean.XxListBean option : item.xxList) {
                // Each option adds its xx and xxrs, then its xxbl in brackets.
                row.append("  ").append(option.xx).append(' ').append(option.xxrs).append(" (").append(option.xxbl).append(')');
            }
            // Each row ends with whatever text tvPaperKganalysisFive holds, which this method does
            // not set, followed by the item's answer.
            rows.add(row.append("  ").append(tvPaperKganalysisFive.getText()).append(' ').append(item.answer).toString());
        }
        rows(rv_paper_kganalysis_content, rows);
    }

    void showHistoryAverages(HistoryAvgDifChatLineBean data) {
        // The history sections start hidden and appear only when this answer arrives.
        analyse_linechart_two_view.setVisibility(View.VISIBLE);
        llayout_show_chart_five.setVisibility(View.VISIBLE);
        mChart_Two.getAxisLeft().setAxisMaximum(data.maxFullMark);
        List<String> names = new ArrayList<>();
        List<List<Float>> series = new ArrayList<>();
        // The first two series become lines and the third becomes bars below them, so the answer
        // needs at least three series.
        for (HistoryAvgDifChatLineBean.SeriesBean one : data.series.subList(0, 2)) {
            names.add(one.name);
            series.add(one.data);
        }
        lines(mChart_Two, names, series);
        bars(combinde_chart_five, data.series.get(2).data, data.series.get(2).name);
    }

    void showHistoryOrder(HistoryClassOrderBean data) {
        analyse_linechart_six.setVisibility(View.VISIBLE);
        // The axis top is maxClassOrder, the highest order a class can have.
        combinde_chart_six.getAxisLeft().setAxisMaximum(data.maxClassOrder);
        List<String> names = new ArrayList<>();
        List<List<Integer>> series = new ArrayList<>();
        for (HistoryClassOrderBean.SeriesBean one : data.series) {
            names.add(one.name);
            series.add(one.data);
        }
        lines(combinde_chart_six, names, series);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < data.xAxis.data.size(); i++) {
            // Uses the first series' order at each exam index. With order 3 and maxClassOrder 12,
            // the row holds the exam label, then 3 and 12 inside the fixed texts.
            rows.add(data.xAxis.data.get(i) + "  第" + data.series.get(0).data.get(i) + "名（共" + data.maxClassOrder + "个班）");
        }
        rows(rv_chat_six_hint, rows);
    }

    void showHistoryPoints(HistoryPointAvgBean data) {
        analyse_linechart_seven.setVisibility(View.VISIBLE);
        List<String> exams = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        // Both heads open with a leading column, the point name title above an empty cell, so the
        // exam columns line up after the name column.
        exams.add(data.tableHead.pointname);
        columns.add("");
        List<Float> latest = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (HistoryPointAvgBean.TableDataBean point : data.tableData) {
            StringBuilder row = new StringBuilder(point.pointname);
            for (AvgProjectsBean exam : point.projects) {
                row.append("  ").append(exam.gradend).append(" / ").append(exam.classnd);
                // Only the first point builds the heads. exams starts at 1 entry, so a point with
                // 3 exams adds 3 names and makes 4; for every later point the test 4 <= 3 fails.
                if (exams.size() <= point.projects.size()) {
                    exams.add(examNames.get(exam.projectid));
                    columns.add(data.tableHead.gradend + " / " + data.tableHead.classnd);
                }
            }
            // The bar is each point's classnd from its last exam, parsed from text. A point with
            // no exams makes the index -1, and get throws.
            latest.add(Float.parseFloat(point.projects.get(point.projects.size() - 1).classnd));
            rows.add(row.toString());
        }
        horizontal_bar_chart_six.getAxisLeft().setAxisMaximum(100);
        // Bars follow the order of data.tableData, matching the rows list.
        bars(horizontal_bar_chart_six, latest, data.tableHead.classnd);
        head(llayout_add_horizontal_item, exams);
        head(llayout_add_vertical_item, columns);
        rows(rv_shouw_content, rows);
    }

    void showHistoryStudents(HistoryStudentMarkBean data) {
        llayout_history_student_mark.setVisibility(View.VISIBLE);
        List<String> exams = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        // Same layout as the point table: the student name title above an empty cell comes first.
        exams.add(data.tableHead.studentname);
        columns.add("");
        List<String> rows = new ArrayList<>();
        for (HistoryStudentMarkBean.TableDataBean student : data.tableData) {
            StringBuilder row = new StringBuilder(student.studentname);
            for (HistoryStudentMarkProjectBean exam : student.projects) {
                row.append("  ").append(exam.mark).append(" / ").append(exam.gradeorder);
                // As in the point table, only the first student's exams become columns.
                if (exams.size() <= student.projects.size()) {
                    exams.add(examNames.get(exam.projectid));
                    columns.add(data.tableHead.mark + " / " + data.tableHead.gradeorder);
                }
            }
            rows.add(row.toString());
        }
        head(llayout_student_mark_add_horizontal_item, exams);
        head(llayout_student_mark_add_vertical_item, columns);
        rows(rv_student_mark_shouw_content, rows);
    }

    public void onClick(View view) {
        // Only bottom_analyse_tip1 opens SubjectActivity; any other view passed here opens
        // ScoreActivity.
        Intent intent = new Intent(getActivity(), view.getId() == R.id.bottom_analyse_tip1 ? SubjectActivity.class
                : ScoreActivity.class);
        // The six keys pass on under the same names; subjectid and classname are not among them.
        for (String key : new String[]{"projectid", "districtid", "paperid", "schoolid", "classid", "kldm"}) {
            intent.putExtra(key, getArguments().getString(key));
        }
        // classname goes on under the key project_name.
        startActivity(intent.putExtra("project_name", getArguments().getString("classname")));
    }

    /** Shares a picture of this page. */
    public void shareScreenshot() {
        // The bitmap takes the root view's current size, so the view must already be laid out; a
        // width or height of 0 makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(shot));
        // The current time in milliseconds starts the file name, so each shot gets its own name.
        // Sharing happens only when a path comes back.
        String path = ImageFileUtils.saveBitmap(getActivity(), System.currentTimeMillis() + "screenshot.jpg", shot);
        if (path != null) {
            ShareUtils.share(getActivity(), "1", path);
        }
    }
}
