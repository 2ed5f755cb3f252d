/*
 * Hosts a two-page pager, home and mine, driven by a radio group, and keeps the two in step in
 * both directions. Radio clicks move the pager without animation, and the page-change listener
 * checks the matching radio button when the page changes any other way. A "tab_default" intent
 * extra picks the start page, both on first setup and when a new intent reaches an existing
 * instance. The back key is consumed: a second press within two seconds sends the task to the
 * background instead of finishing. A connectivity receiver is registered only between onResume and
 * onPause, and a "network_connected" event triggers another version check.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.receiver.NetWorkStateReceiver;
import com.galvaza.teacher.app.utils.EventTracker;
import com.galvaza.teacher.component.DaggerMainComponent;
import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.mvp.presenter.MainPresenter;
import com.galvaza.teacher.mvp.ui.adapter.MainPagerAdapter;
import com.galvaza.teacher.mvp.ui.fragment.HomePageFragment;
import com.galvaza.teacher.mvp.ui.fragment.MineFragment;
import com.galvaza.teacher.mvp.ui.widget.SwitchSlideViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseViewActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.switch_slide_view_pager)
    SwitchSlideViewPager mViewPager;
    @BindView(R.id.main_home)
    RadioButton mainHome;
    @BindView(R.id.main_mine)
    RadioButton mainMine;
    @BindView(R.id.main_radio_group)
    RadioGroup mRadioGroup;

    /**
     * Page positions match the order the fragments are added in initData: home at 0, mine at 1.
     */
    private static final int TAB_HOME_INDEX = 0;
    private static final int TAB_MINE_INDEX = 1;

    /**
     * Intent extra holding the page index to show; when it is absent, getIntExtra returns -1 and
     * the current page is left as is.
     */
    public static final String TAB_DEFAULT_EXTRA = "tab_default";

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it stays 0 until the
     * first press, so the first press always shows the hint.
     */
    private long lastBackPressTime;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Checking the radio button here keeps the tab bar right after a swipe or a programmatic
        // setCurrentItem; positions other than 0 and 1 leave the radio group unchanged.
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case TAB_HOME_INDEX:
                    mainHome.setChecked(true);
                    break;
                case TAB_MINE_INDEX:
                    mainMine.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Reads getIntent(), so after onNewIntent it sees the newest intent. Any index other than -1
     * is passed to setCurrentItem unchecked.
     */
    private void selectTabFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            int index = intent.getIntExtra(TAB_DEFAULT_EXTRA, -1);
            if (index != -1) {
                mViewPager.setCurrentItem(index);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Passing false to setCurrentItem switches pages without the scroll animation; onPageSelected
     * then re-checks the same radio button.
     */
    @OnClick({R.id.main_home, R.id.main_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_home:
                EventTracker.track(this, "home");
                mViewPager.setCurrentItem(TAB_HOME_INDEX,false);
                break;
            case R.id.main_mine:
                EventTracker.track(this, "mine");
                mViewPager.setCurrentItem(TAB_MINE_INDEX,false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms stores 10000; a second press at 11500 ms finds 12000 >
            // 11500 and moves the task back, while a press at 12500 ms only restarts the window.
            // Returning true stops the default back handling in both cases.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                moveTaskToBack(true);
            } else {
                lastBackPressTime = System.currentTimeMillis();
                showMessage(getString(R.string.main_exit));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before selectTabFromIntent, which reads getIntent() and would
        // otherwise still see the old intent.
        setIntent(intent);
        selectTabFromIntent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows the text through ArmsUtils.makeText with the application context; a null message fails
     * the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Order matters: the listener is added before the adapter, and the adapter is set before any
     * setCurrentItem call. The default page 0 is set first so that selectTabFromIntent can
     * override it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.checkVersion();
        mViewPager.addOnPageChangeListener(pageChangeListener);
        List<Fragment> fragments = new ArrayList<>();
        HomePageFragment homePage = HomePageFragment.newInstance();
        MineFragment minePage = MineFragment.newInstance();
        fragments.add(homePage);
        fragments.add(minePage);
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the fragment count, 2, so both pages stay in memory when the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(0); // 默认显示首页
        selectTabFromIntent();
    }

    /**
     * 获取当前Activity的实例
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Created once in onResume and reused on later resumes, so every onPause unregisters the same
     * object that was registered.
     */
    private NetWorkStateReceiver networkReceiver;

    /**
     * 当页面失去焦点 注销广播
     */
    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume; onPause always follows a
        // matching onResume.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    /**
     * Runs on the main thread for events posted with the "network_connected" tag, repeating the
     * version check done in initData.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_connected")
    public void onReceiveMessage(Message message) {
        // 消息机制
        presenter.checkVersion();
    }

    /**
     * 页面恢复时注册网络状态广播
     */
    @Override
    protected void onResume() {
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A fresh filter is built for CONNECTIVITY_ACTION on every resume, because the receiver
        // was unregistered in the previous onPause.
        registerReceiver(networkReceiver, filter);
        super.onResume();
    }
}
