/*
 * Lists PaperRoleEntity rows for one tab index, loads them through CheckDetailPresenter, and opens
 * MarkYWYActivity for a tapped row. newInstance stores the index in the arguments. initView reads
 * it back and wires the injected layout manager and adapter into the RecyclerView, with
 * pull-to-refresh. Every load goes through loadLazyData, which turns the index into a task type
 * string and calls loadRoles. It runs on each onResume, swipe refresh and retry, and the task type
 * it sets is sent along when a row is clicked.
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
import com.jess.arms.utils.Preconditions;
import com.allelia.app.mark.MarkYWYActivity;
import com.allelia.app.mark.utils.ClickThrottle;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseLazyFragment;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.component.DaggerCheckDetailComponent;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.presenter.CheckDetailPresenter;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.Objects;

import javax.inject.Inject;

public class CheckDetailFragment extends BaseLazyFragment<CheckDetailPresenter> implements CheckDetailContract.View,
        DefaultAdapter.OnRecyclerViewItemClickListener<PaperRoleEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which newInstance stores the tab index and initView reads it.
     */
    public static final String ARGUMENT_INDEX = "argument_index";
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    CheckDetailAdapter adapter;
    @BindView(R.id.refresh_check_detail)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_check_detail)
    RecyclerView mRecyclerView;

    /**
     * Tab index from the arguments, 0 when none were set; it picks the task type in loadLazyData.
     */
    private int index;
    /**
     * Set by each loadLazyData call and read by onItemClick, so a click carries the task type of
     * the last load.
     */
    private String taskType;

    public static CheckDetailFragment newInstance(int index) {
        CheckDetailFragment fragment = new CheckDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useTitleStub() {
        return false;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_detail, container, false);
    }

    @Override
    protected boolean shouldLazyLoad() {
        // Returns false; loads are started directly by onResume, onRefresh and onRetry calling
        // loadLazyData.
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // @Inject fields. initView uses layoutManager and adapter, so they must already be set
        // when it runs.
        DaggerCheckDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Marks the first load as done and shows the content view straight away, not a status
        // view.
        isFirstLoadDone = true;
        statusLayoutManager.showContent();
        // Falls back to 0 both when there are no arguments and when the key is absent.
        index = getArguments() != null ? getArguments().getInt(ARGUMENT_INDEX, 0) : 0;
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration(mContext, 15, 10));
        // Row taps come back to onItemClick in this fragment.
        adapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.common_color));
        // A pull-to-refresh gesture calls onRefresh here.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showLoading() {
        // The swipe layout's spinner serves as this view's loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResult(@Nullable Object data) {

    }

    @Override
    public StatusLayoutManager getStatusLayoutManager() {
        // Exposes the base class's status manager, so the contract can switch between content and
        // status views.
        return statusLayoutManager;
    }

    @Override
    public void onLoadEmpty() {
    }


    @Override
    protected void onRetry() {
        // Switches back to the content view before reloading the same tab.
        statusLayoutManager.showContent();
        loadLazyData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void onRefresh() {
        // A swipe reruns the full load for the current index; showLoading and hideLoading drive
        // the spinner.
        loadLazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from MarkYWYActivity reloads the list.
        loadLazyData();
    }

    @Override
    protected void loadLazyData() {
        // Sets the base class flag that data has been loaded.
        isLazyDataLoaded = true;
        taskType = "";
        // any other index leaves the task type empty
        switch (index) {
            // For example, index 2 sets taskType to "92" and calls loadRoles(2, "92").
            case 0:
                taskType = "0";
                break;
            case 1:
                taskType = "90";
                break;
            case 2:
                taskType = "92";
                break;
            case 3:
                taskType = "93";
                break;
        }
        // requireNonNull throws NullPointerException if no presenter has been injected when a load
        // is triggered.
        Objects.requireNonNull(mPresenter).loadRoles(index, taskType);
    }

    @Override
    public void onItemClick(View view, int viewType, PaperRoleEntity data, int position) {
        // Returns early when ClickThrottle rejects the tap, so rapid taps don't start the marking
        // screen again.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // A null row opens nothing.
        if (data != null) {
            Intent intent = new Intent(mContext, MarkYWYActivity.class);
            // The project and teacher ids come from the "usermark" shared preferences, with an
            // empty string when unset, not from the clicked row.
            String projectId = SharedPrefsUtils.getSharedPreference(mContext, "usermark", "projectid", "");
            String teacherid = SharedPrefsUtils.getSharedPreference(mContext, "usermark", "teacherid", "");
            intent.putExtra("teacherid", teacherid);
            intent.putExtra("itemid", data.getItemid());
            intent.putExtra("paperid", data.getPaperid());
            intent.putExtra("markrole", data.getMarkrole());
            intent.putExtra("projectid", projectId);
            intent.putExtra("teachername", data.getTeachername());
            intent.putExtra("itemname", data.getItemname());
            intent.putExtra("roleid", data.getRoleid());
            // The extra key "Itemflags" is capitalised, unlike the others; the receiving activity
            // must read it with exactly that spelling.
            intent.putExtra("Itemflags", data.getItemflags());
            intent.putExtra("tasktype", taskType);
            // papertype is always sent as the int 0 from this screen.
            intent.putExtra("papertype", 0);
            startActivity(intent);
        }
    }
}
