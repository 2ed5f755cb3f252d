/*
 * Shows class levels as tabs over a pager that is set not to scroll, and opens SearchActivity from
 * the search views with gradeId and bijaoType as extras. initData reads the "bijao" extra, shows a
 * loading dialog and requests class levels for the current account and user through
 * ClassLevelCallback. The pager is filled only in handleMessage, which hands classLevels and
 * fragments to the adapter and then attaches the pager and tab strip. onResume consumes a
 * "back_bijao" preference flag by closing the screen.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.stl_class_any_class_name)
    SlidingTabLayout stlClassAnyClassName;
    @BindView(R.id.vp_class_content)
    NoScrollViewPager vpClassContent;
    List<ClassLevelBean> classLevels;
    private ClassLevelPagerAdapter pagerAdapter;
    String gradeId;
    /**
     * The empty default lasts only until initData, which replaces it with the extra, or with null
     * if the intent has no "bijao" extra.
     */
    String bijaoType = "";
    Handler handler;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);
        ButterKnife.bind(this);
        // The handler is built in onCreate on the main thread, so handleMessage runs there and can
        // touch the views.
        handler = new Handler(this);
        vpClassContent.setNoScroll(true);
    }

    @Override
    public void initData() {
        bijaoType = getIntent().getStringExtra("bijao");
        showLoadingDialog();
        HttpRequestRepository.getInstance().getClassLevel(UserUtils.getAccount(this), UserUtils.getUserId(activity)).subscribe(new ClassLevelCallback(this));
        // handleMessage uses pagerAdapter, so it must exist before any message reaches the
        // handler.
        pagerAdapter = new ClassLevelPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is removed before finishing, so a later resume of another screen that reads it
        // does not close again: true once, then absent.
        if (PreferenceUtils.getBoolean(this, "back_bijao")) {
            PreferenceUtils.remove(this, "back_bijao");
            finish();
        }
    }

    @OnClick({R.id.search_back_view, R.id.search_cancel, R.id.search_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_view:
                finish();
                break;
            case R.id.search_cancel:
            // Cancel and the search view do the same thing: both open SearchActivity with the same
            // two extras.
            case R.id.search_view:
                startActivity(new Intent(this, SearchActivity.class).putExtra("gradeid", gradeId).putExtra("bijao_type", bijaoType));
                break;
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // Only a GET_CLASS_LEVEL event whose code is not 1 shows a toast; other events go only to
        // the superclass.
        if (event.getEventType().equals("GET_CLASS_LEVEL") && event.getCode() != 1) {
            showToast(event.getMessage());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Tabs read the data from the adapter, so setData must come before setAdapter and
        // setViewPager.
        pagerAdapter.setData(classLevels, fragments);
        vpClassContent.setAdapter(pagerAdapter);
        stlClassAnyClassName.setViewPager(vpClassContent);
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Tab count and titles come from classLevels, and pages from fragments at the same index, so
     * fragments needs an entry for each level: 3 levels use fragments 0, 1 and 2.
     */
    private class ClassLevelPagerAdapter extends FragmentPagerAdapter {
        List<ClassLevelBean> classLevels;
        ArrayList<Fragment> fragments;

        public ClassLevelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<ClassLevelBean> classLevels, ArrayList<Fragment> fragments) {
            this.classLevels = classLevels;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return classLevels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab title is the level's gradename at that position.
            return classLevels.get(position).gradename;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
