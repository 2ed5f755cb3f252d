/*
 * Shows one tab per class level, where each tab holds a WrongSearchShowContentFragment for that
 * level's grade and the ids intent extra. initData disables pager swiping, builds the adapter and
 * requests the levels. The GET_CLASS_LEVEL reply fills classLevels and fragments in the same
 * order, and then posts message 1 to the handler. The search and cancel views both open
 * WrongSearchResultActivity with the ids extra and gradeId.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class WrongSearchActivity extends BaseActivity {


    @BindView(R.id.stl_class_any_class_name)
    SlidingTabLayout stlClassAnyClassName;
    @BindView(R.id.vp_class_content)
    NoScrollViewPager vpClassContent;
    /**
     * Set to the first level's gradeid when the levels arrive. It is null before then, and also
     * when the list is empty.
     */
    private String gradeId;
    List<ClassLevelBean> classLevels;
    ArrayList<Fragment> fragments = new ArrayList<>();
    SearchPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_search);
    }

    @Override
    public void initData() {
        vpClassContent.setNoScroll(true);
        showLoadingDialog();
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        // The reply is handled in onActivityReciveEvent under GET_CLASS_LEVEL.
        UserInfoRequest.getClassLevel(activity, UserUtils.getToken(activity));
        stlClassAnyClassName.setOnTabSelectListener(new ClassTabSelectListener(this));
    }

    @OnClick({R.id.search_back_view, R.id.search_view, R.id.search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_view:
                finish();
                break;
            case R.id.search_view:
            case R.id.search_cancel:
                Intent intent = new Intent();
                intent.setClass(this, WrongSearchResultActivity.class);
                intent.putExtra("ids", getIntent().getStringExtra("ids"));
                // gradeId may still be null if the levels have not arrived yet.
                intent.putExtra("gradeid", gradeId);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        switch (event.getEventType()) {
            case "GET_CLASS_LEVEL":
                if (event.getCode() == 1) {
                    // The event data is cast to the list type without a check.
                    classLevels = (List<ClassLevelBean>) event.getData();

                    if (!classLevels.isEmpty()) {
                        gradeId = classLevels.get(0).gradeid;
                    }
                    // Fragment i is built from classLevels.get(i), so tab titles from the adapter
                    // line up with the fragments by index.
                    for (int i = 0; i < classLevels.size(); i++) {
                        fragments.add(WrongSearchShowContentFragment.newInstance(classLevels.get(i).gradeid, getIntent().getStringExtra("ids")));
                    }
                    // Message 1 goes to the handler, which was built with a SearchHandlerCallback
                    // for this activity.
                    handler.sendEmptyMessage(1);
                } else {
                    showToast(event.getMessage());

                }
                break;
            default:
                break;
        }
    }


    Handler handler = new Handler(new SearchHandlerCallback(this));

    /**
     * levels and fragmentList stay null until setData runs, so setData must be called before the
     * pager asks for a count, title or item.
     */
    class SearchPagerAdapter extends FragmentPagerAdapter {
        List<ClassLevelBean> levels;
        ArrayList<Fragment> fragmentList;
        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData( List<ClassLevelBean> levels, ArrayList<Fragment> fragments){

            this.levels = levels;
            this.fragmentList = fragments;

        }
        @Override
        public int getCount() {
            // The count comes from levels, not fragmentList. The two lists must have the same
            // size, or getItem can go out of range.
            return levels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return levels.get(position).gradename;
        }


        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }
    }
}
