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
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseLazyFragment;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.di.component.DaggerMarkProgressComponent;
import com.galvaza.teacher.screen.contract.MarkProgressContract;
import com.galvaza.teacher.mvp.presenter.MarkProgressPresenter;
import com.galvaza.teacher.mvp.ui.adapter.MarkProgressAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.Objects;

import javax.inject.Inject;

public class MarkProgressFragment extends BaseLazyFragment<MarkProgressPresenter> implements MarkProgressContract.View {
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    MarkProgressAdapter adapter;
    @BindView(R.id.refresh_mark_progress)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mark_progress_recycler)
    RecyclerView mRecyclerView;

    /**
     * Takes no arguments and sets none; what the screen shows comes only from loadLazyData.
     */
    public static MarkProgressFragment newInstance() {
        MarkProgressFragment fragment = new MarkProgressFragment();
        return fragment;
    }

    /**
     * Dagger assigns layoutManager and adapter here. Both stay null until this runs, and the view
     * setup below dereferences them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMarkProgressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_mark_progress, container, false);
    }

    /**
     * Stops the refresh spinner, whether showLoading() or a swipe started it.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Data delivered through this call is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {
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

    /**
     * Content is shown again before re-requesting, so the status view does not stay up while the
     * new request runs.
     */
    @Override
    protected void onRetry() {
        statusLayoutManager.showContent();
        loadLazyData();
    }

    @Override
    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected boolean shouldLazyLoad() {
        return false;
    }

    @Override
    protected boolean useTitleStub() {
        return false;
    }

    /**
     * The flag is set before the call, so it is true even if the load throws. requireNonNull
     * raises NullPointerException when mPresenter is null instead of skipping the load.
     */
    @Override
    protected void loadLazyData() {
        isLazyDataLoaded = true;
        Objects.requireNonNull(mPresenter).populateRoles();
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Marks the view as initialized, then wires the list. The swipe listener reuses loadLazyData,
     * so pull-to-refresh and onRetry take the same path.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isFirstLoadDone = true;
        statusLayoutManager.showContent();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Passes 0 and 10 here; the personal screen passes 15 and 10.
        mRecyclerView.addItemDecoration(new MarginItemDecoration(mContext, 0,10));
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.common_color));
        mSwipeRefreshLayout.setOnRefreshListener(this::loadLazyData);
        // shouldLazyLoad is false, so the page loads itself once its list is wired.
        loadLazyData();
    }
}
