/*
 * Robolectric tests that drive the teacher program through Host against StubServer. They start at
 * the launcher screen, log in, and tap through the analysis, exam search and comparison, item
 * answer, score, wrong-question and video screens, checking texts, toasts, charts and outgoing
 * intents. The last two tests call the server's HTTP endpoints directly and check its numbers,
 * refusals and paging. Each test starts the server in server(), gets its Host through start(),
 * which records it in last, and close() finishes the screens left open. Waits go through until and
 * runUntil, and taps go through tap, which searches the top screen's view tree for visible
 * clickable text.
 */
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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.model.SubjectList;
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
import com.allelia.ywyapp.teacher.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import stub.host.Host;
import stub.server.StubServer;

/** The analyses, exam search and comparison, items and scores, the wrong-question book and the videos. */
@RunWith(RobolectricTestRunner.class)
public class YwyappAnalysisTest {

    /**
     * Runs before each test, because both the screens under test and the direct calls send their
     * requests to this server.
     */
    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /** The program of the running test. */
    private static Host last;

    /** Closes the test's screens: those left open would still get the events of the next test's requests. */
    @After
    public void close() {
        // Finishes the top screen, then runs the program 20 ms so the screen below becomes top,
        // and repeats while any screen is left. The cap of 20 rounds ends the loop if screens keep
        // appearing, and the null check covers a run in which no Host has been started yet.
        for (int i = 0; last != null && last.top() != null && i < 20; i++) {
            last.top().finish();
            last.run(20);
        }
    }

    /**
     * Only the latest started Host is recorded, so a test that starts a second Host makes close()
     * clean up that one.
     */
    static Host start(Class<? extends Activity> screen, Intent intent) {
        return last = Host.start(screen, intent);
    }

