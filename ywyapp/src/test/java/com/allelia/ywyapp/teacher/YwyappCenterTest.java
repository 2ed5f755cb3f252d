/*
 * Robolectric tests drive the teacher app from its splash screen through login to the main tabs,
 * then through posts (banner, paged lists, details, comments, reports, deletion, pictures) and the
 * user centre (profile, phone, points, lists, settings, logout, help, feedback). Before each test
 * the StubServer is started and EventBus's default instance is dropped; each test then gets a Host
 * from main() or Host.start. The static helpers find views by their shown text, tap the nearest
 * clickable ancestor, simulate drags, scroll lists and answer dialogs, and steps wait with until.
 * Tests that change server data restore it in finally through server().
 */
package com.allelia.ywyapp.teacher;

import static com.allelia.ywyapp.teacher.YwyappJobsTest.click;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.login;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.sms;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.type;
import static com.allelia.ywyapp.teacher.YwyappJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.allelia.ywyapp.teacher.tools.AccountUtils;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterNextActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.AboutActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.FeedBackActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.GvieOpinionActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.HelpActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.HelpDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.LookRecoderActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.MyAccountActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.MyCollectionActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.MyMealActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.MyRecoderActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.SettingActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.SysNewsActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.UpdateNameActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.UpdateNewPhoneActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.UpdatePhoneActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.UserMsgActivity;
import com.luck.picture.lib.model.PicturePickActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.SplashActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.ShowPictureActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.CommWebActivity;

import com.allelia.ywyapp.teacher.widget.TitleBar;
import com.bumptech.glide.request.Request;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.host.Host;
import stub.server.StubServer;

