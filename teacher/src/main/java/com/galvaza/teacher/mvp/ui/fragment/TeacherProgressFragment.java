/*
 * Shows a swipe-to-refresh list of progress rows and asks the presenter to load roles on first
 * display, on pull-to-refresh and on retry. setupFragmentComponent injects the layout manager and
 * adapter through Dagger, and initView then wires them into the RecyclerView. The presenter
 * reports loading through showLoading and hideLoading, which turn the refresh spinner on and off.
 * onRetry resets the status layout to content before it reloads. Each item tap that passes the
 * click throttle opens ScanProgressSchoolActivity.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.DefaultAdapter;
import com.allelia.app.mark.utils.ClickThrottle;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseLazyFragment;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.di.component.DaggerTeacherProgressComponent;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;
import com.galvaza.teacher.mvp.presenter.TeacherProgressPresenter;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressSchoolActivity;
import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Serves as the contract's view for the presenter and as the click listener for adapter items.
 */
public class TeacherProgressFragment extends BaseLazyFragment<TeacherProgressPresenter> implements TeacherProgressContract.View, DefaultAdapter.OnRecyclerViewItemClickListener{

    @BindView(R.id.refresh_teacher_progress)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.teacher_progress_recycler)
    RecyclerView mRecyclerView;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    TeacherProgressAdapter adapter;

    public static TeacherProgressFragment newInstance() {
        TeacherProgressFragment fragment = new TeacherProgressFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then
        // injects. layoutManager and adapter stay null until this runs, and initView dereferences
        // both.
        DaggerTeacherProgressComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_progress, container, false);
    }

    /**
     * 初始化页面布局
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Marks the first load as done before initView itself triggers loadLazyData at its end.
        isFirstLoadDone = true;
        statusLayoutManager.showContent();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration(mContext,15,10));
        adapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.common_color));
        // Pull-to-refresh reuses loadLazyData, so a refresh sends the same populateRoles request
        // as the initial load.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadLazyData);
        loadLazyData();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Taps that ClickThrottle.isClickAllowed() rejects are dropped without starting anything.
        if (!ClickThrottle.isClickAllowed()){
            return;
        }
        Intent intent = null;
        // A tap on item_check_progress, item_ll_progress or item_tv_check_progress builds the
        // intent here. Any other view id leaves intent null, and the else branch starts the same
        // activity, so every allowed tap opens ScanProgressSchoolActivity.
        switch (view.getId()){
            case R.id.item_check_progress:
            case R.id.item_ll_progress:
            case R.id.item_tv_check_progress:
                intent = new Intent(mContext, ScanProgressSchoolActivity.class);
                break;
        }
        if(intent!=null){
            launchActivity(intent);
        }else{
            launchActivity(new Intent(mContext,ScanProgressSchoolActivity.class));
        }

    }

    /**
     * msg is ignored, and nothing reaches this fragment through setData.
     */
    @Override
    public void setData(@Nullable Object msg) {

    }

    /**
     * Marks data as loaded before sending the request. Objects.requireNonNull throws
     * NullPointerException right here if mPresenter is null.
     */
    @Override
    protected void loadLazyData() {
        isLazyDataLoaded = true;
        Objects.requireNonNull(mPresenter).populateRoles();
    }

    @Override
    protected boolean useTitleStub() {
        return false ;
    }

    protected boolean useEventBus() {
        return false ;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Shows the refresh spinner; hideLoading() hides it again.
     */
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public StatusLayoutManager getStatusLayoutManager() {
        // Returns the base class's status layout manager, the same one that initView and onRetry
        // switch to content.
        return statusLayoutManager;
    }

    @Override
    protected void onRetry() {
        // Switches back to the content state first, so the list is shown while loadLazyData
        // fetches the roles again.
        statusLayoutManager.showContent();
        loadLazyData();
    }

}
