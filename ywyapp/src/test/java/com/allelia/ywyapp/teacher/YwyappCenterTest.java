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
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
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
        StubServer.start();
        // The screens earlier tests left open stay subscribed to the (static) event bus and would
        // answer this test's events: this test gets a bus of its own.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The view on the screen (or its open dialog) that shows exactly this text. */
    static View text(Host host, String text) {
        View found = find(host.top().getWindow().getDecorView(), text);
        return found != null || host.dialog() == null ? found : find(host.dialog().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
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

    /** Taps the row (or button) that shows the text. */
    static void tap(Host host, String text) {
        until(host, () -> text(host, text) != null);
        View view = text(host, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.run(50);
    }

    /** A finger drawn down (dy > 0) or up the view. */
    static void drag(Host host, View view, float dy) {
        host.run(100);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The list's row at the position, scrolled to. */
    static View item(Host host, RecyclerView list, int position) {
        until(host, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void answer(Host host, int button) {
        until(host, () -> host.dialog() instanceof AlertDialog);
        ((AlertDialog) host.dialog()).getButton(button).performClick();
        host.run(50);
    }

    /** A teacher logged in from the program's start, on the main tabs. */
    static Host main(String user, String password) {
        Host host = login(Host.start(SplashActivity.class), user, password);
        host.runUntil(MainActivity.class, 5000);
        return host;
    }

    static boolean shows(Host host, String part) {
        return host.texts().stream().anyMatch(text -> text.contains(part));
    }

    @Test
    public void theHomeBannerTurnsAndATapOpensItsPage() {
        Host host = main("teacher01", "123456");
        ViewPager pager = (ViewPager) ((ViewGroup) host.top().findViewById(R.id.convenientBanner)).getChildAt(0);
        until(host, () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        until(host, () -> pager.getCurrentItem() == 1);
        pager.getChildAt(0).performClick();
        CommWebActivity web = host.runUntil(CommWebActivity.class, 3000);
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/ywy/ad.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theNoticesComeTenAPageAndTheOtherTabsShowHomeworkAndQuestions() {
        Host host = main("teacher01", "123456");
        click(host.top(), R.id.item2);
        until(host, () -> host.texts().contains("期末考试安排通知"));
        PullToRefreshRecyclerView notices = host.top().findViewById(R.id.interaction_list);
        RecyclerView list = notices.getRefreshableView();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        drag(host, notices, -notices.getHeight() / 2f);
        until(host, () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        drag(host, notices, -notices.getHeight() / 2f);
        until(host, () -> "没有更多数据啦".equals(toast()));
        list.scrollToPosition(0);
        drag(host, notices, notices.getHeight() / 2f);
        until(host, () -> list.getAdapter().getItemCount() == 10);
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
        until(host, () -> host.texts().contains("期末考试定于下周一开始，请各班主任提前通知学生做好准备。"));
        assertTrue(host.texts().contains("通知详情"));
        RecyclerView comments = post.findViewById(R.id.detail_hot_recycler);
        until(host, () -> comments.getAdapter().getItemCount() == 1 + 8 + 1);
        item(host, comments, 9);
        until(host, () -> comments.getAdapter().getItemCount() == 1 + 10 + 1);
        type(post, R.id.detail_hot_mine_content, "监考表已收到");
        click(post, R.id.detail_hot_mine_replay);
        until(host, () -> "评论成功".equals(toast()));
        until(host, () -> ((TextView) item(host, comments, 1)).getText().toString().endsWith("监考表已收到"));
        assertTrue(item(host, comments, 1).performLongClick());
        answer(host, DialogInterface.BUTTON_POSITIVE);
        until(host, () -> "删除评论成功".equals(toast()));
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
        click(post, R.id.title_del);
        assertEquals("您没有权限", toast());
        click(post, R.id.title_jubao);
        tap(host, "不实内容");
        until(host, () -> "举报成功".equals(toast()));
        click(post, R.id.back);
        tap(host, "复习资料在哪里下载？");
        post = host.runUntil(InteractionDetailActivity.class, 3000);
        until(host, () -> host.texts().contains("上次说的复习资料放在哪里了？"));
        click(post, R.id.title_del);
        answer(host, DialogInterface.BUTTON_POSITIVE);
        host.runUntil(MainActivity.class, 3000);
        assertEquals("帖子删除成功", toast());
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
        until(host, () -> pictures.getAdapter() != null && pictures.findViewHolderForAdapterPosition(2) != null);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShowPictureActivity show = host.runUntil(ShowPictureActivity.class, 3000);
        assertTrue(host.texts().contains("2/3"));
        ((ViewPager) show.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(host.run(100).texts().contains("3/3"));
    }
}
