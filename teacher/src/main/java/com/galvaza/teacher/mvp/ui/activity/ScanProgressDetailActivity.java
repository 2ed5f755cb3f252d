/*
 * Shows a scan progress detail list: a RecyclerView with an injected layout manager and adapter,
 * filled in initData with seven strings. Unlike ScanProgressActivity, it registers no item click
 * listener and does not override initImmersionBar, so tapping a row opens nothing. Dagger setup,
 * messages and navigation follow the same pattern as that screen.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;
import com.galvaza.teacher.di.component.DaggerScanProgressDetailComponent;
import com.galvaza.teacher.mvp.presenter.ScanProgressDetailPresenter;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressDetailAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ScanProgressDetailActivity extends BaseViewActivity<ScanProgressDetailPresenter> implements ScanProgressDetailContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ScanProgressDetailAdapter adapter;
    @BindView(R.id.rl_scan_detail)
    RecyclerView mRlScanDetail;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanProgressDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_progress_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is a fixed string here, while the other screens take their titles from string
        // resources.
        toolbarManager.setBackgroundColor(R.color.white)
                .setTitle("示范中学扫描进度")
                .setTitleColor(R.color.text_3)
                .setLeftDrawable(R.drawable.selector_arrow_back_black);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRlScanDetail, layoutManager);
        mRlScanDetail.setAdapter(adapter);
        mRlScanDetail.addItemDecoration(new MarginItemDecoration(this, 1));
        // Appends "hahahha0" through "hahahha6" to the adapter's list, then notifyDataSetChanged
        // redraws it with the seven rows.
        List<String> strs = adapter.getInfos();
        for (int i = 0; i < 7; i++) {
            strs.add("hahahha" + i);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before ArmsUtils shows the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before ArmsUtils starts anything.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
