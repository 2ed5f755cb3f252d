/*
 * Drives the teacher app end to end under Robolectric, with StubServer answering its network
 * calls. Each test starts a Host on an activity, then works it through static helpers: type writes
 * text into a view, click checks that the view is shown, clicks it and drains the main looper,
 * until lets the host run while it polls a condition, and sms reads a verification code back from
 * the server over HTTP. toLogin and login chain the splash, guide and login screens, so later
 * tests can begin from a login. YwyappRulesTest reuses these same helpers.
 */
package com.allelia.ywyapp.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.ui.activity.LeadActivity;
import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.SplashActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.AgreementActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.ForgetPwdActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterNextActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.SettingPwdActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.CommWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stub.host.Host;
import stub.server.StubServer;

/** The ywyapp program's start, guide, login, phone binding, registration, password reset, agreement, main tabs and push. */
@RunWith(RobolectricTestRunner.class)
public class YwyappJobsTest {

    /**
     * Runs before every test, so each test's screens and its sms lookups find StubServer on
     * StubServer.PORT.
     */
    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /**
     * Sets the text straight on the view, so text-change listeners fire but no key events are
     * sent. The cast means the id must name a TextView or a subclass such as EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails the test when the view is hidden, so no test presses a button the user could not
        // see. An id missing from the layout gives a NullPointerException here instead.
        assertTrue(view.isShown());
        view.performClick();
        // The bound views take one click at a time: the next is let in once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition up to 100 times, with host.run(50) between checks, and stops as soon as
     * it holds. The final assert checks once more, and its failure message lists every text the
     * host shows.
     */
    static void until(Host host, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.run(50);
        }
        assertTrue("waited in vain on " + host.texts(), condition.getAsBoolean());
    }

    /** The code the SMS gateway would have brought to the phone (kept by the stand-in server). */
    static String sms(String phone) throws Exception {
        // Waits in real time, up to 50 polls 50 ms apart (about 2.5 s), because the code comes
        // from the server and not from the Robolectric looper. It returns null if no code turned
        // up.
        for (int i = 0; i < 50 && smsOrNull(phone) == null; i++) {
            Thread.sleep(50);
        }
        return smsOrNull(phone);
    }

    /**
     * Fetches the server's /ywy/sms reply for the phone and keeps only the digits of its "code"
     * field, so {"code":"482913"} gives "482913". A reply without a numeric code gives null.
     */
    private static String smsOrNull(String phone) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + StubServer.PORT + "/ywy/sms?phone=" + phone).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The patterns use . without DOTALL, so the field is found only when no line break
            // comes before it in the reply.
            return json.matches(".*\"code\":\"\\d+\".*") ? json.replaceAll(".*\"code\":\"(\\d+)\".*", "$1") : null;
        }
    }

    /** A first start: the launch ad, skipped, then the guide, left by its start button. */
    static LoginActivity toLogin(Host host) {
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        // Waits until the countdown label is shown, because click asserts visibility before it
        // presses skip.
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        click(splash, R.id.time_text);
        LeadActivity lead = host.runUntil(LeadActivity.class, 3000);
        ((android.support.v4.view.ViewPager) lead.findViewById(R.id.lead_pager)).setCurrentItem(2);
        // The start button shows only on the last guide page, index 2, which the pager line above
        // selects.
        click(lead, R.id.lead_start);
        return host.runUntil(LoginActivity.class, 3000);
    }

    /**
     * Presses login but does not wait for the result. Callers pick the expected screen:
     * MainActivity for a bound account, RegisterNextActivity for one without a phone.
     */
    static Host login(Host host, String user, String password) {
        LoginActivity login = toLogin(host);
        type(login, R.id.et_phone, user);
        type(login, R.id.et_pwd, password);
        click(login, R.id.login);
        return host;
    }

    @Test
    public void firstStartShowsTheAdCountingDownThenTheGuideThenLogin() {
        Host host = Host.start(SplashActivity.class);
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        assertTrue(splash.findViewById(R.id.launch_image).isClickable());
        // The label reads 跳过 and one digit from 1 to 6, the seconds left before the ad moves on by
        // itself.
        assertTrue(((TextView) splash.findViewById(R.id.time_text)).getText().toString().matches("跳过 [1-6]"));
        // No skip is pressed here, so the 8000 allowance has to cover the whole countdown.
        LeadActivity lead = host.runUntil(LeadActivity.class, 8000);
        assertTrue(host.texts().contains("成绩分析，一目了然"));
        // Before the last page, the start button stays hidden.
        assertTrue(!lead.findViewById(R.id.lead_start).isShown());
        ((android.support.v4.view.ViewPager) lead.findViewById(R.id.lead_pager)).setCurrentItem(2);
        click(lead, R.id.lead_start);
        host.runUntil(LoginActivity.class, 3000);
        // The guide is seen once: the next start goes from the ad straight to the login.
        Host again = Host.start(SplashActivity.class);
        // The second Host begins on a fresh splash, but it keeps the stored record that the guide
        // was seen.
        SplashActivity next = again.runUntil(SplashActivity.class, 3000);
        until(again, () -> next.findViewById(R.id.time_text).isShown());
        click(next, R.id.time_text);
        again.runUntil(LoginActivity.class, 3000);
    }

    @Test
    public void tappingTheAdOpensItsPage() {
        Host host = Host.start(SplashActivity.class);
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        click(splash, R.id.launch_image);
        CommWebActivity web = host.runUntil(CommWebActivity.class, 3000);
        // The ad's target is the server's ad.html, loaded in CommWebActivity's WebView.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/ywy/ad.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Back from the ad page goes on as the splash would have: to the guide on a first start.
        web.onBackPressed();
        host.runUntil(LeadActivity.class, 3000);
    }

    @Test
    public void aTeacherLogsInToTheMainTabs() {
        Host host = login(Host.start(SplashActivity.class), "teacher01", "123456");
        host.runUntil(MainActivity.class, 5000);
        until(host, () -> host.texts().contains("首页"));
        // The splash, guide and login screens close on the way, so only MainActivity remains.
        assertEquals(1, host.screenCount());
    }

    @Test
    public void aFirstLoginBindsThePhoneWithTheSmsCode() throws Exception {
        // teacher02 has no bound phone, so the login leads to the binding screen instead of the
        // main tabs.
        Host host = login(Host.start(SplashActivity.class), "teacher02", "abc12345");
        RegisterNextActivity bind = host.runUntil(RegisterNextActivity.class, 5000);
        type(bind, R.id.register_phone, "13900000002");
        click(bind, R.id.get_register_code);
        // Waits for the toast, which means the server has issued the code before sms goes to read
        // it.
        until(host, () -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(bind, R.id.register_code, sms("13900000002"));
        click(bind, R.id.register);
        host.runUntil(MainActivity.class, 5000);
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        // Bound on the server too: logging in again goes straight to the main tabs.
        Host again = Host.start(LoginActivity.class);
        // This Host starts directly at the login screen and skips the splash.
        LoginActivity login = again.runUntil(LoginActivity.class, 3000);
        type(login, R.id.et_phone, "teacher02");
        type(login, R.id.et_pwd, "abc12345");
        click(login, R.id.login);
        again.runUntil(MainActivity.class, 5000);
    }

    @Test
    public void aNewTeacherRegistersWithAnInviteCodeAndLogsIn() throws Exception {
        // The step before (not in this program) had the code sent to the phone and passes both on.
        AccountApi.sendSmsCode(PhoneEncoder.encode("13700000007"), "2");
        // The intent carries the phone as plain digits, while sendSmsCode above got it through
        // PhoneEncoder.encode.
        Intent intent = new Intent().putExtra("phone", "13700000007").putExtra("code", sms("13700000007"));
        Host host = Host.start(RegisterActivity.class, intent);
        RegisterActivity register = host.runUntil(RegisterActivity.class, 3000);
        type(register, R.id.register_name, "陈老师");
        type(register, R.id.register_invite_code, "YWY-2026-B");
        type(register, R.id.register_pwd, "newpass1");
        type(register, R.id.register_pwd_agin, "newpass1");
        click(register, R.id.register);
        // A successful registration returns to the login screen, where the new phone number then
        // serves as the user name.
        LoginActivity login = host.runUntil(LoginActivity.class, 5000);
        type(login, R.id.et_phone, "13700000007");
        type(login, R.id.et_pwd, "newpass1");
        click(login, R.id.login);
        host.runUntil(MainActivity.class, 5000);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Host host = Host.start(SplashActivity.class);
        LoginActivity login = toLogin(host);
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = host.runUntil(ForgetPwdActivity.class, 3000);
        // The name has to belong to the phone on the server. YwyappRulesTest shows the same name
        // with 13800000001 being refused.
        type(forget, R.id.register_name, "赵老师");
        type(forget, R.id.register_phone, "13800000003");
        click(forget, R.id.get_register_code);
        until(host, () -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(forget, R.id.register_code, sms("13800000003"));
        click(forget, R.id.next);
        SettingPwdActivity reset = host.runUntil(SettingPwdActivity.class, 5000);
        type(reset, R.id.register_pwd, "reset123");
        type(reset, R.id.register_pwd_agin, "reset123");
        click(reset, R.id.sure);
        login = host.runUntil(LoginActivity.class, 5000);
        // Success closes both reset screens, so only the login screen is left.
        assertEquals(1, host.screenCount());
        // The account found by name and phone is logged into by its user name, teacher03, with the
        // new password.
        type(login, R.id.et_phone, "teacher03");
        type(login, R.id.et_pwd, "reset123");
        click(login, R.id.login);
        host.runUntil(MainActivity.class, 5000);
    }

    @Test
    public void theServiceAgreementShowsTheServersText() {
        Host host = Host.start(AgreementActivity.class);
        AgreementActivity agreement = host.runUntil(AgreementActivity.class, 3000);
        TextView text = agreement.findViewById(R.id.agreement_content);
        // The agreement text comes from the server after the screen opens, so the test polls for
        // its opening words.
        until(host, () -> text.getText().toString().startsWith("欢迎使用本应用"));
        assertTrue(host.texts().contains("服务协议"));
    }

    @Test
    public void theMainTabsShowHomeInteractionAndTheUserAndBackTwiceLeaves() {
        Host host = login(Host.start(SplashActivity.class), "teacher01", "123456");
        MainActivity main = host.runUntil(MainActivity.class, 5000);
        // item2 is the interaction tab, whose list shows the notice title once the server has
        // answered.
        click(main, R.id.item2);
        until(host, () -> host.texts().contains("期末考试安排通知"));
        click(main, R.id.item3);
        // item3 is the user tab, showing the school and the teacher's name.
        until(host, () -> host.texts().contains("实验中学"));
        assertTrue(host.texts().contains("王老师"));
        // The first back press only warns with a toast, and MainActivity stays on top. The second
        // press, made after the host has run, finishes it, and top() then gives null.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(main, host.run(100).top());
        main.onBackPressed();
        assertNull(host.run(100).top());
    }

    @Test
    public void aPushNoticeOpensItsPostOverTheMainTabs() {
        // Logs in first, so that a stored login exists when the notice start below runs.
        login(Host.start(SplashActivity.class), "teacher01", "123456").runUntil(MainActivity.class, 5000);
        // The extra has the form a push notice delivers: type "2" with tid "n1" and loadtype "0".
        Intent notice = new Intent().putExtra("notice_data", "{\"type\":\"2\",\"tid\":\"n1\",\"loadtype\":\"0\"}");
        Host host = Host.start(SplashActivity.class, notice);
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        click(splash, R.id.time_text);
        InteractionDetailActivity post = host.runUntil(InteractionDetailActivity.class, 5000);
        // The post opens over MainActivity, which makes two screens, and type "2" becomes the
        // title 通知.
        assertEquals(2, host.screenCount());
        assertEquals("n1", post.getIntent().getStringExtra("tid"));
        assertEquals("通知", post.getIntent().getStringExtra("title"));
    }
}