    /** teacher01 (初二(3)班, 初二(4)班, 初一(1)班; 数学, 物理) logged in, on the home tab. */
    static Host home() {
        // Starts with the launcher's MAIN/LAUNCHER intent, hands the account name and password to
        // the imported login helper, and then waits up to 5000 ms for MainActivity.
        Host host = login(start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)), "teacher01", "123456");
        host.runUntil(MainActivity.class, 5000);
        return host;
    }

    /**
     * A depth-first search over visible views that returns the first TextView that has a click
     * listener and matches the text. A hidden view returns null at once, so its whole subtree is
     * skipped.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Pattern.quote keeps characters such as the parentheses in a class name literal.
        // matches() needs the whole text, optionally followed by one newline and one more line,
        // because '.' does not cross newlines. So "2" matches a view reading "2" but not one
        // reading "25", and "A" matches "A\nB" but not "A\nB\nC".
        if (view instanceof TextView && ((TextView) view).getText().toString().matches(java.util.regex.Pattern.quote(text) + "(\\n.*)?") && view.hasOnClickListeners()) {
            return view;
        }
        // Children are searched in index order, so the earliest match in the tree is what tap
        // calls the first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first tab, row or button that shows the text (a list row: as its first line). */
    static void tap(Host host, String text) {
        // Polls until a match exists on the current top screen, then repeats the search to get the
        // view itself.
        until(host, () -> find(host.top().getWindow().getDecorView(), text) != null);
        find(host.top().getWindow().getDecorView(), text).performClick();
        // Idling the main looper runs what the click posted to the main thread before the test's
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A prefix match against every text on screen. Callers check a row's leading fields, such as a
     * class name and two spaces, without its numbers.
     */
    static boolean shows(Host host, String start) {
        return host.texts().stream().anyMatch(text -> text.startsWith(start));
    }

    /**
     * String.valueOf turns a missing toast (null) into the text "null", so callers always get a
     * String to compare.
     */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allAnalysesShowEachClassesChartsOfTheTeachersExams() {
        Host host = home();
        // home_item2 opens the all-analyses page of the teacher's exams.
        click(host.top(), R.id.home_item2);
        AllAnalyseActivity all = host.runUntil(AllAnalyseActivity.class, 3000);
        // Waits for three sections, each led by the first class's name: the averages, a per-item
        // row and a per-topic row.
        until(host, () -> shows(host, "初二(3)班  平均分") && shows(host, "第8题  初二(3)班") && shows(host, "函数  初二(3)班"));
        assertTrue(host.texts().containsAll(List.of("初二数学", "初一数学", "初二(4)班", "年级前十名")));
        BarChart classes = all.findViewById(R.id.barchart);
        // The test expects four bars in the class chart and eight points in the item line chart,
        // matching the eight items of the exam.
        assertEquals(4, classes.getData().getDataSetByIndex(0).getEntryCount());
        LineChart items = all.findViewById(R.id.linechart);
        assertEquals(8, items.getData().getDataSetByIndex(0).getEntryCount());
        // Tapping another class's tab reloads the item section for that class.
        tap(host, "初二(4)班");
        until(host, () -> shows(host, "第1题  初二(4)班"));
        // Sharing the page: a picture of it, through the share sheet.
        click(all, R.id.edit);
        // The share leaves as an intent to another program. The actual send intent travels in its
        // EXTRA_INTENT, as with a chooser, and the picture it streams must be a non-empty file.
        until(host, () -> !host.otherProgramIntents().isEmpty());
        Intent send = host.otherProgramIntents().get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new java.io.File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void examsAddedFromTheListAndTheSearchAreComparedOnTheClassPage() {
        Host host = home();
        click(host.top(), R.id.home_item2);
        AllAnalyseActivity all = host.runUntil(AllAnalyseActivity.class, 3000);
        until(host, () -> shows(host, "初二(3)班  平均分"));
        click(all, R.id.add);
        BiJiaoActivity compare = host.runUntil(BiJiaoActivity.class, 3000);
        // With no saved exams, the comparison shows this toast as soon as it opens. Confirming
        // (login) with fewer than two exams gives the next toast.
        assertEquals("暂无可对比考试，请添加", toast());
        click(compare, R.id.login);
        assertEquals("请选择2条以上对比数据", toast());
        click(compare, R.id.add);
        host.runUntil(SearchMoreActivity.class, 3000);
        // Picking an exam from the list adds it to the comparison and closes the list back to it.
        tap(host, "2026年秋季初二期中考试");
        host.runUntil(BiJiaoActivity.class, 3000);
        click(compare, R.id.add);
        click(host.runUntil(SearchMoreActivity.class, 3000), R.id.search_view);
        SearchActivity search = host.runUntil(SearchActivity.class, 3000);
        type(search, R.id.search_text, "第一次");
        // search_cancel works as the search button: it runs the search on the typed keyword.
        click(search, R.id.search_cancel);
        tap(host, "2026年秋季初二第一次月考");
        // The search and the exam list under it both close: back to the comparison.
        assertEquals(compare, host.runUntil(BiJiaoActivity.class, 3000));
        until(host, () -> host.texts().containsAll(List.of("2026年秋季初二第一次月考", "2026年秋季初二期中考试")));
        // Tapping the two rows selects both exams, and login confirms the comparison.
        tap(host, "2026年秋季初二第一次月考");
        tap(host, "2026年秋季初二期中考试");
        click(compare, R.id.login);
        host.runUntil(AllAnalyseActivity.class, 3000);
        // The compared page shows the first exam's row, a topic row and a student row.
        until(host, () -> shows(host, "2026年秋季初二第一次月考  第") && shows(host, "有理数  ") && shows(host, "金宇轩  "));
        assertTrue(host.texts().containsAll(List.of("历次均分", "历次均分差", "历次知识点得分率", "历次学生成绩")));
        // linechart_two has one point per compared exam, hence two.
        assertEquals(2, ((LineChart) all.findViewById(R.id.linechart_two)).getData().getDataSetByIndex(0).getEntryCount());
        // Editing: both records go, and with them the editing screen.
        click(all, R.id.add);
        click(host.runUntil(BiJiaoActivity.class, 3000), R.id.edit);
        BiJiaoDelActivity edit = host.runUntil(BiJiaoDelActivity.class, 3000);
        // Deleting with nothing chosen is refused with a toast; all then selects every record.
        click(edit, R.id.login);
        assertEquals("请选择删除数据", toast());
        click(edit, R.id.all);
        click(edit, R.id.login);
        // Deleting every record closes the editing screen, and edit on the now empty comparison is
        // refused with a toast.
        host.runUntil(BiJiaoActivity.class, 3000);
        click(host.top(), R.id.edit);
        assertEquals("当前没有可编辑的考试", toast());
    }

    @Test
    public void theExamSearchFindsByNameAndOpensTheExamsAnalysis() {
        Host host = home();
        click(host.top(), R.id.home_item1);
        SearchMoreActivity grades = host.runUntil(SearchMoreActivity.class, 3000);
        // Waits for the grade tabs and the first grade's exams to load.
        until(host, () -> host.texts().containsAll(List.of("初二", "初一", "2026年秋季初二第二次月考", "2026年秋季初二第一次月考")));
        // One tab a grade, though the grade list has an entry per grade and subject.
        assertEquals(List.of("初二", "初一"), host.texts().stream().filter(t -> t.matches("初.")).collect(Collectors.toList()));
        click(grades, R.id.search_view);
        SearchActivity search = host.runUntil(SearchActivity.class, 3000);
        // With an empty keyword, the search only shows a toast.
        click(search, R.id.search_cancel);
        assertEquals("请输入考试名称", toast());
        type(search, R.id.search_text, "期末");
        click(search, R.id.search_cancel);
        // This toast comes only after the server answers, so it is polled rather than asserted at
        // once.
        until(host, () -> "暂无数据！".equals(toast()));
        type(search, R.id.search_text, "期中");
        click(search, R.id.search_cancel);
        tap(host, "2026年秋季初二期中考试");
        host.runUntil(ClassAnalyseActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("初二语文", "初二数学", "初二英语", "初二物理")) && shows(host, "初二(3)班  平均分"));
        // The keywords are kept, newest first.
        host.top().finish();
        // After the box is cleared, the kept keywords are listed. Texts are in screen order, so
        // the smaller index is the row nearer the top.
        click(host.runUntil(SearchActivity.class, 3000), R.id.search_clear);
        assertTrue(host.texts().indexOf("期中") < host.texts().indexOf("期末"));
        // tap takes the first delete button, so only the newest keyword goes while the older one
        // stays.
        tap(host, "删除");
        until(host, () -> !host.texts().contains("期中") && host.texts().contains("期末"));
    }

    /** The analysis of teacher01's latest exam, on 初二(3)班's page. */
    static AllAnalyseActivity analysis(Host host) {
        // Opens the all-analyses page from the home screen. The first class's averages row shows
        // that it has loaded.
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
        // Item numbers show as tappable cells; tapping 2 opens that item's answer screen.
        until(host, () -> host.texts().containsAll(List.of("1", "4", "8")));
        tap(host, "2");
        AnswerActivity answer = host.runUntil(AnswerActivity.class, 3000);
        // Kept from here on because this TextView's label tells whether the item is in the bank.
        TextView bank = answer.findViewById(R.id.wrong_remove);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第2题（整式）") && shows(host, "得分率："));
        assertTrue(host.texts().contains("解析：本题考查整式"));
        // The screen asks whether the item is in the bank as the answer shows; a user taps later.
        host.run(500);
        click(answer, R.id.wrong_remove_view);
        AlertDialog dialog = (AlertDialog) host.dialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("整式的符号易错");
        // Confirms the dialog with the typed description.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the success toast and the changed label wait on the server's reply.
        until(host, () -> "加入例题成功".equals(toast()) && "已加入题库".equals(bank.getText().toString()));
        // Added while the next item loads, the item would be saved with the last one's content.
        answer.onClick(answer.findViewById(R.id.wrong_next));
        // Calls the description callback directly, right after the next-item tap and before that
        // load ends, so the screen refuses with the loading toast.
        answer.onDescriptionEntered("整式的符号易错");
        assertEquals("题目加载中，请稍候", toast());
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第3题") && "加入题库".equals(bank.getText().toString()));
        // Runs 300 ms more so the item load has settled before the test moves back.
        host.run(300);
        // Saved on the server: the item shows as in the bank when it comes again.
        click(answer, R.id.wrong_up);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第2题") && "已加入题库".equals(bank.getText().toString()));
        click(answer, R.id.wrong_up);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第1题"));
        // Item 1 is the first item, so moving up from it only shows a toast.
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
        // Rows come after the 年级名次 header. Each row's fields are joined by two spaces, and the
        // third field is the class rank.
        List<String> texts = host.texts();
        List<String> rows = texts.subList(texts.indexOf("年级名次") + 1, texts.size());
        assertTrue(rows.size() >= 5);
        for (int i = 1; i < rows.size(); i++) {
            // Class ranks may repeat but never drop down the list: ranks 1, 2, 2, 4 pass and 1, 3,
            // 2 fails.
            assertTrue(rows.toString(), Integer.parseInt(rows.get(i - 1).split("  ")[2]) <= Integer.parseInt(rows.get(i).split("  ")[2]));
        }
    }

    @Test
    public void thePersonalAnalysisOpensTheClassesItemsAndScores() {
        home();
        // The screen is started straight from these extras, after home() has logged in.
        Intent intent = new Intent().putExtra("grade_ids", "g8").putExtra("project_ids", "p803")
                .putExtra("project_name", "2026年秋季初二第二次月考").putExtra("projectid", "p803").putExtra("paperid", "p803-2")
                .putExtra("districtid", "01").putExtra("schoolid", "s01").putExtra("classid", "c804").putExtra("kldm", "0");
        Host host = start(PerAnalyseActivity.class, intent);
        PerAnalyseActivity analysis = host.runUntil(PerAnalyseActivity.class, 3000);
        // There is no element to wait on, so the test runs 500 ms before checking the title texts.
        host.run(500);
        assertTrue(host.texts().containsAll(List.of("个人分析", "2026年秋季初二第二次月考")));
        // The first bottom tip opens the item rates; the second, used below, opens the scores.
        click(analysis, R.id.bottom_analyse_tip1);
        host.runUntil(SubjectActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("1", "8")));
        host.top().finish();
        click(host.runUntil(PerAnalyseActivity.class, 3000), R.id.bottom_analyse_tip2);
        host.runUntil(ScoreActivity.class, 3000);
        until(host, () -> shows(host, "邹建国  "));
    }

    /**
     * The SubjectList rows held by the screen's rv_content adapter, or an empty list while no
     * adapter is set, so until can poll it before loading ends.
     */
    private static List<SubjectList> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<SubjectList, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theWrongQuestionBookPagesASubjectsQuestionsAndRemovesOne() {
        Host host = home();
        click(host.top(), R.id.home_item3);
        host.runUntil(ChooseSubjectActivty.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("数学", "物理")));
        tap(host, "数学");
        SubjectListActivity list = host.runUntil(SubjectListActivity.class, 3000);
        // The first page holds ten rows, and scrolling past them makes the list fetch the next
        // page.
        until(host, () -> rows(list).size() == 10);
        ((RecyclerView) list.findViewById(R.id.rv_content)).scrollToPosition(10);
        until(host, () -> rows(list).size() > 10);
        SubjectList first = rows(list).get(0);
        SubjectList second = rows(list).get(1);
        // Compares the time fields: the first row must be no older than the second, which means
        // newest first.
        assertTrue(first.time.compareTo(second.time) >= 0);
        ((RecyclerView) list.findViewById(R.id.rv_content)).scrollToPosition(0);
        // The row's first line is its title, which tap matches.
        tap(host, first.title);
        WrongActivity wrong = host.runUntil(WrongActivity.class, 3000);
        TextView question = wrong.findViewById(R.id.viewpager_name);
        until(host, () -> host.texts().containsAll(List.of("移除例题", "学生作答：结果有误")));
        // Remembers the first question so the moves forward and back can be checked against it.
        String newest = question.getText().toString();
        click(wrong, R.id.wrong_up);
        assertEquals("已经是第一页啦", toast());
        click(wrong, R.id.wrong_next);
        until(host, () -> question.isShown() && !newest.equals(question.getText().toString()));
        click(wrong, R.id.wrong_up);
        until(host, () -> question.isShown() && newest.equals(question.getText().toString()));
        click(wrong, R.id.wrong_remove);
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal returns to the same list screen, which then reloads ten rows without the removed
        // item.
        assertEquals(list, host.runUntil(SubjectListActivity.class, 3000));
        assertEquals("移除例题成功", toast());
        until(host, () -> rows(list).size() == 10 && rows(list).stream().noneMatch(row -> row.itemid.equals(first.itemid)));
    }

    @Test
    public void theWrongQuestionSearchListsEachGradesQuestionsAndFindsByKeyword() {
        Host host = home();
        click(host.top(), R.id.home_item3);
        host.runUntil(ChooseSubjectActivty.class, 3000);
        tap(host, "数学");
        SubjectListActivity list = host.runUntil(SubjectListActivity.class, 3000);
        ((TitleBar) list.findViewById(R.id.title)).getRightBtn().performClick();
        WrongSearchActivity grades = host.runUntil(WrongSearchActivity.class, 3000);
        // Waits for the grade tabs and the first grade's questions, then switches to another
        // grade's questions.
        until(host, () -> host.texts().containsAll(List.of("初一", "初二", "高一")) && shows(host, "2026年秋季初一期中考试 数学第7题"));
        tap(host, "初二");
        until(host, () -> shows(host, "2026年秋季初二"));
        click(grades, R.id.search_view);
        WrongSearchResultActivity search = host.runUntil(WrongSearchResultActivity.class, 3000);
        click(search, R.id.search_cancel);
        // An empty keyword only shows a toast.
        assertEquals("请输入正确的搜索内容", toast());
        type(search, R.id.search_text, "函数");
        click(search, R.id.search_cancel);
        // One question matches the keyword, and tapping its title opens it.
        until(host, () -> rows(search).size() == 1);
        tap(host, "2026年秋季初一期中考试 数学第8题（函数）");
        host.runUntil(WrongActivity.class, 3000);
        until(host, () -> shows(host, "2026年秋季初一期中考试 数学第8题（函数）：请写出解答过程"));
    }

    /** Pulls the list up at its end, as a finger does. */
    private static void pullUp(View view) {
        // Every event's times count from this moment.
        long time = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_UP, 100}}) {
            // Arguments are evaluated left to right, so each event's down time is the previous
            // event's time and its own time is 20 ms later: T and T+20, then T+20 and T+40, and so
            // on. The finger at x 100 goes from y 400 to 300 to 100 and lifts there, a 300 px
            // upward drag.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time += 20, step[0], 100, step[1], 0));
        }
    }

    @Test
    public void theVideosOfEachSubjectAndPointTheNewestTheMostWatchedAndTheFoundOnesPlay() {
        home();
        // The detail screen plays the video file that the device holds at the path it names.
        String file = "/storage/emulated/0/Tencent/QQfile_recv/123.mp4";
        // Gives the file a 60000 ms duration for both the metadata reader and the player, so the
        // detail screen can read and prepare it.
        ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Host host = start(RaiseFirstActivity.class, new Intent());
        // The first screen shows its tabs and a list of videos from several subjects and topics.
        until(host, () -> host.texts().containsAll(List.of("推荐", "数学", "物理", "有理数的乘方", "密度的测量", "一次函数的图像")));
        // raise_new_other switches the first screen to another list of videos.
        click(host.top(), R.id.raise_new_other);
        until(host, () -> host.texts().contains("速度的计算") && !host.texts().contains("有理数的乘方"));
        tap(host, "速度的计算");
        RaiseDetailActivity detail = host.runUntil(RaiseDetailActivity.class, 3000);
        click(detail, R.id.raise_detail_share_view);
        // The share button sends a chooser intent to another program.
        until(host, () -> !host.otherProgramIntents().isEmpty());
        assertEquals(Intent.ACTION_CHOOSER, host.otherProgramIntents().get(0).getAction());
        click(detail, R.id.big);
        // Back from the full-screen player returns to the same detail screen instance.
        host.runUntil(VideoPlayActivity.class, 3000).onBackPressed();
        assertEquals(detail, host.runUntil(RaiseDetailActivity.class, 3000));
        detail.finish();
        tap(host, "物理");
        RaiseActivity subject = host.runUntil(RaiseActivity.class, 3000);
        until(host, () -> host.texts().containsAll(List.of("声音的产生与传播", "光的反射定律", "速度的计算", "密度的测量")));
        // raise_recycler_item2 switches the subject screen to another ordering of its list.
        click(subject, R.id.raise_recycler_item2);
        until(host, () -> host.texts().contains("光的反射定律") && !host.texts().contains("声音的产生与传播"));
        tap(host, "数学");
        until(host, () -> host.texts().contains("一次函数的图像") && !host.texts().contains("光的反射定律"));
        // Topic tabs narrow the list to that topic's videos.
        tap(host, "知识点2");
        until(host, () -> host.texts().contains("整式的加减") && !host.texts().contains("一次函数的图像"));
        subject.finish();
        ((TitleBar) host.runUntil(RaiseFirstActivity.class, 3000).findViewById(R.id.title)).getRightBtn().performClick();
        RaiseSearchActivity search = host.runUntil(RaiseSearchActivity.class, 3000);
        // The keyword fills six rows on the first page, and a pull up adds four more.
        type(search, R.id.search_text, "的");
        click(search, R.id.search_cancel);
        RecyclerView found = ((PullToRefreshRecyclerView) search.findViewById(R.id.wrong_search_list)).getRefreshableView();
        until(host, () -> found.getAdapter().getItemCount() == 6);
        // Scrolls the last row into view first, because the list loads more only when pulled at
        // its end.
        found.scrollToPosition(5);
        host.run(100);
        pullUp(search.findViewById(R.id.wrong_search_list));
        until(host, () -> found.getAdapter().getItemCount() == 10);
        pullUp(search.findViewById(R.id.wrong_search_list));
        // A second pull finds nothing further and shows this toast.
        until(host, () -> "没有更多数据啦".equals(toast()));
        found.scrollToPosition(0);
        tap(host, "有理数的加减法");
        host.runUntil(RaiseDetailActivity.class, 3000);
    }

    @Test
    public void comparingTakesOnlyTheClasssExamsAndTheBankTakesOnlyDescribedItems() {
        Host host = home();
        AllAnalyseActivity all = analysis(host);
        // Exams of two grades: the class sat only one of them, which the server won't compare.
        click(all, R.id.add);
        BiJiaoActivity compare = host.runUntil(BiJiaoActivity.class, 3000);
        // Adds one exam from each grade, choosing the grade tab and then the exam, and returns to
        // the comparison each time.
        for (String[] exam : new String[][]{{"初一", "2026年秋季初一期中考试"}, {"初二", "2026年秋季初二期中考试"}}) {
            click(compare, R.id.add);
            host.runUntil(SearchMoreActivity.class, 3000);
            tap(host, exam[0]);
            tap(host, exam[1]);
            host.runUntil(BiJiaoActivity.class, 3000);
        }
        tap(host, "2026年秋季初一期中考试");
        tap(host, "2026年秋季初二期中考试");
        click(compare, R.id.login);
        host.runUntil(AllAnalyseActivity.class, 3000);
        // The class sat only one of the two exams, so the server refuses and the page shows no
        // history section.
        until(host, () -> "请选择本班参加过的2次以上考试".equals(toast()));
        assertFalse(host.texts().contains("历次均分"));
        // An item goes into the bank only with a description; there is no item after the last.
        tap(host, "小题得分");
        host.runUntil(SubjectActivity.class, 3000);
        tap(host, "8");
        AnswerActivity answer = host.runUntil(AnswerActivity.class, 3000);
        until(host, () -> shows(host, "2026年秋季初二第二次月考 数学第8题"));
        click(answer, R.id.wrong_remove_view);
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(host, () -> "请输入描述".equals(toast()));
        // The refusal leaves the dialog open.
        assertNotNull("the description can still be typed", host.dialog());
        click(answer, R.id.wrong_next);
        // Item 8 is the last item, so moving forward only shows a toast.
        assertEquals("已经是最后一页啦", toast());
    }

    private static JsonObject call(String path, String form) throws Exception {
        // POSTs a form body to the server's /ywy/ path on its local port; setDoOutput lets the
        // connection send that body.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/ywy/" + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream completes the request; a 4xx or 5xx status makes it throw and
        // fails the test. The whole reply is parsed as one UTF-8 JSON object.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** An IAppService request: its fields as the JSON form field jsonstr. */
    private static JsonObject api(String name, String json) throws Exception {
        // URL-encodes the JSON so quotes, braces and Chinese text survive the form body: {"a":1}
        // becomes %7B%22a%22%3A1%7D.
        return call("api/v1/" + name + ".html", "jsonstr=" + URLEncoder.encode(json, "UTF-8"));
    }

    /**
     * The request fields for one class's paper, shared by the analysis calls; the refusal test
     * builds bad requests by replacing one id in it.
     */
    private static final String CLASS = "{\"userid\":\"1001\",\"projectid\":\"p801\",\"paperid\":\"p801-4\",\"classid\":\"c804\"}";

    @Test
    public void theServersAnalysesAgreeWithTheStudentsMarks() throws Exception {
        // Every student's total on the paper, the basis for the class average checked below.
        JsonArray students = call("requestPaperGradeInfo", "userid=1001&projectid=p801&paperid=p801-4&classid=c804")
                .getAsJsonObject("data").getAsJsonArray("tableData");
        double sum = 0;
        for (JsonElement student : students) {
            sum += student.getAsJsonObject().get("paperzf").getAsInt();
        }
        JsonObject compare = api("class_compare", CLASS).getAsJsonObject("data");
        // The index of this class in the comparison's class list, confirmed by name on the next
        // line.
        int mine = 3;
        assertEquals("初二(4)班", compare.getAsJsonObject("xAxis").getAsJsonArray("className").get(mine).getAsString());
        // The mean of the totals, such as 80, 90 and 100 giving 90, must be within 0.05 of the
        // server's class average.
        assertEquals(sum / students.size(), compare.getAsJsonObject("classAvgData").getAsJsonArray("classAvg").get(mine).getAsDouble(), 0.05);
        double bands = 0;
        // The score-band counts must add up to the number of students, each student counted in one
        // band.
        for (JsonElement count : api("paper_fsd", CLASS).getAsJsonObject("data").getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("data")) {
            bands += count.getAsDouble();
        }
        assertEquals(students.size(), bands, 0);
        JsonArray items = call("getPaperItemList", "userid=1001&projectid=p801&paperid=p801-4&classid=c804")
                .getAsJsonObject("data").getAsJsonArray("items");
        JsonArray rates = api("paper_every_analysis", CLASS).getAsJsonObject("data").getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("data");
        // For the first item, the option counts must add up to the class size. The share choosing
        // the right answer, in percent, must equal the item's rate: 30 right of 40 gives 75.0.
        JsonObject first = api("paper_kganalysis", CLASS).getAsJsonObject("data").getAsJsonArray("tableData").get(0).getAsJsonObject();
        int right = 0;
        int chose = 0;
        for (JsonElement option : first.getAsJsonArray("xxList")) {
            int count = option.getAsJsonObject().get("xxrs").getAsInt();
            chose += count;
            right += option.getAsJsonObject().get("xx").getAsString().equals(first.get("answer").getAsString()) ? count : 0;
        }
        assertEquals(students.size(), chose);
        assertEquals(100.0 * right / chose, rates.get(0).getAsDouble(), 0.05);
        // The item list's rate is a fraction, so 0.75 times 100 is compared with 75 in the series,
        // within 0.06.
        for (int i = 0; i < items.size(); i++) {
            assertEquals(rates.get(i).getAsDouble(), 100 * items.get(i).getAsJsonObject().get("dfl").getAsDouble(), 0.06);
        }
        // The top ranking must never rise in total from one row to the next.
        JsonArray best = api("paper_front_ranking", CLASS).getAsJsonObject("data").getAsJsonArray("tableData");
        for (int i = 1; i < best.size(); i++) {
            assertTrue(best.get(i - 1).getAsJsonObject().get("zf").getAsInt() >= best.get(i).getAsJsonObject().get("zf").getAsInt());
        }
    }

    @Test
    public void theServerRefusesWhatItCantDoAndFiltersAndPagesItsLists() throws Exception {
        // Each bad request swaps one id in CLASS: a paper of another exam, a class that did not
        // sit this one, and an unknown user.
        assertEquals("没有该试卷", api("class_compare", CLASS.replace("p801-4", "p701-4")).get("msg").getAsString());
        assertEquals("该班级没有参加本次考试", api("paper_fsd", CLASS.replace("c804", "c701")).get("msg").getAsString());
        assertEquals("用户不存在", api("teacher_grades", "{\"userid\":\"2001\"}").get("msg").getAsString());
        // The class sat only one of these exams. Replacing p701 with p803 gives two, which come
        // back as x-axis labels in this order.
        String history = "{\"userid\":\"1001\",\"subjectid\":\"2\",\"classid\":\"c804\",\"projectList\":[{\"projectid\":\"p801\"},{\"projectid\":\"p701\"}]}";
        assertEquals("请选择本班参加过的2次以上考试", api("history_class_order", history).get("msg").getAsString());
        JsonObject order = api("history_class_order", history.replace("p701", "p803")).getAsJsonObject("data");
        assertEquals("[\"2026年秋季初二期中考试\",\"2026年秋季初二第二次月考\"]", order.getAsJsonObject("xAxis").get("data").toString());
        // The question bank: an item goes in once, with a description; a removed one is gone.
        String item = "token=t&projectid=p1001&paperid=p1001-3&itemid=6";
        // code 0 means the item is not in the bank yet and 1 means it is. An empty description is
        // refused, the first save succeeds, and a second save is refused.
        assertEquals(0, call("isExistPaper", item).get("code").getAsInt());
        assertEquals("请输入描述", call("savePaperItem", item + "&description=").get("message").getAsString());
        assertEquals(1, call("savePaperItem", item + "&description=时态易错").get("code").getAsInt());
        assertEquals("该题已在题库中", call("savePaperItem", item + "&description=again").get("message").getAsString());
        assertEquals(1, call("isExistPaper", item).get("code").getAsInt());
        // The saved item comes first in that user's wrong list for the grade and subject, with its
        // description as its title.
        JsonArray english = call("getWrongList", "userid=1003&keyword=&gradeid=g10&page=1&subjectid=3").getAsJsonArray("data");
        assertEquals("时态易错", english.get(0).getAsJsonObject().get("title").getAsString());
        String eid = english.get(0).getAsJsonObject().get("itemid").getAsString();
        // The first row's detail links forward to the second row and has no previous item.
        JsonObject next = call("getWrongDetail", "token=t&itemid=" + eid + "&keyword=&gradeid=g10&subjectid=3").getAsJsonObject("data");
        assertEquals("", next.get("previous_itemid").getAsString());
        assertEquals(english.get(1).getAsJsonObject().get("itemid").getAsString(), next.get("next_itemid").getAsString());
        // Removing twice: the second attempt is refused, and afterwards the item counts as out of
        // the bank again.
        assertEquals(1, call("deleteWrong", "token=t&eid=" + eid).get("code").getAsInt());
        assertEquals("该错题已被移除", call("deleteWrong", "token=t&eid=" + eid).get("message").getAsString());
        assertEquals(0, call("isExistPaper", item).get("code").getAsInt());
        // Lists: by keyword, ten (videos six) a page.
        assertEquals(1, api("teacher_projects", "{\"userid\":\"1001\",\"gradeid\":\"g8\",\"keyword\":\"第二次\"}").getAsJsonArray("data").size());
        // Item lists page by ten: page 1 is full and page 3 is empty.
        assertEquals(10, api("item_list", "{\"keyword\":\"数学\",\"gradeid\":\"g8\",\"pageno\":\"1\",\"subjectid\":\"2\"}").getAsJsonArray("data").size());
        assertEquals(0, api("item_list", "{\"keyword\":\"数学\",\"gradeid\":\"g8\",\"pageno\":\"3\",\"subjectid\":\"2\"}").getAsJsonArray("data").size());
        // Videos page by six: a search narrowed by subject and topic finds one, and page 2 of the
        // wide search holds four.
        assertEquals(1, call("getVideoList", "userid=1001&subjectid=4&knowledgeid=1&page=1&name=的").getAsJsonArray("data").size());
        assertEquals(4, call("getVideoList", "userid=1001&subjectid=&knowledgeid=&page=2&name=的").getAsJsonArray("data").size());
        // Two calls for the same user must return different hot lists.
        assertFalse(call("loadHotVideos", "userid=1004").get("data").equals(call("loadHotVideos", "userid=1004").get("data")));
    }
}
