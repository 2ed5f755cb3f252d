/*
 * Class analysis screen with one tab per class name in a ViewPager, plus a share action. initData
 * subscribes to the class-level request, builds the adapter and handler, and shows a loading
 * dialog. handleMessage then gives the adapter classNameList and fragments and attaches it to the
 * pager and tab strip, so both lists must be filled before a message reaches the handler. Sharing
 * either saves a full-window JPEG or delegates to the selected chart fragment, and the share view
 * stays unclickable for 2 seconds after each tap.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;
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
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.ClassNameBean;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.ShareUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseChatFragment;
import com.allelia.ywyapp.teacher.ui.fragment.ClassAnalyseLevelFragment;
import com.allelia.ywyapp.teacher.widget.NoScrollViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AllAnalyseActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.stl_class_any_class_name)
    SlidingTabLayout stlClassAnyClassName;

    @BindView(R.id.vp_class_content)
    NoScrollViewPager vpClassContent;

    @BindView(R.id.edit)
    View shareView;

    private AllAnalysePagerAdapter pagerAdapter;


    Handler handler;


    List<ClassNameBean> classNameList;

    List<ClassLevelBean> classLevelList;

    List<ClassLevelBean> classLevelOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analyse_all);
    }

    String levelId;
    String classId;

    @Override
    public void initData() {
        stlClassAnyClassName.setOnTabSelectListener(new AllAnalyseTabSelectListener(this));
        // The subscription callback receives this activity, giving it access to the fields it
        // fills.
        HttpRequestRepository.getInstance().getClassLevel(UserUtils.getUserId(this), UserUtils.getSchoolId(activity)).subscribe(new AllAnalyseClassLevelCallback(this));
        pagerAdapter = new AllAnalysePagerAdapter(getSupportFragmentManager());
        // The Handler is built with this activity as its Callback, so every message it receives
        // goes to handleMessage.
        handler = new Handler(this);
        vpClassContent.setNoScroll(true);
        showLoadingDialog();
    }

    /**
     * currentPosition indexes fragments when sharing, so it must be a valid position in that list.
     */
    int currentPosition;


    @OnClick({R.id.add, R.id.edit, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                Intent intent = new Intent();
                intent.setClass(this, BiJiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.edit:
                // Touch clicks on the share view are ignored until enableShareView runs 2000 ms
                // later.
                shareView.setClickable(false);
                // The whole-window screenshot is the fallback when the current level fragment has
                // no child fragment list. Otherwise the child at that fragment's selectedIndex,
                // cast to ClassAnalyseChatFragment, takes its own screenshot.
                if (fragments.size() == 0 || fragments == null || ((ClassAnalyseLevelFragment) fragments.get(currentPosition)).fragments == null) {
                    shareScreenshot();
                } else {
                    ((ClassAnalyseChatFragment) ((ClassAnalyseLevelFragment) fragments.get(currentPosition)).fragments
                            .get(((ClassAnalyseLevelFragment) fragments.get(currentPosition)).selectedIndex)).shareScreenshot();
                }
                // Re-enable the share button after a short delay
                new Handler().postDelayed(() -> enableShareView(), 2000);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * This runs from the delayed post in onClick and restores the share view's clickability.
     */
    void enableShareView() {
        shareView.setClickable(true);
    }

    String lastScreenshotPath = "";

    @Override
    public boolean handleMessage(Message msg) {
        pagerAdapter.setPageData(classNameList, fragments);
        vpClassContent.setAdapter(pagerAdapter);
        // The offscreen limit equals the fragment count. For example, with 4 fragments up to 4
        // pages on each side of the current one stay retained.
        vpClassContent.setOffscreenPageLimit(fragments.size());
        // The tab strip is connected after setAdapter, since it takes its titles from the pager's
        // adapter.
        stlClassAnyClassName.setViewPager(vpClassContent);
        return false;
    }

    private void shareScreenshot() {
        String str = "";

        // The decor view covers the whole window, so the capture includes the title area.
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // getDrawingCache can return null, in which case str stays empty and nothing is shared.
        Bitmap bitmap = dView.getDrawingCache();
        if (bitmap != null) {
            try {
                // 获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                String filePath = sdCardPath + File.separator + System.currentTimeMillis() + "screenshot.jpg";
                str = filePath;
                File file = new File(filePath);

                FileOutputStream os = new FileOutputStream(file);
                // JPEG at quality 100 is the maximum for this format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();

            } catch (Exception e) {
            }
        }

        if (!StringUtils.isEmpty(str)) {
            ShareUtils.share(this, "1", str);
        }
    }

    int pageIndex = 0;

    /**
     * One fragment per class tab, matched by position, and this same list is passed to the adapter
     * in handleMessage.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The adapter holds references to the activity's lists rather than copies, so it reflects
     * whatever they contain when the pager queries it.
     */
    private class AllAnalysePagerAdapter extends FragmentPagerAdapter {
        List<ClassNameBean> classNames;
        ArrayList<Fragment> fragments;

        public AllAnalysePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setPageData(List<ClassNameBean> classNames, ArrayList<Fragment> fragments) {
            this.classNames = classNames;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The page count comes from classNames. With 3 names, getItem asks for fragments 0 to
            // 2, so fragments needs at least that many entries.
            return classNames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab title is the class name bean's papername.
            return classNames.get(position).papername;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
