/*
 * Checks the rules that the app's screens enforce, both before a request is sent and on the
 * server's answer, reusing YwyappJobsTest's helpers against StubServer. tryLogin fills in and
 * submits the login form, waits for the expected toast, and asserts that the login screen is still
 * on top. Other tests cover refused SMS and invite codes, the repeated-password check, the binding
 * screen's own checks and its skip, a push notice surviving an ad tap, denied permissions, and a
 * guide stored under another version code.
 */
package com.allelia.ywyapp.teacher;

import static com.allelia.ywyapp.teacher.YwyappJobsTest.click;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.sms;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.toLogin;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.type;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.activity.LeadActivity;
import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.SplashActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.CommWebActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.ForgetPwdActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterNextActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.SettingPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.host.Host;
import stub.server.StubServer;

/** The checks the jobs rest on: input lengths, the role, SMS and invite codes, and where a start goes. */
@RunWith(RobolectricTestRunner.class)
public class YwyappRulesTest {

    /**
     * Starts the server before each test, as YwyappJobsTest does.
     */
    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    /**
     * String.valueOf turns "no toast yet" into the text "null", so the equals checks never meet a
     * null.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every refusal must leave the user on the same login screen. The checks after the attempt
     * make sure of that by waiting for the expected toast.
     */
    private static void tryLogin(Host host, LoginActivity login, String user, String password, String expected) {
        type(login, R.id.et_phone, user);
        type(login, R.id.et_pwd, password);
        click(login, R.id.login);
        until(host, () -> expected.equals(toast()));
        assertEquals(login, host.top());
    }

    @Test
    public void loginChecksTheLengthsThePasswordAndTheRole() {
        Host host = Host.start(SplashActivity.class);
        LoginActivity login = toLogin(host);
        // A three-letter name fails the app's own name check.
        tryLogin(host, login, "abc", "123456", "请输入正确的用户名");
        // Five characters falls below the 6-16 range the toast names.
        tryLogin(host, login, "teacher01", "12345", "请输入6-16位密码");
        // Here the password has a valid length, so the server's answer produces the toast.
        tryLogin(host, login, "teacher01", "1234567", "用户名或密码错误");
        // The student account is turned away with 登录失败, the role check.
        tryLogin(host, login, "student01", "123456", "登录失败");
    }

    @Test
    public void theServerRefusesAWrongSmsCodeAWrongNameAndAnUnknownInviteCode() throws Exception {
        Host host = Host.start(SplashActivity.class);
        click(toLogin(host), R.id.forget_pwd);
        ForgetPwdActivity forget = host.runUntil(ForgetPwdActivity.class, 3000);
        type(forget, R.id.register_name, "赵老师");
        type(forget, R.id.register_phone, "13800000001");
        click(forget, R.id.get_register_code);
        until(host, () -> "验证码已发送".equals(toast()));
        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 was
        // actually sent.
        type(forget, R.id.register_code, "000000".equals(sms("13800000001")) ? "111111" : "000000");
        click(forget, R.id.next);
        until(host, () -> "验证码错误".equals(toast()));
        // The right code gets past the first check, but 赵老师 belongs to 13800000003, not
        // 13800000001, so the name check refuses it.
        type(forget, R.id.register_code, sms("13800000001"));
        click(forget, R.id.next);
        until(host, () -> "姓名与手机号不匹配".equals(toast()));

        AccountApi.sendSmsCode(PhoneEncoder.encode("13700000008"), "2");
        Intent intent = new Intent().putExtra("phone", "13700000008").putExtra("code", sms("13700000008"));
        Host again = Host.start(RegisterActivity.class, intent);
        RegisterActivity register = again.runUntil(RegisterActivity.class, 3000);
        type(register, R.id.register_name, "周老师");
        type(register, R.id.register_invite_code, "NO-SUCH-CODE");
        type(register, R.id.register_pwd, "secret12");
        type(register, R.id.register_pwd_agin, "secret12");
        click(register, R.id.register);
        until(again, () -> "邀请码无效".equals(toast()));
        // An unknown invite code keeps the user on the registration screen.
        assertEquals(register, again.top());
    }

