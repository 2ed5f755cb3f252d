/*
 * Shows a list of scan progress rows in a RecyclerView whose layout manager and adapter come from
 * Dagger injection. initData fills the adapter with seven strings and registers this activity for
 * item clicks. onItemClick then opens either the unscanned-students screen or the detail screen,
 * depending on which view was tapped. The toolbar manager and status layout manager used here are
 * inherited from BaseViewActivity.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.DefaultAdapter;
import com.allelia.app.mark.utils.ClickThrottle;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.screen.contract.ScanProgressContract;
import com.galvaza.teacher.di.component.DaggerScanProgressComponent;
import com.galvaza.teacher.mvp.presenter.ScanProgressPresenter;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Scan progress list. It also implements DefaultAdapter.OnRecyclerViewItemClickListener, whose onItemClick(...) is overridden below to
 * open the next screen.
 */
public class ScanProgressActivity extends BaseViewActivity<ScanProgressPresenter> implements ScanProgressContract.View, DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Injected by the component built in setupActivityComponent. configRecyclerView needs it in
     * initData, so injection has to happen before that.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ScanProgressAdapter adapter;
    /**
     * Bound by ScanProgressActivity_ViewBinding through the rl_scan_progress id.
     */
    @BindView(R.id.rl_scan_progress)
    RecyclerView mRlScanProgress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanProgressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Switches straight to the content view, since no loading step runs before the rows are
        // added.
        statusLayoutManager.showContent();
        toolbarManager.setBackgroundColor(R.color.white)
                .setTitle(getString(R.string.title_scan_progress))
                .setTitleColor(R.color.text_3)
                .setLeftDrawable(R.drawable.selector_arrow_back_black);
        // Attaches the injected layout manager before the adapter is set on the list.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRlScanProgress, layoutManager);
        mRlScanProgress.setAdapter(adapter);
        mRlScanProgress.addItemDecoration(new MarginItemDecoration(this, 10));
        // Sends row clicks to onItemClick below.
        adapter.setOnItemClickListener(this);
        // Appends seven rows, "hahahha0" to "hahahha6", to the list the adapter returns. The
        // notifyDataSetChanged call after the loop redraws the list with them.
        List<String> strs = adapter.getInfos();
        for (int i = 0; i < 7; i++) {
            strs.add("hahahha" + i);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Gives callers of the contract this screen as an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Drops taps that ClickThrottle rejects, so quick repeats do not open several screens.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // A tap on the view with id tv_unscan opens UnscanStudentActivity. Any other view, such as
        // the row itself, leaves intent null and opens ScanProgressDetailActivity. The row data
        // and position are not passed on, so every row leads to the same two screens.
        Intent intent = null;
        if (view.getId() == R.id.tv_unscan) {
            intent = new Intent(this, UnscanStudentActivity.class);

        }
        if (intent != null) {
            launchActivity(intent);
        } else {
            launchActivity(new Intent(this, ScanProgressDetailActivity.class));
        }

    }
}
