package com.allelia.app.mark;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.allelia.app.mark.adapter.AllocatingTaskPagerAdapter;
import com.allelia.app.mark.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The paper lists of one project, one tab per task type (marking, arbitration, exceptions,
 * re-marking). Its fragments read the "teacherid" extra of this screen; coming back from marking
 * reloads them.
 */
public class AllocatingTaskctivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocating_task);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_task);
        pager.setAdapter(new AllocatingTaskPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        EventBus.getDefault().post(new RefreshEvent());
    }
}
