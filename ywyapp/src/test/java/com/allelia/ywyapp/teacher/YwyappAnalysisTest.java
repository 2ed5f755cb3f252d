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
}
