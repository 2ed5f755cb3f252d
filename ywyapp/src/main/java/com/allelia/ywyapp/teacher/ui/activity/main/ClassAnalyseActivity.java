/*
 * Shows class-level analysis for one grade and subject, with one tab per class and a share button.
 * initData reads the grade id, subject id and a level list from the intent and requests the class
 * names. The tab strip and pager are attached only in handleMessage, which passes classNameList
 * and fragments to the pager adapter, so both must be filled before a message reaches the handler.
 * Sharing asks the selected class's chart fragment to share itself when one exists. Otherwise it
 * saves the whole window as a JPEG in external storage and passes the file path to ShareUtils.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.ClassNameBean;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.ShareUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseChatFragment;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseLevelFragment;
import com.allelia.ywyapp.teacher.widget.LoadingDialog;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ClassAnalyseActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.titles)
    TitleBar titleBar;
    @BindView(R.id.stl_class_any_class_name)
    SlidingTabLayout stlClassAnyClassName;
    @BindView(R.id.vp_class_content)
    NoScrollViewPager vpClassContent;
    @BindView(R.id.share)
    View share_view;

    String gradeIds;//  年级id
    String projectIds;//学科id
    String projectName;

    List<ClassNameBean> classNameList;//班级名称，包含id
    List<ClassLevelBean> levelList;
    /**
     * Holds one fragment per class tab, in the same order as classNameList; the share path casts
     * each entry to ClassAnalyseLevelFragment.
     */
    ArrayList<Fragment> fragments=new ArrayList<>();
    private ClassNamePagerAdapter pagerAdapter;

    LoadingDialog loadingDialog5;

    Handler handler;
    String placeholder="";
    /**
     * Updated by the tab listener; it selects which class fragment handles a share.
     */
    int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_analyse);
        ButterKnife.bind(this);
        pagerAdapter=new ClassNamePagerAdapter(getSupportFragmentManager());
        // This activity is the handler's callback, so any message sent to this handler attaches
        // the pager through handleMessage.
        handler=new Handler(this);
        vpClassContent.setNoScroll(true);
        showLoadingDialog();
    }

    @Override
    public void initData() {

        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.per_analyse));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new TitleBar.LeftOnClickListener() {
            @Override
            public void onLeftClickListener(View mView) {
                finish();
            }
        });
        titleBar.setRightBtnIcon(R.mipmap.c4_fenxiang);
        titleBar.setRightOnClickListener(new TitleBar.RightOnClickListener() {
            @Override
            public void onRightClickListener(View view) {
            }
        });

        gradeIds=getIntent().getStringExtra("grade_ids");
        projectIds=getIntent().getStringExtra("project_ids");
        projectName=getIntent().getStringExtra("project_name");
        // The level list arrives as a Serializable extra and is cast back without a check.
        levelList= (List<ClassLevelBean>) getIntent().getSerializableExtra("list");
        stlClassAnyClassName.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex=position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        HttpRequestRepository.getInstance().getClassName(UserUtils.getUserId(activity),
                UserUtils.getSchoolId(activity),
                gradeIds,
                projectIds)
                .subscribe(new ClassNameCallback(this));
    }

    @OnClick({R.id.back,R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Share is disabled at once and enabled again by enableShare 2000 ms later, so
                // taps within those two seconds start no second share.
                share_view.setClickable(false);
                // A whole-window capture is taken when there are no class fragments, or when the
                // selected class fragment's inner list is null. Otherwise the inner fragment at
                // that class fragment's selectedIndex is cast to ClassAnalyseChatFragment and
                // shares its own screenshot.
                if(fragments.size()==0 || fragments==null || ((ClassAnalyseLevelFragment)fragments.get(currentIndex)).fragments==null){
                    shareScreenshot();
                }else {
                    ((ClassAnalyseChatFragment)((ClassAnalyseLevelFragment)fragments.get(currentIndex)).fragments.get(((ClassAnalyseLevelFragment)fragments.get(currentIndex)).selectedIndex)).shareScreenshot();
                }

                new Handler().postDelayed(this::enableShare, 2000);
                break;
        }
    }

    void enableShare(){
        share_view.setClickable(true);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Runs for any message and rebuilds the pager from the current lists.
        pagerAdapter.setData(classNameList,fragments);
        vpClassContent.setAdapter(pagerAdapter);
        stlClassAnyClassName.setViewPager(vpClassContent);
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Has no data until setData is called. getCount reads classNames, so setData must run before
     * the adapter is set on the pager.
     */
    private class ClassNamePagerAdapter extends FragmentPagerAdapter{
        ArrayList<Fragment> fragments;
        List<ClassNameBean> classNames;

        public void setData(List<ClassNameBean> classNames,ArrayList<Fragment> fragments){
            this.classNames=classNames;
            this.fragments=fragments;
        }

        public ClassNamePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return classNames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from each class bean's papername and line up by index with
            // fragments.
            return classNames.get(position).papername;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Captures the window's drawing cache and writes it as a JPEG at quality 100 to the root of
     * external storage. The share step is reached only if that write produced a path.
     */
    private void shareScreenshot() {
        String shotScreenPath = "";
        //获取当前Activity的View
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            try {
                File path = Environment.getExternalStorageDirectory();
                // The millisecond time is joined directly to "screenshot.jpg" with no separator,
                // so each capture gets a new name.
                String fileName = path.getPath() + File.separator + System.currentTimeMillis() + "screenshot.jpg";
                shotScreenPath = fileName;
                File file = new File(fileName);

                FileOutputStream outputStream = new FileOutputStream(file);
                //保存bitmap文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                // Any failure while writing clears the path, so nothing is shared.
                shotScreenPath = "";
            }
        }

        if(!StringUtils.isEmpty(shotScreenPath)){
            ShareUtils.share(ClassAnalyseActivity.this, "1", shotScreenPath);
        }
    }
}
