/*
 * Starts each progress screen under Host and waits 1100ms for its rows. It then checks the texts
 * and taps a row, which must open the next activity within three seconds.
 */
package com.galvaza.teacher;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvaza.teacher.mvp.ui.activity.CheckProgressActivity;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressActivity;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressDetailActivity;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressSchoolActivity;
import com.galvaza.teacher.mvp.ui.activity.UnscanStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.host.Host;

/** The progress and scan screens show their rows, and a tapped row opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgressScreensTest {

    static View row(Activity activity, int list, int position) {
        // getChildAt indexes the laid-out children, so position matches the adapter position only
        // while the list is at its top.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    @Test
    public void checkProgressShowsItsThreeTabsAndASchoolRowOpensTheSchoolScreen() {
        Host host = Host.start(CheckProgressActivity.class).run(1100);
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList(
                "阅卷进度", "学校进度", "示例学校", "大题1", "（满分10分）")));
        row(host.top(), R.id.teacher_progress_recycler, 0).performClick();
        host.runUntil(ScanProgressSchoolActivity.class, 3000);
    }

    @Test
    public void scanProgressRowsOpenTheUnscannedStudentsAndTheDetail() {
        Host host = Host.start(ScanProgressActivity.class).run(1100);
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("扫描进度", "hahahha0", "hahahha1")));
        // Taps tv_unscan inside the first row, not the row itself, to open the unscanned student
        // list.
        row(host.top(), R.id.rl_scan_progress, 0).findViewById(R.id.tv_unscan).performClick();
        host.runUntil(UnscanStudentActivity.class, 3000);
        assertTrue(host.texts().toString(), host.texts().contains("哈哈哈哈哈0"));
        host.top().onBackPressed();
        // After back, the scan screen runs another 1100ms so its list is laid out before row 1 is
        // tapped.
        ScanProgressActivity scan = host.run(1100).runUntil(ScanProgressActivity.class, 3000);
        row(scan, R.id.rl_scan_progress, 1).performClick();
        host.runUntil(ScanProgressDetailActivity.class, 3000);
    }
}
