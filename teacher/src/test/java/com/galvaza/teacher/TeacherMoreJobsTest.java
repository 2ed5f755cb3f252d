/*
 * Robolectric tests that drive the teacher app through a Host. Each test logs in with
 * TeacherJobsTest.login, or starts from the launch screen, then taps views and waits with runUntil
 * for the next activity. Results are checked against the latest toast or the texts on screen. The
 * network answers come from StubServer, which the SMS test also asks directly over HTTP for the
 * code it sent. The tests rely on the stub's accounts and passwords: teacher01/123456,
 * teacher04/222222, and teacher03, which owns the phone 13800000003.
 */
package com.galvaza.teacher;

import static com.galvaza.teacher.TeacherJobsTest.click;
import static com.galvaza.teacher.TeacherJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.allelia.app.mark.MarkYWYActivity;
import com.galvaza.teacher.mvp.ui.activity.BrowserActivity;
import com.galvaza.teacher.mvp.ui.activity.CheckActivity;
import com.galvaza.teacher.mvp.ui.activity.ForgetPasswordActivity;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity;
import com.galvaza.teacher.mvp.ui.activity.UpdatePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import stub.host.Host;
import stub.server.StubServer;

/** Switching exams, changing and resetting the password, and opening the marking of a paper. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMoreJobsTest {

    /**
     * Each test reuses TeacherJobsTest's own setup. It is an instance method, so it is called on a
     * new instance.
     */
    @Before
    public void freshProcess() throws Exception {
        new TeacherJobsTest().freshProcess();
    }

    /**
     * Waits up to 8000 for the main screen, then runs 1500 more so that any dialog it opens has
     * appeared. That dialog is dismissed so later clicks reach the main screen's views.
     */
    private static MainActivity main(Host host) {
        MainActivity main = host.runUntil(MainActivity.class, 8000);
        host.run(1500);
        if (host.dialog() != null) {
            host.dialog().dismiss();
        }
        return main;
    }

    /**
     * The login is shown to succeed only by reaching MainActivity within 5000. The password change
     * and reset tests rely on this to prove the new password works.
     */
    private static void loginAgain(Host host, String account, String password) {
        LoginActivity login = host.runUntil(LoginActivity.class, 5000);
        type(login, R.id.et_login_username, account);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.btn_login));
        host.runUntil(MainActivity.class, 5000);
    }

    @Test
    public void switchingTheExamReloadsTheHomePage() {
        Host host = TeacherJobsTest.login("teacher01", "123456");
        MainActivity main = main(host);
        // The toolbar's right text opens the exam list.
        click(main.findViewById(R.id.toolbar_right_text));
        SwitchExamActivity switchExam = host.runUntil(SwitchExamActivity.class, 5000);
        host.run(1500);
        assertTrue(host.texts().contains("2026年秋季月考"));
        RecyclerView list = switchExam.findViewById(R.id.rv_switch_exam);
        // Child 1 is the second visible row, so the test depends on the stub listing at least two
        // exams.
        click(list.getChildAt(1));
        host.runUntil(MainActivity.class, 5000);
        host.run(1500);
        assertTrue(host.texts().toString(), host.texts().contains("联考成绩已发布"));
        assertTrue(host.texts().contains("2026年秋季月考"));
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndTheRepeat() {
        Host host = TeacherJobsTest.login("teacher04", "222222");
        MainActivity main = main(host);
        click(main.findViewById(R.id.main_mine));
        click(main.findViewById(R.id.rl_update_password));
        UpdatePasswordActivity screen = host.runUntil(UpdatePasswordActivity.class, 5000);
        type(screen, R.id.et_password_old, "000000");
        type(screen, R.id.et_password_new, "abcdef");
        type(screen, R.id.et_password_sure, "abcdeg");
        // A repeat that differs is caught on the screen before any request, so the toast can be
        // read without running the host.
        click(screen.findViewById(R.id.btn_finish));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // With the repeat now matching, the old password goes to the server, so the host must run
        // before its answer toast shows.
        type(screen, R.id.et_password_sure, "abcdef");
        click(screen.findViewById(R.id.btn_finish));
        host.run(1500);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        // 222222 is the password this account logged in with, so the change succeeds and the
        // screen returns to MainActivity.
        type(screen, R.id.et_password_old, "222222");
        click(screen.findViewById(R.id.btn_finish));
        host.runUntil(MainActivity.class, 5000);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging out needs the confirm dialog; its button is found by the tag "tv_confirm" on the
        // dialog's decor view.
        click(main.findViewById(R.id.tv_log_out));
        click(host.dialog().getWindow().getDecorView().findViewWithTag("tv_confirm"));
        loginAgain(host, "teacher04", "abcdef");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // Starts without a login, so it waits on LoginActivity and dismisses the dialog shown
        // there.
        Host host = Host.start(com.galvaza.teacher.mvp.ui.activity.LaunchActivity.class);
        LoginActivity login = host.runUntil(LoginActivity.class, 8000);
        host.run(500);
        host.dialog().dismiss();
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity screen = host.runUntil(ForgetPasswordActivity.class, 5000);
        // A 10-digit number is refused on the screen with a toast; the 11-digit one below is sent.
        type(screen, R.id.et_phone, "1380000000");
        click(screen.findViewById(R.id.btn_send_code));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_phone, "13800000003");
        click(screen.findViewById(R.id.btn_send_code));
        host.run(1500);
        // A countdown text, some digits followed by the resend suffix, is taken as proof that the
        // code request succeeded.
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(text -> text.matches("\\d+秒后重发")));
        String reply;
        // Reads the stub's whole reply; the "\A" delimiter makes next() return the entire stream.
        try (InputStream in = new URL("http://127.0.0.1:" + StubServer.PORT + "/teacher/sms?phone=13800000003").openStream()) {
            reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // Pulls the digits of the "data" field. If the pattern does not match, replaceAll leaves
        // the reply unchanged and the code typed is wrong.
        String code = reply.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        type(screen, R.id.et_password_code, code);
        type(screen, R.id.et_password_new, "newpass1");
        type(screen, R.id.et_password_sure, "newpass1");
        click(screen.findViewById(R.id.btn_finish));
        // The reset is done by phone number, so the login uses the account that owns 13800000003.
        loginAgain(host, "teacher03", "newpass1");
    }

    @Test
    public void aPapersAnalysisOpensTheAnalysisPage() throws Exception {
        MainActivity main = main(TeacherJobsTest.login("teacher01", "123456"));
        RecyclerView home = main.findViewById(R.id.rv_home_page);
        // The analysis link of the second row of the home list.
        click(home.getChildAt(1).findViewById(R.id.item_ll_analysis));
        BrowserActivity browser = TeacherJobsTest.current().runUntil(BrowserActivity.class, 5000);
        // The page's address carries the paper's project and paper ids and two flags as query
        // parameters after the hash.
        assertEquals("file:///android_asset/dist/index.html#/analysis?projectId=p1&paperId=pa1&isExamAfter=0&isOnlyMarkTeacher=1",
                browser.getIntent().getStringExtra("url"));
        // Opening the bundled page proves the asset exists; open throws IOException if it doesn't.
        browser.getAssets().open("dist/index.html").close();
    }

    @Test
    public void aPaperOfTheHomePageOpensItsMarkingTasksAndTheMarkingScreen() {
        MainActivity main = main(TeacherJobsTest.login("teacher01", "123456"));
        Host host = TeacherJobsTest.current();
        RecyclerView home = main.findViewById(R.id.rv_home_page);
        click(home.getChildAt(1).findViewById(R.id.item_ll_check));
        CheckActivity check = host.runUntil(CheckActivity.class, 5000);
        host.run(2000);
        assertTrue(host.texts().toString(), host.texts().contains("语文第17题"));
        RecyclerView tasks = check.findViewById(R.id.recycler_check_detail);
        // The second row of the paper's task list leads to the marking screen.
        click(tasks.getChildAt(1));
        host.runUntil(MarkYWYActivity.class, 5000);
    }
}
