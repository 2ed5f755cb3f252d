package com.allelia.app.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.BeforeClass;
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

    @BeforeClass
    public static void onTheDevice() {
        // On the device Retrofit hands its replies to the main thread, as it does on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // What HomePagePresenter stores and CheckActivity sets after startMark.
        SharedPrefsUtils.putSharedPreference(context, "usermark", "teacherid", "t1001");
        SharedPrefsUtils.putSharedPreference(context, "usermark", "projectid", "p1");
        SharedPrefsUtils.putSharedPreference(context, "usermark", "lsh", "t1001-1");
        RetrofitClient.devBaseUrl = "http://127.0.0.1:" + StubServer.PORT + "/mark";
    }

    /** The extras CheckDetailFragment gives for a row of its list. */
    private Host open(String itemid, String itemname) {
        Intent intent = new Intent(context, MarkYWYActivity.class)
                .putExtra("teacherid", "t1001").putExtra("itemid", itemid).putExtra("paperid", "pa1")
                .putExtra("markrole", "1").putExtra("projectid", "p1").putExtra("teachername", "张老师")
                .putExtra("itemname", itemname).putExtra("roleid", "r1").putExtra("Itemflags", "0")
                .putExtra("tasktype", "0").putExtra("papertype", 0);
        Host host = Host.start(MarkYWYActivity.class, intent);
        long end = System.currentTimeMillis() + 10000;
        while (!host.top().findViewById(R.id.bt_open).isEnabled()) {
            assertTrue("the paper's images did not load: " + host.texts(), System.currentTimeMillis() < end);
            host.run(50);
        }
        return host;
    }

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

    private static View titlePopup(Host host) {
        host.top().findViewById(R.id.bt_title).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void scoresWithTheButtonsAndSubmits() {
        Host host = open("i1", "第17题");
        View title = titlePopup(host);
        String paper = text(title, R.id.tv_titlenum);
        int finished = Integer.parseInt(text(title, R.id.number_tv));

        score(host, "3");
        score(host, "4");
        assertEquals("7", text(host.top().getWindow().getDecorView(), R.id.total_tv));
        host.top().findViewById(R.id.bt_commit).performClick();
        host.run(500);
        // The reply's message always "contains" the blanked text, so every stored mark ends the
        // screen with this dialog.
        assertTrue(host.texts().contains("当前禁止评卷"));
        host.dialog().findViewById(R.id.dialog_positive).performClick();
        host.run(100);
        assertEquals(null, host.top());

        View next = titlePopup(open("i1", "第17题"));
        assertEquals(finished + 1, Integer.parseInt(text(next, R.id.number_tv)));
        assertTrue(!paper.equals(text(next, R.id.tv_titlenum)));
    }
}