    @Test
    public void theNewPasswordMustBeTypedTwiceAlike() {
        // Opens the reset screen directly, with the extras the forgotten-password screen passes
        // on.
        Intent intent = new Intent().putExtra("phone", "13800000001").putExtra("code", "123456");
        Host host = Host.start(SettingPwdActivity.class, intent);
        SettingPwdActivity reset = host.runUntil(SettingPwdActivity.class, 3000);
        type(reset, R.id.register_pwd, "reset123");
        type(reset, R.id.register_pwd_agin, "reset124");
        click(reset, R.id.sure);
        // These checks run in the app with no server call, so the toast is there as soon as the
        // click returns.
        assertEquals("两次密码输入不一致", toast());
        type(reset, R.id.register_pwd_agin, "res");
        click(reset, R.id.sure);
        // A too-short repeat reports its length, not a mismatch, even though the two fields also
        // differ.
        assertEquals("请输入6-16位重复密码", toast());
    }

    @Test
    public void aStoredLoginWithoutPhoneStartsAtBindingWhichCanBeSkipped() {
        Host host = Host.start(SplashActivity.class);
        LoginActivity login = toLogin(host);
        type(login, R.id.et_phone, "teacher04");
        type(login, R.id.et_pwd, "pass4444");
        click(login, R.id.login);
        RegisterNextActivity bind = host.runUntil(RegisterNextActivity.class, 5000);
        // Seven digits are refused by both the code button and the bind button.
        type(bind, R.id.register_phone, "1390000");
        click(bind, R.id.get_register_code);
        assertEquals("请输入11位正确的手机号码", toast());
        click(bind, R.id.register);
        assertEquals("请输入11位正确的手机号码", toast());
        type(bind, R.id.register_phone, "13900000004");
        // A valid phone still needs a code to have been requested first.
        click(bind, R.id.register);
        assertEquals("请获取验证码", toast());
        click(bind, R.id.get_register_code);
        until(host, () -> "验证码已发送".equals(toast()));
        // A code was requested but the field is empty, so the app asks for it.
        click(bind, R.id.register);
        assertEquals("请输入验证码", toast());

        Host again = Host.start(SplashActivity.class);
        SplashActivity splash = again.runUntil(SplashActivity.class, 3000);
        until(again, () -> splash.findViewById(R.id.time_text).isShown());
        click(splash, R.id.time_text);
        // The stored login still has no phone, so a new start goes to binding, and the title bar's
        // right button skips on to the main tabs.
        bind = again.runUntil(RegisterNextActivity.class, 3000);
        ((com.allelia.ywyapp.teacher.widget.TitleBar) bind.findViewById(R.id.title)).getRightBtn().performClick();
        again.runUntil(MainActivity.class, 3000);
    }

    @Test
    public void aPushNoticeOutlivesATapOnTheLaunchAd() {
        // Creates a stored login, so the notice start below goes to the main tabs.
        YwyappJobsTest.login(Host.start(SplashActivity.class), "teacher01", "123456").runUntil(MainActivity.class, 5000);
        Intent notice = new Intent().putExtra("notice_data", "{\"type\":\"2\",\"tid\":\"w1\",\"loadtype\":\"1\"}");
        Host host = Host.start(SplashActivity.class, notice);
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        // Taps the ad rather than skip, and the notice must survive the detour through the ad
        // page.
        click(splash, R.id.launch_image);
        host.runUntil(CommWebActivity.class, 3000).onBackPressed();
        // Lets the screen changes that follow the back press finish.
        host.run(300);
        assertEquals(2, host.screenCount());
        assertEquals("w1", host.runUntil(InteractionDetailActivity.class, 1000).getIntent().getStringExtra("tid"));
    }

    @Test
    public void deniedPermissionsStillShowTheAdAndGoOn() {
        // With every permission request denied, the ad still shows and its countdown still leads
        // to the guide.
        Host host = Host.start(SplashActivity.class).denyPermissions();
        SplashActivity splash = host.runUntil(SplashActivity.class, 3000);
        until(host, () -> splash.findViewById(R.id.time_text).isShown());
        host.runUntil(LeadActivity.class, 8000);
    }

    @Test
    public void aGuideRecordedForAnotherVersionIsShownAgain() {
        Host host = Host.start(SplashActivity.class);
        LoginActivity login = toLogin(host);
        // Records the guide as seen under version code -1, so the next start treats it as not seen
        // and shows it again.
        PreferenceUtils.put(login, "app_code", "-1");
        Host again = Host.start(SplashActivity.class);
        SplashActivity splash = again.runUntil(SplashActivity.class, 3000);
        until(again, () -> splash.findViewById(R.id.time_text).isShown());
        click(splash, R.id.time_text);
        again.runUntil(LeadActivity.class, 3000);
        assertTrue(again.texts().contains("成绩分析，一目了然"));
    }
}
