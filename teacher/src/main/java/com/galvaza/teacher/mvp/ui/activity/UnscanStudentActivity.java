/*
 * Shows a pull-to-refresh list of students not yet scanned. Dagger injection supplies the layout
 * manager and adapter, and initData wires them to the bound RecyclerView. It then fills the
 * adapter's own list with 27 fixed rows. A pull on the refresh layout only shows a toast and then
 * stops the spinner, so no data is reloaded. Messages go out as snackbars, and the loading hooks
 * do nothing.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.allelia.app.mark.utils.ToastUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;
import com.galvaza.teacher.di.component.DaggerUnscanStudentComponent;
import com.galvaza.teacher.mvp.presenter.UnscanStudentPresenter;
import com.galvaza.teacher.mvp.ui.adapter.UnscanStudentItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * List of students not yet scanned, inside a SwipeRefreshLayout.
 */
public class UnscanStudentActivity extends BaseViewActivity<UnscanStudentPresenter> implements UnscanStudentContract.View {

    /**
     * Like adapter, this stays null until setupActivityComponent has called inject.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    UnscanStudentItemAdapter adapter;
    @BindView(R.id.rl_unscan)
    RecyclerView mRlUnscan;
    /**
     * Wraps the list; its colours and refresh listener are set in initData.
     */
    @BindView(R.id.refresh_unscan_student)
    SwipeRefreshLayout mRefreshLayout;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnscanStudentComponent.builder()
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
        return R.layout.activity_unscan_student;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows content at once, because the rows are added in this same method.
        statusLayoutManager.showContent();
        toolbarManager.setBackgroundColor(R.color.white)
                .setTitle(getString(R.string.title_unscan_student))
                .setTitleColor(R.color.text_3)
                .setLeftDrawable(R.drawable.selector_arrow_back_black);
        // The injected layoutManager is set before the adapter, so this must run after
        // setupActivityComponent.
        mRlUnscan.setLayoutManager(layoutManager);
        mRlUnscan.setAdapter(adapter);
        // Twenty-seven rows go into the adapter's own list, redrawn by one notifyDataSetChanged.
        List<String> strings = adapter.getInfos();
        // For example, i runs from 0 to 26, giving 27 rows whose text ends in 0 through 26.
        for (int i = 0; i < 27; i++) {
            strings.add("哈哈哈哈哈" + i);
        }
        adapter.notifyDataSetChanged();
        // The refresh spinner uses common_color.
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.common_color));
        // A pull shows a toast and ends the refresh. The lambda holds this activity as the toast context.
        mRefreshLayout.setOnRefreshListener(()-> {
            ToastUtils.showToast(this, "刷新");
            // SwipeRefreshLayout keeps showing its spinner until refreshing is set false, so this
            // ends the pull straight after the toast.
            mRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before the screen is started.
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
     * Returns this activity itself.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
