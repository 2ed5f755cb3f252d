/*
 * Shows four tabs in a TabLayout over a ViewPager, one CheckDetailFragment per tab, after pointing
 * the network client at the URL passed under KEY_MARK_URL. initData does all of the setup in
 * order: base URL, toolbar, fragments and adapter, then per-tab custom views and a listener that
 * restyles tab text on selection. The first tab is styled as selected by hand, because the
 * listener reacts only to later selection changes.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.allelia.app.mark.api.RetrofitClient;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.manager.toolbar.ToolbarManager;
import com.galvaza.teacher.contract.CheckContract;
import com.galvaza.teacher.component.DaggerCheckComponent;
import com.galvaza.teacher.mvp.presenter.CheckPresenter;
import com.galvaza.teacher.mvp.ui.adapter.CheckPagerAdapter;
import com.galvaza.teacher.mvp.ui.fragment.CheckDetailFragment;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class CheckActivity extends BaseViewActivity<CheckPresenter> implements CheckContract.View {

    @BindView(R.id.toolbar)
    View mToolbar;

    @BindView(R.id.tab_layout_check)
    TabLayout mTabLayout;

    @BindView(R.id.check_view_pager)
    ViewPager mViewPager;

    /**
     * Intent extra holding the base URL used for the mark requests set up in initData.
     */
    public final static String KEY_MARK_URL = "mark_url";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        // status bar styling
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .statusBarColor(R.color.common_color)
                .statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check;
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The static base URL is set before the cached mark API is cleared. The same URL is
        // registered with RetrofitUrlManager under the domain name mark, so requests tagged with
        // that domain go to it.
        RetrofitClient.devBaseUrl = getIntent().getStringExtra(KEY_MARK_URL);
        RetrofitClient.getInstance().clearMarkApi();
        RetrofitUrlManager.getInstance().putDomain("mark", RetrofitClient.devBaseUrl);

        ToolbarManager.create(this, mToolbar)
                .setBackgroundColor(R.color.common_color)
                .setTitle(getString(R.string.title_check))
                .setTitleColor(R.color.white)
                .setLeftDrawable(R.drawable.selector_arrow_back_white);

        final ArrayList<CheckDetailFragment> fragmentList = new ArrayList<>();

        final ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("阅卷");
        tabTitles.add("仲裁");
        tabTitles.add("异常");
        tabTitles.add("重评");

        // Each fragment gets its tab index, 0 to 3, in the same order as tabTitles.
        for (int i = 0; i < tabTitles.size(); i++) {
            fragmentList.add(CheckDetailFragment.newInstance(i));
        }

        final CheckPagerAdapter checkPagerAdapter = new CheckPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(checkPagerAdapter);
        // A limit equal to the page count keeps all four fragments alive while tabs are switched.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // Creates one tab per adapter page, so the loop below can look tabs up by index.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < checkPagerAdapter.getCount(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_text_tab_layout);
                // The custom layout's tv_tab carries the title, taken from tabTitles at the same
                // index.
                TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tv_tab);
                // Tab 0 starts selected, so it gets the selected style here; the other tabs keep
                // the layout's own look until they are first unselected.
                if (i == 0) {
                    textView.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    // dip2px turns 18 dp into pixels for the current screen, which is why the unit
                    // is COMPLEX_UNIT_PX.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.jess.arms.utils.ArmsUtils.dip2px(CheckActivity.this, 18.0F));
                }
                textView.setText(tabTitles.get(i));
            }
        }

        // restyle the tab text when the selection changes
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets white 18 dp text and an unselected one check_tab_color 14 dp
                // text, so only the chosen tab stands out.
                final View customView = Objects.requireNonNull(tab.getCustomView());
                TextView textView = customView.findViewById(R.id.tv_tab);
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.jess.arms.utils.ArmsUtils.dip2px(CheckActivity.this, 18.0F));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View customView = Objects.requireNonNull(tab.getCustomView());
                TextView textView = customView.findViewById(R.id.tv_tab);
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.check_tab_color));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        com.jess.arms.utils.ArmsUtils.dip2px(CheckActivity.this, 14.0F));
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Messages appear as a snackbar; a null message fails the check above first.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

}
