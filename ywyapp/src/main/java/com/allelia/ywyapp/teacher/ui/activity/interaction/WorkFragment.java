/*
 * Lists homework interactions in a pull-to-refresh RecyclerView and pages through them with a
 * running page index. Requests go out through ApiClient tagged "REFRESH_WORK" (reload from page 1)
 * or "GET_WORK" (next page). The results come back through onFragmentRecieveEvent, which replaces
 * or appends to workList and notifies the header/footer wrapper adapter. Both pull handlers reuse
 * the context stored by refresh. Tapping an item opens InteractionDetailActivity with its id.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.InteractionBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.ApiClient;
import com.allelia.ywyapp.teacher.tools.DateUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.adapter.HeaderFooterAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.InteractionAdapter;
import com.allelia.ywyapp.teacher.ui.fragment.BaseFragment;
import com.allelia.ywyapp.teacher.widget.LoadingDialog3;
import com.allelia.ywyapp.teacher.widget.ReFreshFooterLayout;
import com.allelia.ywyapp.teacher.widget.ReFreshHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment implements InteractionAdapter.OnInteractionClickListener {

    @BindView(R.id.interaction_list)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private RecyclerView recyclerView;
    private InteractionAdapter interactionAdapter;
    private HeaderFooterAdapter<InteractionAdapter> wrapperAdapter;
    private List<InteractionBean> workList;
    private LoadingDialog3 refreshLoadingDialog;
    /**
     * Next page to request. It is reset to 1 on each refresh and advanced only when a response
     * brings data, so after a first page loads it points at page 2.
     */
    int pageIndex = 1;
    // Set to 1 once the views have been created
    private int viewReady = 0;
    /**
     * Set only by refresh and reused by both pull handlers for their API calls.
     */
    Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_interaction_view, null);
        ButterKnife.bind(this, v);
        setupViews();
        return v;
    }

    private void setupViews() {
        // Hidden until the first REFRESH_WORK success, which makes it visible whether or not data
        // came back.
        pullToRefreshRecyclerView.setVisibility(View.GONE);
        setupRecyclerView();
        viewReady = 1;
    }

    public void refresh(Context context) {
        this.context = context;
        pageIndex = 1;
        // The dialog shows only once the views exist and the list is empty, so a refresh over
        // visible items reloads silently. Before onCreateView the wrapper adapter is still null,
        // and the viewReady check keeps it from being touched.
        if (viewReady == 1 && wrapperAdapter.getItemCount() == 0) {
            showLoading(getActivity());
        }
        // Each request sends the current time formatted by DateUtils, the user id, the fixed
        // argument "1" and the page number.
        String time = DateUtils.format(System.currentTimeMillis());
        ApiClient.getInteractionList(context, UserUtils.getUserId(context), "1", pageIndex + "", time, "REFRESH_WORK");
    }

    private void setupRecyclerView() {
        workList = new ArrayList<>();
        pullToRefreshRecyclerView.setHeaderLayout(new ReFreshHeaderLayout(getActivity()));
        pullToRefreshRecyclerView.setFooterLayout(new ReFreshFooterLayout(getActivity()));
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        pullToRefreshRecyclerView.setScrollingWhileRefreshingEnabled(false);
        interactionAdapter = new InteractionAdapter(getActivity(), workList, this);
        // The wrapper, not interactionAdapter, is what the RecyclerView shows, so data changes are
        // announced on wrapperAdapter.
        wrapperAdapter = new HeaderFooterAdapter<InteractionAdapter>(interactionAdapter);
        wrapperAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(wrapperAdapter);
        setupRefreshListener();
    }

    private void setupRefreshListener() {
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-down restarts at page 1 and reuses the REFRESH_WORK tag, so its result
                // replaces the list.
                pageIndex = 1;
                showLoading(getActivity());
                String time = DateUtils.format(System.currentTimeMillis());
                ApiClient.getInteractionList(context, UserUtils.getUserId(context), "1", pageIndex + "", time, "REFRESH_WORK");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-up asks for pageIndex without changing it; the counter moves forward only
                // when the GET_WORK reply carries items.
                String time = DateUtils.format(System.currentTimeMillis());
                ApiClient.getInteractionList(context, UserUtils.getUserId(context), "1", pageIndex + "", time, "GET_WORK");
            }
        });
    }

    @Override
    public void onItemClick(String tid) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), InteractionDetailActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("title", "作业");
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent commonEvent) {
        super.onFragmentRecieveEvent(commonEvent);
        // Both loading indicators close on every event, whatever its type, before the type is
        // checked.
        dismissLoadingDialog();
        if (refreshLoadingDialog != null && refreshLoadingDialog.isShowing()) {
            refreshLoadingDialog.dismiss();
        }
        if (commonEvent.getEventType().equals("GET_WORK")) {
            if (commonEvent.getCode() == 1) {
                List<InteractionBean> data = (List<InteractionBean>) commonEvent.getData();
                if (data != null && data.size() != 0) {
                    // Example: after a refresh returns page 1, pageIndex is 2. A pull-up then
                    // loads page 2 and, if it is not empty, moves the index to 3. An empty page
                    // leaves the index unchanged, so the next pull asks for the same page again.
                    pageIndex++;
                    workList.addAll(data);
                    wrapperAdapter.notifyDataSetChanged();
                } else {
                    showToast("没有更多数据啦");
                }
                // onRefreshComplete runs in each branch of both event types so the pull indicator
                // is released.
                pullToRefreshRecyclerView.onRefreshComplete();
            } else {
                showToast(commonEvent.getMessage());
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        } else if (commonEvent.getEventType().equals("REFRESH_WORK")) {
            if (commonEvent.getCode() == 1) {
                List<InteractionBean> data = (List<InteractionBean>) commonEvent.getData();
                if (data != null && data.size() != 0) {
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    pageIndex++;
                    // On success the old items are replaced; a non-1 code keeps them.
                    workList.clear();
                    workList.addAll(data);
                    wrapperAdapter.notifyDataSetChanged();
                    pullToRefreshRecyclerView.onRefreshComplete();
                } else {
                    // An empty first page still clears the list and shows the view, and pageIndex
                    // stays at 1.
                    showToast("暂无数据");
                    workList.clear();
                    wrapperAdapter.notifyDataSetChanged();
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
            } else {
                showToast(commonEvent.getMessage());
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        }
    }

    public void showLoading(Context context) {
        // The dialog is built once, with the first context passed, and reused on later calls.
        if (refreshLoadingDialog == null) {
            refreshLoadingDialog = new LoadingDialog3(context, R.style.BaseDialog,
                    R.layout.custom_toast_layout);

        }
        refreshLoadingDialog.setCanceledOnTouchOutside(false);
        refreshLoadingDialog
                .setMessage(context.getResources().getString(R.string.loading));
        if (!refreshLoadingDialog.isShowing()) {
            refreshLoadingDialog.show();
        }
    }
}
