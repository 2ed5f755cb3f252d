package com.allelia.ywyapp.teacher;

import static com.allelia.ywyapp.teacher.YwyappJobsTest.click;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.login;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.type;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.SplashActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.AllAnalyseActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.AnswerActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.BiJiaoActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.BiJiaoDelActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.ClassAnalyseActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.PerAnalyseActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.ScoreActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SearchActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SearchMoreActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SubjectActivity;
import com.allelia.ywyapp.teacher.ui.activity.raise.RaiseActivity;
import com.allelia.ywyapp.teacher.ui.activity.raise.RaiseDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.raise.RaiseFirstActivity;
import com.allelia.ywyapp.teacher.ui.activity.raise.RaiseSearchActivity;
import com.allelia.ywyapp.teacher.ui.activity.raise.VideoPlayActivity;
import com.allelia.ywyapp.teacher.ui.activity.wrong.ChooseSubjectActivty;
import com.allelia.ywyapp.teacher.ui.activity.wrong.SubjectListActivity;
import com.allelia.ywyapp.teacher.ui.activity.wrong.WrongActivity;
import com.allelia.ywyapp.teacher.ui.activity.wrong.WrongSearchActivity;
import com.allelia.ywyapp.teacher.ui.activity.wrong.WrongSearchResultActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.host.Host;
import stub.server.StubServer;

/** The analyses, exam search and comparison, items and scores, the wrong-question book and the videos. */
@RunWith(RobolectricTestRunner.class)
public class YwyappAnalysisTest {

    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /** teacher01 (初二(3)班, 初二(4)班, 初一(1)班; 数学, 物理) logged in, on the home tab. */
    static Host home() {
        Host host = login(Host.start(SplashActivity.class), "teacher01", "123456");
        host.runUntil(MainActivity.class, 5000);
        return host;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first tab, row or button that shows the text. */
    static void tap(Host host, String text) {
        until(host, () -> find(host.top().getWindow().getDecorView(), text) != null);
        find(host.top().getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Host host, String start) {
        return host.texts().stream().anyMatch(text -> text.startsWith(start));
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allAnalysesShowEachClassesChartsOfTheTeachersExams() {
        Host host = home();
        click(host.top(), R.id.home_item2);
        AllAnalyseActivity all = host.runUntil(AllAnalyseActivity.class, 3000);
        until(host, () -> shows(host, "初二(3)班  平均分") && shows(host, "第8题  初二(3)班") && shows(host, "函数  初二(3)班"));
        assertTrue(host.texts().containsAll(List.of("初二数学", "初一数学", "初二(4)班", "年级前十名")));
        BarChart classes = all.findViewById(R.id.barchart);
        assertEquals(4, classes.getData().getDataSetByIndex(0).getEntryCount());
        LineChart items = all.findViewById(R.id.linechart);
        assertEquals(8, items.getData().getDataSetByIndex(0).getEntryCount());
        tap(host, "初二(4)班");
        until(host, () -> shows(host, "第1题  初二(4)班"));
    }

    @Test
    public void examsAddedFromTheListAndTheSearchAreComparedOnTheClassPage() {
        Host host = home();
        click(host.top(), R.id.home_item2);
        AllAnalyseActivity all = host.runUntil(AllAnalyseActivity.class, 3000);
        until(host, () -> shows(host, "初二(3)班  平均分"));
        click(all, R.id.add);
        BiJiaoActivity compare = host.runUntil(BiJiaoActivity.class, 3000);
        assertEquals("暂无可对比考试，请添加", toast());
        click(compare, R.id.login);
        assertEquals("请选择2条以上对比数据", toast());
        click(compare, R.id.add);
        host.runUntil(SearchMoreActivity.class, 3000);
        tap(host, "2026年秋季初二期中考试");
        host.runUntil(BiJiaoActivity.class, 3000);
        click(compare, R.id.add);
        click(host.runUntil(SearchMoreActivity.class, 3000), R.id.search_view);
        SearchActivity search = host.runUntil(SearchActivity.class, 3000);
        type(search, R.id.search_text, "第一次");
        click(search, R.id.search_cancel);
        tap(host, "2026年秋季初二第一次月考");
        // The search and the exam list under it both close: back to the comparison.
        assertEquals(compare, host.runUntil(BiJiaoActivity.class, 3000));
        until(host, () -> host.texts().containsAll(List.of("2026年秋季初二第一次月考", "2026年秋季初二期中考试")));
        tap(host, "2026年秋季初二第一次月考");
        tap(host, "2026年秋季初二期中考试");
        click(compare, R.id.login);
        host.runUntil(AllAnalyseActivity.class, 3000);
        until(host, () -> shows(host, "2026年秋季初二第一次月考  第") && shows(host, "有理数  ") && shows(host, "金宇轩  "));
        assertTrue(host.texts().containsAll(List.of("历次均分", "历次均分差", "历次知识点得分率", "历次学生成绩")));
        assertEquals(2, ((LineChart) all.findViewById(R.id.linechart_two)).getData().getDataSetByIndex(0).getEntryCount());
        // Editing: both records go, and with them the editing screen.
        click(all, R.id.add);
        click(host.runUntil(BiJiaoActivity.class, 3000), R.id.edit);
        BiJiaoDelActivity edit = host.runUntil(BiJiaoDelActivity.class, 3000);
        click(edit, R.id.login);
        assertEquals("请选择删除数据", toast());
        click(edit, R.id.all);
        click(edit, R.id.login);
        host.runUntil(BiJiaoActivity.class, 3000);
        click(host.top(), R.id.edit);
        assertEquals("当前没有可编辑的考试", toast());
    }

    @Test
    public void theExamSearchFindsByNameAndOpensTheExamsAnalysis() {
        Host host = home();
        click(host.top(), R.id.home_item1);
        SearchMoreActivity grades = host.runUntil(SearchMoreActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("初二", "初一", "2026年秋季初二第二次月考", "2026年秋季初二第一次月考")));
        click(grades, R.id.search_view);
        SearchActivity search = host.runUntil(SearchActivity.class, 3000);
        click(search, R.id.search_cancel);
        assertEquals("请输入考试名称", toast());
        type(search, R.id.search_text, "期末");
        click(search, R.id.search_cancel);
        until(host, () -> "暂无数据！".equals(toast()));
        type(search, R.id.search_text, "期中");
        click(search, R.id.search_cancel);
        tap(host, "2026年秋季初二期中考试");
        host.runUntil(ClassAnalyseActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("初二语文", "初二数学", "初二英语", "初二物理")) && shows(host, "初二(3)班  平均分"));
        // The keywords are kept, newest first.
        host.top().finish();
        click(host.runUntil(SearchActivity.class, 3000), R.id.search_clear);
        assertTrue(host.texts().indexOf("期中") < host.texts().indexOf("期末"));
    }

    /** The analysis of teacher01's latest exam, on 初二(3)班's page. */
    static AllAnalyseActivity analysis(Host host) {
        click(host.top(), R.id.home_item2);
        AllAnalyseActivity all = host.runUntil(AllAnalyseActivity.class, 3000);
        until(host, () -> shows(host, "初二(3)班  平均分"));
        return all;
    }

    @Test
    public void aClassItemsAnswerAndAnalysisAndTheQuestionBank() {
        Host host = home();
        analysis(host);
        tap(host, "小题得分");
        host.runUntil(SubjectActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("1", "4", "8")));
        tap(host, "2");
        AnswerActivity answer = host.runUntil(AnswerActivity.class, 3000);
        TextView bank = answer.findViewById(R.id.wrong_remove);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第2题（整式）") && shows(host, "得分率："));
        assertTrue(host.texts().contains("解析：本题考查整式"));
        click(answer, R.id.wrong_remove_view);
        AlertDialog dialog = (AlertDialog) host.dialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("整式的符号易错");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(host, () -> "加入例题成功".equals(toast()) && "已加入题库".equals(bank.getText().toString()));
        click(answer, R.id.wrong_next);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第3题") && "加入题库".equals(bank.getText().toString()));
        host.run(300);
        // Saved on the server: the item shows as in the bank when it comes again.
        click(answer, R.id.wrong_up);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第2题") && "已加入题库".equals(bank.getText().toString()));
        click(answer, R.id.wrong_up);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第1题"));
        click(answer, R.id.wrong_up);
        assertEquals("已经是第一页啦", toast());
    }

