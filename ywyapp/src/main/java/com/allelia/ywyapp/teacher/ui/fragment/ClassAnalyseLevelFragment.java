/*
 * Fragment for a paper's class-level analysis: a sliding tab strip over a pager whose swipe is
 * turned off, with each tab titled by a class name. newInstance packs the type, grade, project,
 * paper, subject, project name and class-level list into arguments, and initView reads them back
 * with the same keys. initData shows loading, attaches the tab listener and asks the repository
 * which classes are visible for this teacher, user, grade, project and paper. The reply goes to
 * ClassVisibleCallback. The adapter draws its titles and pages from the lists handed to setData.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.TeacherClassVisBean;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassAnalyseLevelFragment extends NewBaseFragment {

    @BindView(R.id.stl_class_any_class_name)
    SlidingTabLayout stlClassAnyClassName;
    @BindView(R.id.vp_class_content)
    NoScrollViewPager vpClassContent;
    ClassPagerAdapter pagerAdapter;
    String type;
    String gradeId;
    String projectId;
    String paperId;
    String subjectId;

    public int selectedIndex;
    List<ClassLevelBean> classLevels;
    /**
     * Page fragments for the adapter. Each one matches by position the class list passed with it
     * to setData.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    List<TeacherClassVisBean> classVisibleList;
    String paperName;
    String projectName;
    /**
     * The Handler is built without a Looper, so it binds to the looper of the thread that
     * constructs the fragment. Its messages go to HandleMessageCallback, which holds this
     * fragment.
     */
    Handler handler = new Handler(new HandleMessageCallback(this));

    /**
     * The argument keys must match the ones read in initView. The list is cast to Serializable, so
     * a list object that does not implement it fails the cast, while a null list passes.
     */
    public static ClassAnalyseLevelFragment newInstance(String type, String gradeId, String projectId, String paperId, String paperName, String subjectId, List<ClassLevelBean> classLevels, String projectName) {
        Bundle args = new Bundle();
        ClassAnalyseLevelFragment fragment = new ClassAnalyseLevelFragment();
        args.putString("type", type);
        args.putString("gradeid", gradeId);
        args.putString("projectid", projectId);
        args.putString("paperid", paperId);
        args.putString("papername", paperName);
        args.putString("subjectid", subjectId);
        args.putString("project_name", projectName);
        args.putSerializable("list", (Serializable) classLevels);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_analyse_level;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        pagerAdapter = new ClassPagerAdapter(getChildFragmentManager());
        // With swiping off, only code such as the tab strip can move the pager.
        vpClassContent.setNoScroll(true);
        type = getArguments().getString("type");
        gradeId = getArguments().getString("gradeid");
        projectId = getArguments().getString("projectid");
        paperId = getArguments().getString("paperid");
        paperName = getArguments().getString("papername");
        subjectId = getArguments().getString("subjectid");
        projectName = getArguments().getString("project_name");
        // Unchecked cast. It returns whatever list newInstance stored, or null if none was passed.
        classLevels = (List<ClassLevelBean>) getArguments().getSerializable("list");
    }

    @Override
    public void initData() {
        showLoading();
        stlClassAnyClassName.setOnTabSelectListener(new TabSelectListener(this));
        String teacherid = UserUtils.getTeacherId(activity);
        String userId = UserUtils.getUserId(activity);
        // The five ids select the visible classes. ClassVisibleCallback receives this fragment so
        // it can act on the result.
        HttpRequestRepository.getInstance().getClassClassVisible(teacherid, userId, gradeId, projectId, paperId)
                .subscribe(new ClassVisibleCallback(this));
    }

    /**
     * Left empty, because the request starts in initData.
     */
    @Override
    public void loadData() {
    }

    /**
     * Has no content until setData runs. getCount reads classes directly, so setData must supply
     * the lists before the pager asks for a count.
     */
    class ClassPagerAdapter extends FragmentPagerAdapter {
        List<TeacherClassVisBean> classes;
        ArrayList<Fragment> pages;

        public ClassPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the caller's list references rather than copies, so later edits to those lists
         * show up on the next adapter query.
         */
        public void setData(List<TeacherClassVisBean> classes, ArrayList<Fragment> pages) {
            this.classes = classes;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // The count follows the class list, so pages must have at least as many entries as
            // classes, or getItem throws for the extra positions.
            return classes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classes.get(position).classname;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }

}