/** ywyapp's posts (banner, lists, details, comments, pictures) and the user centre, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class YwyappCenterTest {

    @Before
    public void server() throws Exception {
        // Started before every test, so the login that main() performs has a server to answer it.
        StubServer.start();
        // The screens earlier tests left open stay subscribed to the (static) event bus and would
        // answer this test's events: this test gets a bus of its own.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is a private static field, so reflection is the only way to reach it.
        bus.setAccessible(true);
        // The receiver is null because the field is static; with it cleared, the next
        // EventBus.getDefault() builds a fresh bus with no subscribers.
        bus.set(null, null);
    }

    static String toast() {
        // String.valueOf turns a missing toast (null) into the text "null", so comparisons with
        // expected text come out false and never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The view on the screen (or its open dialog) that shows exactly this text. */
    static View text(Host host, String text) {
        // The top screen is searched first, and the open dialog only when the screen has no match;
        // null comes back when neither shows the text.
        View found = find(host.top().getWindow().getDecorView(), text);
        // The text must match exactly; shows() does substring matching.
        return found != null || host.dialog() == null ? found : find(host.dialog().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Only the matched view's own visibility is checked, so children of a hidden group are
        // still searched and can match.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition gives a plain View zero iterations, ending the
        // recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Depth-first and in child order, so the first match found is the one returned.
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row (or button) that shows the text. */
    static void tap(Host host, String text) {
        // The view found inside the wait is not kept, so it is looked up again below.
        until(host, () -> text(host, text) != null);
        View view = text(host, text);
        // Rows often carry the listener on a container rather than on the TextView, so the walk
        // climbs to the first clickable ancestor; it stops at the root, whose parent is not a
        // View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the work posted by the click run before the caller checks anything.
        host.run(50);
    }

    /** A finger drawn down (dy > 0) or up the view. */
    static void drag(Host host, View view, float dy) {
        // Running first lets layout finish, so the width and height below are not zero.
        host.run(100);
        // All three events share this down time and are spaced 50 apart, forming one gesture.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // For a list 800 high with dy = -400, the finger goes from y 400 to 0, an upward swipe
        // that a pull-to-refresh list reads as a pull to load more.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The list's row at the position, scrolled to. */
    static View item(Host host, RecyclerView list, int position) {
        until(host, () -> {
            // The scroll is repeated on each poll because a holder exists only after a layout pass
            // places the row.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a button of the question on the screen. */
    static void answer(Host host, int button) {
        // Handles the framework and support AlertDialog; any other Dialog type fails the cast.
        until(host, () -> host.dialog() != null);
        Dialog dialog = host.dialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(button)).performClick();
        host.run(50);
    }

    /** A teacher logged in from the program's start, on the main tabs. */
    static Host main(String user, String password) {
        // The splash screen is started and the credentials are entered through
        // YwyappJobsTest.login; the wait below then requires MainActivity to come up.
        Host host = login(Host.start(SplashActivity.class), user, password);
        host.runUntil(MainActivity.class, 5000);
        return host;
    }

    static boolean shows(Host host, String part) {
        // Substring match over every shown text, for values such as a countdown whose number keeps
        // changing.
        return host.texts().stream().anyMatch(text -> text.contains(part));
    }

    @Test
    public void theHomeBannerTurnsAndATapOpensItsPage() {
        Host host = main("teacher01", "123456");
        // The ViewPager is the banner view's first child.
        ViewPager pager = (ViewPager) ((ViewGroup) host.top().findViewById(R.id.convenientBanner)).getChildAt(0);
        // Two pages must load before the turn can be checked.
        until(host, () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Waiting for the current item to reach 1 with no input proves the banner turns on its
        // own.
        until(host, () -> pager.getCurrentItem() == 1);
        // This clicks the pager's first child view, which need not be the page currently shown.
        pager.getChildAt(0).performClick();
        CommWebActivity web = host.runUntil(CommWebActivity.class, 3000);
        // The ad page's address is built from the StubServer's port, so the web screen loads it
        // from the local server.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/ywy/ad.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theNoticesComeTenAPageAndTheOtherTabsShowHomeworkAndQuestions() {
        Host host = main("teacher01", "123456");
        // item2 is the main tab holding the post lists; the notices load first.
        click(host.top(), R.id.item2);
        until(host, () -> host.texts().contains("期末考试安排通知"));
        PullToRefreshRecyclerView notices = host.top().findViewById(R.id.interaction_list);
        RecyclerView list = notices.getRefreshableView();
        // The first page holds 10 notices.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // Dragging up from the last row loads the next page: 10 becomes 12.
        drag(host, notices, -notices.getHeight() / 2f);
        until(host, () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        drag(host, notices, -notices.getHeight() / 2f);
        // A second pull at the end adds nothing and only raises the end-of-data toast.
        until(host, () -> "没有更多数据啦".equals(toast()));
        list.scrollToPosition(0);
        // Pulling down at the top refreshes, which brings the list back to the first page's 10
        // rows.
        drag(host, notices, notices.getHeight() / 2f);
        until(host, () -> list.getAdapter().getItemCount() == 10);
        // The list's other tabs are picked by their labels and must each show their own first
        // post.
        tap(host, "作业");
        until(host, () -> host.texts().contains("数学第十二章练习"));
        tap(host, "问答");
        until(host, () -> host.texts().contains("二次函数的最值怎么求？"));
    }

    @Test
    public void aPostShowsItsCommentsPageByPageAndTakesAndDropsOneOfOurs() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item2);
        tap(host, "期末考试安排通知");
        InteractionDetailActivity post = host.runUntil(InteractionDetailActivity.class, 3000);
        // The notice body must load before the header and avatar are checked.
        until(host, () -> host.texts().contains("期末考试定于下周一开始，请各班主任提前通知学生做好准备。"));
        assertTrue(host.texts().contains("通知详情"));
        ImageView author = post.findViewById(R.id.detail_hot_teacher_photo);
        // Glide keeps the request it is running as the ImageView's tag, so a completed Request
        // there means the author's photo finished loading.
        until(host, () -> author.getTag() instanceof Request && ((Request) author.getTag()).isComplete());
        RecyclerView comments = post.findViewById(R.id.detail_hot_recycler);
        // Once position 9, the last row, is scrolled into view, the count grows from 1 + 8 + 1 to
        // 1 + 10 + 1, so reaching the end loads more comments.
        until(host, () -> comments.getAdapter().getItemCount() == 1 + 8 + 1);
        item(host, comments, 9);
        until(host, () -> comments.getAdapter().getItemCount() == 1 + 10 + 1);
        type(post, R.id.detail_hot_mine_content, "监考表已收到");
        click(post, R.id.detail_hot_mine_replay);
        until(host, () -> "评论成功".equals(toast()));
        // The new comment goes to position 1, and its row text ends with what was typed.
        until(host, () -> ((TextView) item(host, comments, 1)).getText().toString().endsWith("监考表已收到"));
        // A long press on one's own comment is handled (returns true) and asks for confirmation.
        assertTrue(item(host, comments, 1).performLongClick());
        answer(host, DialogInterface.BUTTON_POSITIVE);
        until(host, () -> "删除评论成功".equals(toast()));
        // After deletion, position 1 shows the comment that was there before.
        until(host, () -> ((TextView) item(host, comments, 1)).getText().toString().endsWith("数学考试不可以。"));
    }

    @Test
    public void aPostIsReportedAndOnlyItsAuthorDeletesIt() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item2);
        tap(host, "问答");
        tap(host, "二次函数的最值怎么求？");
        InteractionDetailActivity post = host.runUntil(InteractionDetailActivity.class, 3000);
        until(host, () -> host.texts().contains("张同学"));
        // Deleting another author's post is refused at once: the toast is asserted with no wait,
        // so no server round trip is involved.
        click(post, R.id.title_del);
        assertEquals("您没有权限", toast());
        click(post, R.id.title_jubao);
        // The report dialog lists reasons; tapping one sends the report.
        tap(host, "不实内容");
        until(host, () -> "举报成功".equals(toast()));
        click(post, R.id.back);
        // A post by this teacher, which the delete button does remove.
        tap(host, "复习资料在哪里下载？");
        post = host.runUntil(InteractionDetailActivity.class, 3000);
        until(host, () -> host.texts().contains("上次说的复习资料放在哪里了？"));
        click(post, R.id.title_del);
        answer(host, DialogInterface.BUTTON_POSITIVE);
        // A confirmed deletion closes the detail and returns to the main tabs.
        host.runUntil(MainActivity.class, 3000);
        assertEquals("帖子删除成功", toast());
        // The list reloads without the deleted post while the other post stays.
        until(host, () -> !host.texts().contains("复习资料在哪里下载？"));
        assertTrue(host.texts().contains("二次函数的最值怎么求？"));
    }

    @Test
    public void aPostsPicturesOpenLargeAndSideBySide() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item2);
        tap(host, "期末考试安排通知");
        InteractionDetailActivity post = host.runUntil(InteractionDetailActivity.class, 3000);
        until(host, () -> host.texts().contains("期末考试安排通知"));
        View picture = post.findViewById(R.id.detail_hot_picture);
        // The single picture view appears only once the post's picture loads.
        until(host, picture::isShown);
        picture.performClick();
        until(host, () -> host.dialog() != null);
        ((ViewGroup) host.dialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
        until(host, () -> host.dialog() == null);
        click(post, R.id.back);
        tap(host, "作业");
        tap(host, "数学第十二章练习");
        post = host.runUntil(InteractionDetailActivity.class, 3000);
        RecyclerView pictures = post.findViewById(R.id.detail_hot_picture_1);
        // Waiting for the holder at position 2 makes sure all three pictures of the homework post
        // are bound.
        until(host, () -> pictures.getAdapter() != null && pictures.findViewHolderForAdapterPosition(2) != null);
        // Tapping the second picture opens the viewer at that picture, hence the counter 2/3.
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShowPictureActivity show = host.runUntil(ShowPictureActivity.class, 3000);
        assertTrue(host.texts().contains("2/3"));
        ((ViewPager) show.findViewById(R.id.viewpager)).setCurrentItem(2);
        // host.run returns the Host, so the texts are read after the page change has run.
        assertTrue(host.run(100).texts().contains("3/3"));
    }

    /** The user centre's screen, reached from the main tabs. */
    static <T extends Activity> T open(Host host, int id, Class<T> screen) {
        click(host.top(), R.id.item3);
        // Waits until the user centre has stored the profile, so the screen opened next has data
        // to show.
        until(host, () -> AccountUtils.hasStoredProfile(host.top()));
        click(host.top(), id);
        return host.runUntil(screen, 3000);
    }

    /** What the stand-in server answers to a request made past the program. */
    static String server(String action, String... fields) throws Exception {
        StringBuilder query = new StringBuilder();
        // fields alternate names and values; values are URL-encoded as UTF-8, names are not, and
        // an odd count throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) {
            query.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Every pair starts with '&', so server("getUserInfo", "userid", "1001") requests
        // /ywy/getUserInfo?&userid=1001.
        try (InputStream in = new URL("http://127.0.0.1:" + StubServer.PORT + "/ywy/" + action + "?" + query).openStream()) {
            // The whole reply is read as UTF-8 text; try-with-resources closes the stream.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theUserCentreShowsTheTeacherAndHisPhoto() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item3);
        ImageView photo = host.top().findViewById(R.id.user_photo);
        // The drawable shown before the profile loads is kept, so the wait below can tell when it
        // is replaced.
        Drawable placeholder = photo.getDrawable();
        // The class and subject text shows two spaces between its parts.
        until(host, () -> host.texts().contains("初二(3)班  数学"));
        assertTrue(host.texts().containsAll(Arrays.asList("王老师", "实验中学")));
        until(host, () -> photo.getDrawable() != placeholder);
    }

    @Test
    public void aTeacherTakesHisPhotoFromTheAlbumOrTheCamera() throws Exception {
        // A teacher of his own, whose photo no other test looks at; he leaves binding his phone for later.
        Host host = login(Host.start(SplashActivity.class), "teacher04", "pass4444");
        ((TitleBar) host.runUntil(RegisterNextActivity.class, 5000).findViewById(R.id.title)).getRightBtn().performClick();
        // Skipping the phone binding still leads to the main tabs.
        host.runUntil(MainActivity.class, 3000);
        UserMsgActivity profile = open(host, R.id.user_msg, UserMsgActivity.class);
        assertTrue(host.texts().containsAll(Arrays.asList("孙老师", "第二中学", "高二(1)班")));
        // From the album (its pick goes to the callback), then from the camera (its shot comes back as the result).
        for (int button : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}) {
            click(profile, R.id.update_photo);
            answer(host, button);
            Activity picker = host.runUntil(PicturePickActivity.class, 3000);
            // The newest intent sent to another program is the picker's request; ACTION_PICK marks
            // the album.
            Intent ask = host.otherProgramIntents().get(host.otherProgramIntents().size() - 1);
            boolean album = Intent.ACTION_PICK.equals(ask.getAction());
            assertEquals(button == DialogInterface.BUTTON_NEUTRAL, album);
            File picture = new File(picker.getCacheDir(), "album.jpg");
            // Three bytes are enough for a file the album result can point at.
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            Bitmap shot = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            // The album answers with the file's Uri, the camera with a bitmap in the "data" extra.
            shadowOf(picker).receiveResult(ask, Activity.RESULT_OK,
                    album ? new Intent().setData(Uri.fromFile(picture)) : new Intent().putExtra("data", shot));
            host.runUntil(UserMsgActivity.class, 3000);
            // Either source then asks for a crop, the newest outside intent once the profile
            // screen is back.
            Intent crop = host.otherProgramIntents().get(host.otherProgramIntents().size() - 1);
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            // Clearing the toasts keeps the first round's success toast from satisfying the second
            // round's wait.
            ShadowToast.reset();
            shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", shot));
            until(host, () -> "头像更改成功".equals(toast()));
        }
        // The stored photo address and the server's user record both point at this teacher's photo
        // afterwards.
        until(host, () -> AccountUtils.getPhotoUrl(profile).contains("/ywy/photo?userid=1004"));
        assertTrue(server("getUserInfo", "userid", "1004").contains("/ywy/photo?userid"));
    }

    @Test
    public void aTeacherChangesHisName() throws Exception {
        Host host = main("teacher01", "123456");
        UserMsgActivity profile = open(host, R.id.user_msg, UserMsgActivity.class);
        try {
            click(profile, R.id.update_name);
            UpdateNameActivity rename = host.runUntil(UpdateNameActivity.class, 3000);
            type(rename, R.id.update_name, "王#明");
            // The field drops '#' as it is typed, so the value kept is the name without it.
            assertEquals("王明", ((TextView) rename.findViewById(R.id.update_name)).getText().toString());
            click(rename, R.id.update_sure);
            host.runUntil(UserMsgActivity.class, 3000);
            // The success toast is already shown when the profile screen returns, so it is
            // asserted without waiting.
            assertEquals("修改姓名成功", toast());
            until(host, () -> host.texts().contains("王明"));
            click(profile, R.id.title);
            profile.finish();
            // Reopening the user centre shows the new name, so the change was stored and not only
            // shown.
            click(host.runUntil(MainActivity.class, 3000), R.id.item3);
            until(host, () -> host.texts().contains("王明"));
        } finally {
            // Restores the name that other tests expect, whether or not the test passed.
            server("updateName", "userid", "1001", "name", "王老师");
        }
    }

    @Test
    public void aTeacherMovesHisPhoneToANewNumber() throws Exception {
        Host host = main("teacher01", "123456");
        UserMsgActivity profile = open(host, R.id.user_msg, UserMsgActivity.class);
        try {
            click(profile, R.id.user_phone_view);
            UpdatePhoneActivity old = host.runUntil(UpdatePhoneActivity.class, 3000);
            type(old, R.id.update_phone, "13800000001");
            click(old, R.id.get_update_code);
            // The countdown text shows that the code request went through.
            until(host, () -> shows(host, "秒后重发"));
            // sms() gives the code the server sent to that number.
            type(old, R.id.update_code, sms("13800000001"));
            click(old, R.id.update_sure);
            UpdateNewPhoneActivity next = host.runUntil(UpdateNewPhoneActivity.class, 3000);
            type(next, R.id.update_phone, "13900000011");
            click(next, R.id.get_update_code);
            until(host, () -> shows(host, "秒后重发"));
            type(next, R.id.update_code, sms("13900000011"));
            click(next, R.id.update_sure);
            // A changed number logs the teacher out: only the login screen is left.
            host.runUntil(LoginActivity.class, 5000);
            assertEquals("修改手机号成功", toast());
            assertEquals(1, host.screenCount());
            // The server's user record now carries the new number under its telelphone key.
            assertTrue(server("getUserInfo", "userid", "1001").contains("\"telelphone\":\"13900000011\""));
        } finally {
            // Moving the number back needs a fresh code for it, so one is requested first.
            server("sendSmsCode", "phone", PhoneEncoder.encode("13800000001"));
            server("updatePhone", "userid", "1001", "phone", "13800000001", "code", sms("13800000001"));
        }
    }

    @Test
    public void theAccountShowsThePointsTheirRulesAndTheLedger() {
        Host host = main("teacher01", "123456");
        MyAccountActivity account = open(host, R.id.user_account, MyAccountActivity.class);
        // The ledger's three rows asserted below, 5 + 10 − 8, add up to the 7 points shown here.
        until(host, () -> host.texts().contains("7") && shows(host, "如何获得积分"));
        assertTrue(shows(host, "积分用途") && shows(host, "积分规则"));
        // The title bar's right button opens the ledger.
        click(account, R.id.right);
        host.runUntil(MyRecoderActivity.class, 3000);
        until(host, () -> shows(host, "兑换资料  -8"));
        assertTrue(shows(host, "每日登录  5") && shows(host, "发布通知  10"));
    }

    @Test
    public void theCollectionRecordsPackageAndNewsScreensShowTheirRows() {
        // Logging in stores the keys the screens below need; each screen is then started in a Host
        // of its own.
        main("teacher01", "123456");
        Host collection = Host.start(MyCollectionActivity.class);
        // The wait covers the loading dialog closing as well as the rows loading.
        until(collection, () -> collection.texts().contains("择天记") && collection.dialog() == null);
        View bar = collection.top().findViewById(R.id.bottom_view);
        // The edit bar stays hidden until 编辑 is tapped.
        assertFalse(bar.isShown());
        tap(collection, "编辑");
        assertTrue(bar.isShown());
        Host records = Host.start(LookRecoderActivity.class);
        until(records, () -> records.texts().containsAll(Arrays.asList("浏览记录", "择天记")));
        Host meal = Host.start(MyMealActivity.class);
        until(meal, () -> meal.texts().contains("天天开心"));
        Host news = Host.start(SysNewsActivity.class);
        // The news screen shows exactly three rows with this title.
        assertEquals(3, news.run(100).texts().stream().filter("文章标题"::equals).count());
    }

    @Test
    public void theSettingsCheckTheVersionAndClearTheCache() throws Exception {
        Host host = main("teacher01", "123456");
        SettingActivity settings = open(host, R.id.user_setting, SettingActivity.class);
        assertTrue(host.texts().containsAll(Arrays.asList("帮助与反馈", "关于我们", "检查更新")));
        tap(host, "检查更新");
        until(host, () -> host.texts().contains("发现新版本，是否更新？"));
        answer(host, DialogInterface.BUTTON_POSITIVE);
        // Confirming the update sends the browser to the apk on the StubServer.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/ywy/ywyapp.apk",
                host.otherProgramIntents().get(host.otherProgramIntents().size() - 1).getDataString());
        // With the installed versionCode set to 2, the same check reports the current version.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
        tap(host, "检查更新");
        until(host, () -> host.texts().contains("当前已是最新版本"));
        answer(host, DialogInterface.BUTTON_POSITIVE);
        // A 2048-byte file in the cache, reread by initData, makes the entry read 2.0KB (2048 /
        // 1024).
        Files.write(new File(settings.getCacheDir(), "old.txt").toPath(), new byte[2048]);
        settings.initData();
        tap(host, "清除缓存(2.0KB)");
        answer(host, DialogInterface.BUTTON_POSITIVE);
        // Once cleared, the label drops to 0B.
        until(host, () -> host.texts().contains("清除缓存(0B)"));
        assertEquals("清除缓存成功！", toast());
    }

    @Test
    public void loggingOutDropsThePushTagAndLeadsToTheLogin() {
        Host host = main("teacher01", "123456");
        // Login adds the school's push tag, and logging out removes it.
        assertTrue(JPushInterface.getTags().contains("school_01"));
        SettingActivity settings = open(host, R.id.user_setting, SettingActivity.class);
        click(settings, R.id.user_exit);
        answer(host, DialogInterface.BUTTON_POSITIVE);
        host.runUntil(LoginActivity.class, 3000);
        // After logging out only the login screen remains, and the login state is cleared.
        assertEquals(1, host.screenCount());
        assertEquals("退出成功", toast());
        assertFalse(JPushInterface.getTags().contains("school_01"));
        assertFalse(UserUtils.isLogin(host.top()));
    }

    @Test
    public void helpFindsAnswersAndCountsWhetherTheyHelped() {
        Host host = main("teacher01", "123456");
        open(host, R.id.user_setting, SettingActivity.class);
        tap(host, "帮助与反馈");
        HelpActivity help = host.runUntil(HelpActivity.class, 3000);
        RecyclerView list = help.findViewById(R.id.help_list);
        // The full help list has at least three answers, in a fixed order.
        until(host, () -> list.getAdapter().getItemCount() >= 3);
        assertEquals("如何修改绑定的手机号？", ((TextView) item(host, list, 0)).getText().toString());
        assertEquals("忘记密码怎么办？", ((TextView) item(host, list, 1)).getText().toString());
        type(help, R.id.search_text, "考试");
        click(help, R.id.tv_search);
        // The keyword 考试 matches exactly one answer.
        until(host, () -> list.getAdapter().getItemCount() == 1);
        tap(host, "成绩分析里看不到考试？");
        HelpDetailActivity answer = host.runUntil(HelpDetailActivity.class, 3000);
        until(host, () -> host.texts().contains("成绩分析里看不到考试？"));
        // The answer's body is loaded into the WebView as data, not from an address.
        assertTrue(shadowOf((WebView) answer.findViewById(R.id.help_detail_list)).getLastLoadData().data.contains("成绩发布后"));
        click(answer, R.id.help_detail_ok);
        // The first vote goes to the server, so its toast is awaited.
        until(host, () -> "感谢您的建议，我们会尽快解决".equals(toast()));
        click(answer, R.id.help_detail_no);
        // A second vote is refused at once, with no wait.
        assertEquals("您已提交过啦", toast());
        answer.finish();
        // Found useful once more, the answer now comes second.
        type(host.runUntil(HelpActivity.class, 3000), R.id.search_text, "");
        until(host, () -> list.getAdapter().getItemCount() >= 3
                && ((TextView) item(host, list, 1)).getText().toString().equals("成绩分析里看不到考试？"));
    }

    @Test
    public void feedbackIsKeptAsTheTeachersOwnQuestion() {
        Host host = main("teacher01", "123456");
        open(host, R.id.user_setting, SettingActivity.class);
        tap(host, "帮助与反馈");
        HelpActivity help = host.runUntil(HelpActivity.class, 3000);
        click(help, R.id.help_feedback);
        FeedBackActivity feedback = host.runUntil(FeedBackActivity.class, 3000);
        // Title and then content are checked in that order, each refused at once with its own
        // toast.
        click(feedback, R.id.release_card_goto);
        assertEquals("标题不能为空！", toast());
        type(feedback, R.id.release_card_title, "怎样导出成绩单");
        click(feedback, R.id.release_card_goto);
        assertEquals("内容不能为空！", toast());
        type(feedback, R.id.release_card_content, "想把班级成绩导出成表格。");
        click(feedback, R.id.release_card_goto);
        // Sent feedback closes the form and returns to help.
        host.runUntil(HelpActivity.class, 3000);
        assertEquals("感谢您的建议，我们会尽快解决", toast());
        // The help list reloads with the teacher's question in it.
        until(host, () -> host.texts().contains("怎样导出成绩单"));

        // Submitting this screen with nothing entered still gives the thanks toast.
        click(Host.start(GvieOpinionActivity.class).runUntil(GvieOpinionActivity.class, 3000), R.id.give_opinion_submit);
        assertEquals("感谢您对我们的支持，我们将会做得更好！", toast());
    }

    @Test
    public void aboutShowsTheServersPage() {
        Host host = main("teacher01", "123456");
        open(host, R.id.user_setting, SettingActivity.class);
        tap(host, "关于我们");
        AboutActivity about = host.runUntil(AboutActivity.class, 3000);
        WebView page = about.findViewById(R.id.about_webview);
        // The page is loaded as data with a base URL, so the test waits for that load rather than
        // for an address.
        until(host, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("客服电话"));
    }

    @Test
    public void postsRefuseBlankCommentsOthersCommentsAndPostsThatAreGone() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item2);
        tap(host, "期末考试安排通知");
        InteractionDetailActivity post = host.runUntil(InteractionDetailActivity.class, 3000);
        RecyclerView comments = post.findViewById(R.id.detail_hot_recycler);
        until(host, () -> comments.getAdapter().getItemCount() > 2);
        // Whitespace alone counts as no comment.
        type(post, R.id.detail_hot_mine_content, "   ");
        click(post, R.id.detail_hot_mine_replay);
        assertEquals("请输入有效评论", toast());
        assertTrue(((TextView) item(host, comments, 2)).getText().toString().startsWith("张同学"));
        // A long press on another author's comment is not handled, so no delete is offered.
        assertFalse(item(host, comments, 2).performLongClick());
        // tid n99 opens a post the server reports as deleted; the screen shows a toast and hides
        // the comment bar.
        Host gone = Host.start(InteractionDetailActivity.class, new Intent().putExtra("tid", "n99").putExtra("title", "通知"));
        until(gone, () -> "该帖子已被删除".equals(toast()));
        assertFalse(gone.top().findViewById(R.id.buttom_view).isShown());
    }

    @Test
    public void theProfileScreensCheckTheNameTheNumbersAndTheCodes() throws Exception {
        Host host = main("teacher01", "123456");
        UserMsgActivity profile = open(host, R.id.user_msg, UserMsgActivity.class);
        click(profile, R.id.update_name);
        UpdateNameActivity rename = host.runUntil(UpdateNameActivity.class, 3000);
        // An empty name and a blank name get different toasts.
        click(rename, R.id.update_sure);
        assertEquals("请输入姓名", toast());
        type(rename, R.id.update_name, "   ");
        click(rename, R.id.update_sure);
        assertEquals("请输入正确的姓名", toast());
        rename.finish();
        click(host.runUntil(UserMsgActivity.class, 3000), R.id.user_phone_view);
        UpdatePhoneActivity old = host.runUntil(UpdatePhoneActivity.class, 3000);
        // Each pair is an entry and its toast: empty, too short, and a well-formed number not
        // bound to this teacher.
        for (String[] attempt : new String[][]{{"", "请输入11位手机号码"}, {"1380000", "请输入11位正确的手机号码"},
                {"13800000003", "请输入已绑定手机号码"}}) {
            type(old, R.id.update_phone, attempt[0]);
            click(old, R.id.get_update_code);
            assertEquals(attempt[1], toast());
        }
        type(old, R.id.update_phone, "13800000001");
        // Confirming before asking for a code is refused.
        click(old, R.id.update_sure);
        assertEquals("请获取验证码", toast());
        click(old, R.id.get_update_code);
        until(host, () -> shows(host, "秒后重发"));
        // The code typed always differs from the one sent: 111111 when the real code is 000000,
        // else 000000.
        type(old, R.id.update_code, "000000".equals(sms("13800000001")) ? "111111" : "000000");
        click(old, R.id.update_sure);
        assertEquals("验证码错误", toast());

        // The new-number screen is opened directly, so its checks run without the old number being
        // verified.
        Host next = Host.start(UpdateNewPhoneActivity.class);
        UpdateNewPhoneActivity fresh = next.runUntil(UpdateNewPhoneActivity.class, 3000);
        type(fresh, R.id.update_phone, "13800000001");
        click(fresh, R.id.get_update_code);
        // The currently bound number is refused as the new number, with no wait.
        assertEquals("请输入新手机号码", toast());
        type(fresh, R.id.update_phone, "13800000003");
        click(fresh, R.id.get_update_code);
        // The taken number is found only by asking the server, so this toast is awaited.
        until(next, () -> "该手机号已被占用".equals(toast()));
        type(fresh, R.id.update_phone, "13900000012");
        click(fresh, R.id.get_update_code);
        until(next, () -> shows(next, "秒后重发"));
        type(fresh, R.id.update_code, "000000".equals(sms("13900000012")) ? "111111" : "000000");
        click(fresh, R.id.update_sure);
        until(next, () -> "验证码错误".equals(toast()));
        // The wrong code keeps the new-number screen on top.
        assertEquals(fresh, next.top());
    }

    @Test
    public void helpWantsAKeywordAndSaysWhenNothingIsFoundAndAPackageWantsALogin() {
        Host host = main("teacher01", "123456");
        open(host, R.id.user_setting, SettingActivity.class);
        tap(host, "帮助与反馈");
        HelpActivity help = host.runUntil(HelpActivity.class, 3000);
        until(host, () -> help.findViewById(R.id.hot_view).isShown());
        // A keyword of only spaces is refused before any search.
        type(help, R.id.search_text, "  ");
        click(help, R.id.tv_search);
        assertEquals("请输入搜索内容！", toast());
        type(help, R.id.search_text, "退款");
        click(help, R.id.tv_search);
        // A keyword with no answers gives the no-data toast and hides the hot list.
        until(host, () -> "暂无数据！".equals(toast()));
        assertFalse(help.findViewById(R.id.hot_view).isShown());

        // With the stored login keys removed, the package screen shows its empty view instead of
        // rows.
        PreferenceUtils.remove(help, "login_keys");
        Host meal = Host.start(MyMealActivity.class);
        until(meal, () -> meal.top().findViewById(R.id.no_data).isShown());
        assertFalse(meal.texts().contains("天天开心"));
    }
}
