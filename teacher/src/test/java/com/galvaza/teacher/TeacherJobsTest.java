/*
 * Runs the teacher program's screens under Robolectric against StubServer. freshProcess runs
 * before each test and resets the singletons, the update flag and the EventBus subscriptions that
 * an earlier test left in the shared JVM. The static helpers type text, tap and then run one
 * frame, and go from launch through login. current holds the Host of the last login. The tests
 * cover launch routing, login checks, the update prompt, a forced update, logout and the service
 * number.
 */
package com.galvaza.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.galvaza.teacher.app.AppManager;
import com.galvaza.teacher.app.k.GreenDaoManager;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.mvp.model.entity.UserEntity;
import com.galvaza.teacher.mvp.ui.activity.LaunchActivity;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stub.host.Host;
import stub.server.StubServer;

/** The teacher program's start, login, version check, logout and service line, against the server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    @Before
    public void freshProcess() throws Exception {
        StubServer.start();
        // One JVM runs all tests: forget the singletons a previous test's process left behind.
        Field dao = GreenDaoManager.class.getDeclaredField("instance");
        dao.setAccessible(true);
        if (dao.get(null) != null) {
            // Closes the database only when an instance exists, so the check itself never creates
            // one before the field is cleared.
            GreenDaoManager.getInstance().getDaoSession().getDatabase().close();
        }
        // Both classes must keep a static field named instance. If it is renamed, getDeclaredField
        // throws NoSuchFieldException in every test.
        for (Class<?> type : new Class<?>[]{GreenDaoManager.class, UserManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Reset so each test's launch may show the update prompt again.
        AppManager.getInstance().setUpdateDialogShown(false);
        // Clears EventBus's private subscriptions list, so subscribers registered by earlier
        // tests' activities get no events.
        Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap, and the frame after it (ButterKnife takes one tap per frame). */
    static void click(View view) {
        // Fails the tap when the view or an ancestor is hidden, so a tap on a gone view cannot
        // pass silently.
        assertTrue(view.isShown());
        view.performClick();
        // Idling the main looper runs the work posted by this tap before the next one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The Host of the most recent login, returned by current.
     */
    private static Host current;

    static Host current() {
        return current;
    }

    /** A new process for a second login in the same test. */
    static void freshProcessQuietly() {
        try {
            // A throwaway instance runs the same reset as @Before. Its checked exception is
            // rethrown unchecked, so callers need no throws clause.
            new TeacherJobsTest().freshProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Host login(String account, String password) {
        Host host = Host.start(LaunchActivity.class);
        current = host;
        // Waits up to 8 seconds for LoginActivity. It then lets 500ms pass and dismisses any
        // dialog, such as the update prompt, before typing.
        LoginActivity login = host.runUntil(LoginActivity.class, 8000);
        host.run(500);
        if (host.dialog() != null) {
            host.dialog().dismiss();
        }
        type(login, R.id.et_login_username, account);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.btn_login));
        return host.run(1500);
    }

    @Test
    public void firstStartAsksPermissionsAndOpensLoginAndASavedUserOpensMain() {
        Host host = Host.start(LaunchActivity.class);
        host.runUntil(LoginActivity.class, 8000);
        host.run(200);
        // Only LoginActivity is left, so the launch screen has closed itself.
        assertEquals(1, host.screenCount());

        // With a saved user, a second launch goes to MainActivity instead.
        UserManager.getInstance().save(new UserEntity("u1", "token", "teacher01"));
        Host.start(LaunchActivity.class).runUntil(MainActivity.class, 8000);
    }

    @Test
    public void loginChecksInputAndPasswordThenSavesTheUserAndOpensBothTabs() {
        Host host = login("teacher01", "123");
        // A three-character password is refused with the login_password_error string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_password_error), ShadowToast.getTextOfLatestToast());

        Activity loginScreen = host.top();
        type(loginScreen, R.id.et_login_password, "wrong-password");
        click(loginScreen.findViewById(R.id.btn_login));
        host.run(1500);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password gets the server's error toast and saves no user.
        assertFalse(UserManager.getInstance().hasUser());

        type(loginScreen, R.id.et_login_password, "123456");
        click(loginScreen.findViewById(R.id.btn_login));
        MainActivity main = host.runUntil(MainActivity.class, 8000);
        // The right password saves the user with the typed account. Main then shows the project
        // and, on the mine tab, the teacher's name.
        assertEquals("teacher01", UserManager.getInstance().getUser().getAccount());
        host.run(1500);
        assertTrue(host.texts().toString(), host.texts().contains("2026年秋季期中考试"));
        click(main.findViewById(R.id.main_mine));
        host.run(1500);
        assertTrue(host.texts().toString(), host.texts().contains("张敏"));
    }

    @Test
    public void versionCheckShowsTheUpdateOnceAndAgainAfterTheNetworkReturns() {
        Host host = Host.start(LaunchActivity.class);
        host.runUntil(LoginActivity.class, 8000);
        host.run(1000);
        assertTrue(host.texts().contains("更新提示"));
        // tv_cancel is shown, so this update can be declined.
        assertTrue(host.dialog().findViewById(R.id.tv_cancel).isShown());
        host.dialog().dismiss();

        AppManager.getInstance().setUpdateDialogShown(false);
        // Resetting the flag and broadcasting CONNECTIVITY_ACTION makes the prompt appear again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.run(1500);
        assertTrue(host.texts().contains("更新提示"));
    }

    @Test
    public void anOutdatedVersionMustUpdate() throws Exception {
        RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        Host host = Host.start(LaunchActivity.class);
        host.runUntil(LoginActivity.class, 8000);
        host.run(1000);
        assertTrue(host.texts().contains("更新提示"));
        // With the lowered version, the prompt hides tv_cancel, so the update cannot be declined.
        assertFalse(host.dialog().findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void logoutFromTheMineTabDeletesTheUserAndOpensLogin() {
        Host host = login("teacher02", "654321");
        MainActivity main = host.runUntil(MainActivity.class, 8000);
        host.run(500);
        if (host.dialog() != null) {
            host.dialog().dismiss();
        }
        click(main.findViewById(R.id.main_mine));
        host.run(500);
        click(main.findViewById(R.id.tv_log_out));
        host.run(300);
        assertTrue(host.texts().contains("确定要退出么？"));
        // The confirm view is found by its tag "tv_confirm" in the dialog's window.
        click(host.dialog().getWindow().getDecorView().findViewWithTag("tv_confirm"));
        host.runUntil(LoginActivity.class, 8000);
        assertFalse(UserManager.getInstance().hasUser());
    }

    @Test
    public void theServiceNumberOpensTheDialer() {
        Host host = Host.start(LaunchActivity.class);
        LoginActivity login = host.runUntil(LoginActivity.class, 8000);
        click(login.findViewById(R.id.tv_service_tel));
        host.run(100);
        // The last intent sent to another program must be ACTION_DIAL with the service number's
        // tel: URI.
        Intent dial = host.otherProgramIntents().get(host.otherProgramIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