    @Test
    public void aClassStudentsScoresInClassRankOrder() {
        Host host = home();
        analysis(host);
        tap(host, "学生成绩");
        host.runUntil(ScoreActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("姓名", "总分", "班级名次", "年级名次")) && shows(host, "金宇轩  "));
        List<String> texts = host.texts();
        List<String> rows = texts.subList(texts.indexOf("年级名次") + 1, texts.size());
        assertTrue(rows.size() >= 5);
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.toString(), Integer.parseInt(rows.get(i - 1).split("  ")[2]) <= Integer.parseInt(rows.get(i).split("  ")[2]));
        }
    }

    @Test
    public void thePersonalAnalysisOpensTheClassesItemsAndScores() {
        home();
        Intent intent = new Intent().putExtra("grade_ids", "g8").putExtra("project_ids", "p803")
                .putExtra("project_name", "2026年秋季初二第二次月考").putExtra("projectid", "p803").putExtra("paperid", "p803-2")
                .putExtra("districtid", "01").putExtra("schoolid", "s01").putExtra("classid", "c804").putExtra("kldm", "0");
        Host host = Host.start(PerAnalyseActivity.class, intent);
        PerAnalyseActivity analysis = host.runUntil(PerAnalyseActivity.class, 3000);
        host.run(500);
        assertTrue(host.texts().containsAll(List.of("个人分析", "2026年秋季初二第二次月考")));
        click(analysis, R.id.bottom_analyse_tip1);
        host.runUntil(SubjectActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("1", "8")));
        host.top().finish();
        click(host.runUntil(PerAnalyseActivity.class, 3000), R.id.bottom_analyse_tip2);
        host.runUntil(ScoreActivity.class, 3000);
        until(host, () -> shows(host, "邹建国  "));
    }
}
