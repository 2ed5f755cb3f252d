/*
 * Drives the marking screen under Robolectric against StubServer. setUp starts the server, stores
 * the teacherid, projectid and lsh preferences, and points RetrofitClient at it. open launches
 * MarkYWYActivity with a question's extras and pumps the Host until the open button enables. The
 * other helpers tap score buttons, read the title popup, submit and confirm the closing dialog, or
 * open the menu popup. The tests cover scoring and submitting, the review list and its score
 * filter, reporting a problem paper, quitting to the marking login and its project list, refusing
 * an unscored submit, the all-zero button and the whole-paper view.
 */
package com.allelia.app.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.BufferBean;
import com.allelia.app.mark.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.host.Host;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The marking jobs, as the teacher program opens them, against the stand-in marking server. */
@RunWith(RobolectricTestRunner.class)
public class MarkJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // What HomePagePresenter stores and CheckActivity sets after startMark.
        SharedPrefsUtils.putSharedPreference(context, "usermark", "teacherid", "t1001");
        SharedPrefsUtils.putSharedPreference(context, "usermark", "projectid", "p1");
        SharedPrefsUtils.putSharedPreference(context, "usermark", "lsh", "t1001-1");
        // Set before any screen opens, so the activity's requests go to the local server on
        // StubServer.PORT under /mark.
        RetrofitClient.devBaseUrl = "http://127.0.0.1:" + StubServer.PORT + "/mark";
    }

    /** The extras CheckDetailFragment gives for a row of its list. */
    private Host open(String itemid, String itemname) {
        // Only itemid and itemname vary per test. The other extras fix teacher t1001, paper pa1
        // and project p1, which match the preferences stored in setUp.
        Intent intent = new Intent(context, MarkYWYActivity.class)
                .putExtra("teacherid", "t1001").putExtra("itemid", itemid).putExtra("paperid", "pa1")
                .putExtra("markrole", "1").putExtra("projectid", "p1").putExtra("teachername", "张敏")
                .putExtra("itemname", itemname).putExtra("roleid", "r1").putExtra("Itemflags", "0")
                .putExtra("tasktype", "0").putExtra("papertype", 0);
        Host host = Host.start(MarkYWYActivity.class, intent);
        // Waits up to ten seconds of wall-clock time, advancing the Host 50ms per step, until
        // bt_open enables. If it times out, the failure message lists the screen texts.
        long end = System.currentTimeMillis() + 10000;
        while (!host.top().findViewById(R.id.bt_open).isEnabled()) {
            assertTrue("the paper's images did not load: " + host.texts(), System.currentTimeMillis() < end);
            host.run(50);
        }
        return host;
    }

    /**
     * Builds each grid button fresh from the adapter rather than using the laid-out children. It
     * taps the first button whose text equals score, then lets 400ms run. If no button matches, it
     * throws AssertionError.
     */
    private static void score(Host host, String score) {
        GridView grid = (GridView) host.top().findViewById(R.id.ry_mark);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View button = grid.getAdapter().getView(i, null, grid);
            if (((TextView) button.findViewById(R.id.bt_score)).getText().toString().equals(score)) {
                grid.performItemClick(button, i, i);
                host.run(400);
                return;
            }
        }
        throw new AssertionError("no score button " + score);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The paper's number and the count of marked papers in the title bar, which a tap outside closes. */
    private static String[] titlePopup(Host host) {
        host.top().findViewById(R.id.bt_title).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String[] shown = {text(popup.getContentView(), R.id.tv_titlenum), text(popup.getContentView(), R.id.number_tv)};
        // Dismissed so the popup does not stay over the screen for the next step.
        popup.dismiss();
        return shown;
    }

    /** Scores each subitem in turn, submits, and closes the dialog that every stored mark ends with. */
    private static void markPaper(Host host, String... scores) {
        for (String score : scores) {
            score(host, score);
        }
        host.top().findViewById(R.id.bt_commit).performClick();
        host.run(500);
        // The failure message lists the screen texts if the submit did not end in the closing
        // dialog.
        assertTrue(host.texts().toString(), host.texts().contains("当前禁止评卷"));
        host.dialog().findViewById(R.id.dialog_positive).performClick();
        host.run(100);
    }

    private static View menu(Host host) {
        host.top().findViewById(R.id.bt_menu).performClick();
        // The caller looks up menu items inside the popup's content view, not in the activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void scoresWithTheButtonsAndSubmits() {
        Host host = open("i1", "第17题");
        // Read before marking, so its marked count and paper number can be compared with those of
        // the next paper.
        String[] title = titlePopup(host);

        score(host, "3");
        score(host, "4");
        // The buttons 3 and 4 add up to a total of 7.
        assertEquals("7", text(host.top().getWindow().getDecorView(), R.id.total_tv));
        host.top().findViewById(R.id.bt_commit).performClick();
        host.run(500);
        // The reply's message always "contains" the blanked text, so every stored mark ends the
        // screen with this dialog.
        assertTrue(host.texts().contains("当前禁止评卷"));
        host.dialog().findViewById(R.id.dialog_positive).performClick();
        host.run(100);
        // Confirming the dialog finishes the marking screen, so no activity is left on top.
        assertEquals(null, host.top());

        // Reopening the same item loads the next paper: the marked count rises by one and the
        // paper number changes.
        String[] next = titlePopup(open("i1", "第17题"));
        assertEquals(Integer.parseInt(title[1]) + 1, Integer.parseInt(next[1]));
        assertTrue(!title[0].equals(next[0]));
    }

    @Test
    public void reviewListShowsTheMarkedPapersAndReopensOne() {
        // Marks a paper of i2 at 1.5 first, so the review list has a row to show and reopen.
        markPaper(open("i2", "第18题"), "1.5");
        Host host = open("i2", "第18题");
        menu(host).findViewById(R.id.huiping).performClick();
        // Gives the buffer list request 1.5 seconds before checking that ll_BufferList is visible.
        host.run(1500);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.ll_BufferList).getVisibility());
        // The newest mark comes first and is opened with its scores, half points kept.
        assertTrue(host.texts().toString(), host.texts().contains("1.5分"));
        assertEquals("1.5", text(host.top().getWindow().getDecorView(), R.id.total_tv));
    }

    @Test
    public void reportsAProblemPaperAndGetsTheNext() {
        Host host = open("i2", "第18题");
        String paper = titlePopup(host)[0];
        // excetp_tv opens the dialog of problem kinds, and the test picks the first child of
        // ll_yichang.
        menu(host).findViewById(R.id.excetp_tv).performClick();
        host.run(100);
        assertTrue(host.texts().contains("答题错位"));
        android.view.ViewGroup kinds = (android.view.ViewGroup) host.dialog().findViewById(R.id.ll_yichang);
        kinds.getChildAt(0).performClick();
        host.run(1500);
        assertEquals("异常卷已提交", ShadowToast.getTextOfLatestToast());
        // After the report, the screen has loaded a different paper than the one reported.
        assertTrue(!paper.equals(titlePopup(host)[0]));
    }

    @Test
    public void quitsToTheMarkingLoginWhichListsTheProjects() {
        Host host = open("i1", "第17题");
        menu(host).findViewById(R.id.exits_tv).performClick();
        assertTrue(host.texts().contains("是否确认退出！"));
        host.dialog().findViewById(R.id.dialog_positive).performClick();
        // Confirming quit opens LoginYWYActivity. The test then tries a wrong password and the
        // right one in turn.
        LoginYWYActivity login = host.runUntil(LoginYWYActivity.class, 2000);
        ((TextView) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.bt_login).performClick();
        host.run(500);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        YSelectProjectActivity projects = host.runUntil(YSelectProjectActivity.class, 2000);
        host.run(300);
        assertTrue(host.texts().toString(), host.texts().contains("2026年秋季期中考试"));
        ((RecyclerView) projects.findViewById(R.id.rc_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.runUntil(AllocatingTaskctivity.class, 2000);
        host.run(1000);
        assertTrue(host.texts().toString(), host.texts().contains("语文第17题"));
    }

    @Test
    public void submittingBeforeScoringIsRefused() {
        Host host = open("i1", "第17题");
        host.top().findViewById(R.id.bt_commit).performClick();
        host.run(300);
        // The refusal is a toast counting the unscored subitems, and no dialog opens.
        assertEquals("1个小题还没有打分", ShadowToast.getTextOfLatestToast());
        assertEquals(null, host.dialog());
    }

    @Test
    public void marksAllZeroOnceTheSettingsShowTheButton() throws Exception {
        // The switch is flipped before open, and the marking screen opened afterwards must show
        // all_zero.
        Host settings = Host.start(FirstActivity.class);
        settings.top().findViewById(R.id.sw_zero_button).performClick();
        Host host = open("i2", "第18题");
        View allZero = host.top().findViewById(R.id.all_zero);
        assertEquals(View.VISIBLE, allZero.getVisibility());
        allZero.performClick();
        assertTrue(host.texts().contains("是否确认全零操作！"));
        host.dialog().findViewById(R.id.dialog_positive).performClick();
        host.run(500);
        assertTrue(host.texts().contains("当前禁止评卷"));
        // Reads the review list through MarkApi directly and checks that its first row's marksum
        // is zero.
        BufferBean reviewed = RetrofitClient.getInstance().getMarkApi().getAllBufferTask(
                "{\"teacherid\":\"t1001\",\"itemid\":\"i2\",\"tasktype\":\"0\"}").execute().body();
        assertEquals(0f, reviewed.getData().getBufferTask().get(0).getMarksum(), 0f);
    }

    @Test
    public void showsTheWholePaper() {
        Host host = open("i1", "第17题");
        menu(host).findViewById(R.id.all_tv).performClick();
        QuanJuanActivity whole = host.runUntil(QuanJuanActivity.class, 2000);
        host.run(1500);
        View page = whole.findViewById(R.id.quanping_view);
        // measure(0, 0) passes two UNSPECIFIED specs, so the view picks its own size.
        page.measure(0, 0);
        // One 600x400 page, fitted to the view's width.
        assertEquals(page.getMeasuredWidth() * 400 / 600, page.getMeasuredHeight());
    }

    @Test
    public void theReviewFilterRefusesAReversedScoreSpan() {
        // Subitems scored 1 and 2 give a paper totalling 3, which the filter below must find.
        markPaper(open("i1", "第17题"), "1", "2");
        Host host = open("i1", "第17题");
        menu(host).findViewById(R.id.huiping).performClick();
        host.run(1500);
        host.top().findViewById(R.id.bt_filter).performClick();
        ((TextView) host.dialog().findViewById(R.id.filter_score_from)).setText("5");
        ((TextView) host.dialog().findViewById(R.id.filter_score_to)).setText("2");
        host.dialog().findViewById(R.id.filter_ok).performClick();
        // A start above the end is refused with a toast, and the dialog stays open for a new span.
        assertEquals("起始分值不可大于截止分值", ShadowToast.getTextOfLatestToast());

        ((TextView) host.dialog().findViewById(R.id.filter_score_from)).setText("3");
        ((TextView) host.dialog().findViewById(R.id.filter_score_to)).setText("3");
        host.dialog().findViewById(R.id.filter_ok).performClick();
        host.run(1500);
        assertEquals(null, host.dialog());
        assertTrue(host.texts().toString(), host.texts().contains("3分"));
        // A span of 3 to 3 keeps only the 3-point paper, so rows totalling 7 or 8 must be filtered
        // out.
        assertTrue(!host.texts().contains("8分") && !host.texts().contains("7分"));
    }
}
