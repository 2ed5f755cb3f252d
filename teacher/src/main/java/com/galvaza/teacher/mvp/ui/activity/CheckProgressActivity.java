/*
 * Builds a screen with a title bar and three swipeable pages, each a progress fragment, under a
 * tab strip whose tabs use a custom text view. setupActivityComponent sets up Dagger injection
 * first. initData then configures the toolbar, fills the pager, links the tabs to it and styles
 * the selected tab. The tab listener makes the chosen tab white at 18dp and turns the tab it
 * leaves to the tab color at 14dp. Messages and navigation requests go through ArmsUtils.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.manager.toolbar.ToolbarManager;
import com.galvaza.teacher.screen.contract.CheckProgressContract;
import com.galvaza.teacher.di.component.DaggerCheckProgressComponent;
import com.galvaza.teacher.mvp.presenter.CheckProgressPresenter;
import com.galvaza.teacher.mvp.ui.adapter.MainPagerAdapter;
import com.galvaza.teacher.mvp.ui.fragment.PersonalProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.QuestionProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.TeacherProgressFragment;

import java.util.ArrayList;
import java.util.Objects;

public class CheckProgressActivity extends BaseViewActivity<CheckProgressPresenter> implements CheckProgressContract.View {

    /**
     * Filled by CheckProgressActivity_ViewBinding and set back to null by its unbind, so these
     * fields are only usable between the two.
     */
    @BindView(R.id.toolbar)
    View mToolbar;
    @BindView(R.id.tab_layout_check_progress)
    TabLayout mTabLayout;
    @BindView(R.id.check_progress_view_pager)
    ViewPager mViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity's fields.
        DaggerCheckProgressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        // Tints the status bar with the same common color the toolbar gets in initData, with dark
        // icons. Fitting system windows keeps content from being drawn under the bar.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .statusBarColor(R.color.common_color)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This toolbar is built from the bound mToolbar view, not from the inherited
        // toolbarManager that the scan screens use.
        ToolbarManager.create(this, mToolbar)
                .setBackgroundColor(R.color.common_color)
                .setTitle(getString(R.string.title_check_progress))
                .setTitleColor(R.color.white)
                .setLeftDrawable(R.drawable.selector_arrow_back_white);
        // The two lists are matched by index: page 0 shows titles.get(0), and so on. A new page
        // needs its title added at the same position in both lists, or titles.get(i) below goes
        // out of step or out of range.
        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("学校进度");
        titles.add("题目进度");
        titles.add("个人进度");
        list.add(TeacherProgressFragment.newInstance());
        list.add(QuestionProgressFragment.newInstance());
        list.add(PersonalProgressFragment.newInstance());
        MainPagerAdapter mAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every fragment alive on either side of the current
        // page, so switching tabs never rebuilds one.
        mViewPager.setOffscreenPageLimit(list.size());
        // setupWithViewPager recreates the tabs from the adapter, so the custom views have to be
        // set after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Every tab gets the custom layout here. The listener below reads tv_tab through
                // requireNonNull, which would throw on a tab without this layout.
                tab.setCustomView(R.layout.item_text_tab_layout);
                TextView tvTab = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_tab);
                // Tab 0 is already selected before the listener below is added, and that listener
                // is not told about it, so its selected style is applied by hand. The other tabs
                // keep the layout's own style until they are first unselected.
                if (i == 0) {
                    tvTab.setSelected(true);
                    tvTab.setTextColor(getResources().getColor(R.color.white));
                    // dip2px converts to pixels first, so the size is passed as COMPLEX_UNIT_PX.
                    // For 18dp at a density of 2 that is 36px.
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.jess.arms.utils.ArmsUtils.dip2px(this, 18.0F));
                }
                tvTab.setText(titles.get(i));
            }
        }
        // These styles repeat the ones in the loop above, so a change to the selected look must be
        // made in both places.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = Objects.requireNonNull(customView).findViewById(R.id.tv_tab);
                tvTab.setSelected(true);
                tvTab.setTextColor(getResources().getColor(R.color.white));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.jess.arms.utils.ArmsUtils.dip2px(CheckProgressActivity.this, 18.0F));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = Objects.requireNonNull(customView).findViewById(R.id.tv_tab);
                tvTab.setSelected(false);
                tvTab.setTextColor(getResources().getColor(R.color.check_tab_color));
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.jess.arms.utils.ArmsUtils.dip2px(CheckProgressActivity.this, 14.0F));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here. The start itself goes through ArmsUtils, not this activity's
        // own startActivity.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
