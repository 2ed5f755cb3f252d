/*
 * Shows a paged list of interaction items of category "0" in a pull-to-refresh RecyclerView and
 * opens a detail screen when an item is tapped. onCreateView binds and builds the list but keeps
 * it hidden. refresh and the pull gestures ask ApiClient for a page tagged REFRESH_NOTICE or
 * GET_NOTICE, and onFragmentRecieveEvent handles events of those types, replacing or appending to
 * the shared items list that the adapter reads. The page field carries the paging position between
 * requests and replies.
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

public class NoticeFragment extends BaseFragment implements InteractionAdapter.OnInteractionClickListener {

    @BindView(R.id.interaction_list)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R.id.tv_more)
    View more_view;
    Context context;
    private InteractionAdapter adapter;
    private RecyclerView recyclerView;
    private List<InteractionBean> items;
    private HeaderFooterAdapter<InteractionAdapter> headerAdapter;
    private LoadingDialog3 refreshLoadingDialog;
    /**
     * Next page to request. Example: refresh sends 1 and a non-empty reply makes it 2; pull-up
     * then asks for 2 and a non-empty reply makes it 3; an empty reply leaves it at 3, so the next
     * pull-up asks for page 3 again.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_interaction_view, null);
        ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    private void setupViews() {

        // Both views stay hidden until a successful REFRESH_NOTICE reply shows the list; a failed
        // reply leaves it hidden.
        pullToRefreshRecyclerView.setVisibility(View.GONE);
        more_view.setVisibility(View.GONE);

        initRecycler();

        // This base-class dialog is closed by the dismissLoadingDialog call at the start of
        // onFragmentRecieveEvent, whatever the event type.
        showLoadingDialog();
        // From here on refresh may show its own dialog.
        loaded = 1;
    }

    private int loaded = 0;//第一次不显示弹框
    /**
     * 刷新
     */
    public void refresh(Context context) {

        this.context = context;
        page = 1;
        // loaded is tested first, so headerAdapter, still null before onCreateView, is never read
        // then; the dialog appears only while the adapter reports no rows, so refreshing a filled
        // list runs without it.
        if (loaded == 1 && headerAdapter.getItemCount() == 0) {
            showLoading(getActivity());
        }
        String timeForm = DateUtils.format(System.currentTimeMillis());
        // The context passed in is stored and reused by pull-up requests; the last argument is the
        // type string onFragmentRecieveEvent dispatches on.
        ApiClient.getInteractionList(context, UserUtils.getUserId(context), "0", page + "", timeForm, "REFRESH_NOTICE");
    }

    private void initRecycler() {
        items = new ArrayList<>();

        pullToRefreshRecyclerView.setHeaderLayout(new ReFreshHeaderLayout(getActivity()));
        pullToRefreshRecyclerView.setFooterLayout(new ReFreshFooterLayout(getActivity()));

        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Scrolling is locked while a refresh runs, so each reply branch below calls
        // onRefreshComplete to release the list.
        pullToRefreshRecyclerView.setScrollingWhileRefreshingEnabled(false);
        adapter = new InteractionAdapter(getActivity(), items, this);
        // The wrapper, not the inner adapter, is set on the RecyclerView, which is why change
        // notifications go through headerAdapter.
        headerAdapter = new HeaderFooterAdapter<>(adapter);
        headerAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(headerAdapter);

        setupRefreshListener();

    }

    private void setupRefreshListener() {
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                String timeForm = DateUtils.format(System.currentTimeMillis());
                // Same request as refresh, but with getActivity() as context and no dialog.
                ApiClient.getInteractionList(getActivity(), UserUtils.getUserId(getActivity()), "0", page + "", timeForm, "REFRESH_NOTICE");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Sends an empty time string rather than the current time, and uses the context
                // stored by refresh instead of getActivity().
                ApiClient.getInteractionList(context, UserUtils.getUserId(context), "0", page + "", "", "GET_NOTICE");
            }
        });
    }

    @Override
    public void onItemClick(String tid) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), InteractionDetailActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("title", "通知");
        // The int 0 matches the category string "0" used by this list's requests.
        intent.putExtra("type",0);
        startActivity(intent);
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // Both dialogs close for every incoming event, before its type is checked, so events of
        // other types also close them.
        dismissLoadingDialog();
        if(refreshLoadingDialog != null && refreshLoadingDialog.isShowing()) {
            refreshLoadingDialog.dismiss();
        }
        if (event.getEventType().equals("GET_NOTICE")) {
            if (event.getCode() == 1) {
                // Unchecked cast: data must be a List of InteractionBean for this event type.
                List<InteractionBean> items = (List<InteractionBean>) event.getData();
                if (items == null || items.size() == 0) {
                    // An empty page leaves both page and the shown rows unchanged.
                    showToast("没有更多数据啦");
                } else {
                    page += 1;
                    this.items.addAll(items);
                    headerAdapter.notifyDataSetChanged();
                }
                pullToRefreshRecyclerView.onRefreshComplete();
            } else {
                showToast(event.getMessage());
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        } else if (event.getEventType().equals("REFRESH_NOTICE")) {
            if (event.getCode() == 1) {
                List<InteractionBean> items = (List<InteractionBean>) event.getData();
                if (items == null || items.size() == 0) {
                    showToast("暂无数据");
                    // An empty first page clears the old rows and still shows the list, with page
                    // left at 1.
                    this.items.clear();
                    headerAdapter.notifyDataSetChanged();
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    pullToRefreshRecyclerView.onRefreshComplete();
                } else {
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    // The reply answers a page-1 request, so page becomes 2 and the next pull-up
                    // asks for page 2.
                    page += 1;
                    this.items.clear();
                    this.items.addAll(items);
                    headerAdapter.notifyDataSetChanged();
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
            } else {
                showToast(event.getMessage());
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        }
    }

    public void showLoading(Context context) {
        if(refreshLoadingDialog == null) {
            // Built once with the first context passed and reused afterwards; the isShowing check
            // below keeps it from being shown twice.
            refreshLoadingDialog = new LoadingDialog3(context, R.style.BaseDialog,R.layout.custom_toast_layout);
        }
        refreshLoadingDialog.setCanceledOnTouchOutside(false);
        refreshLoadingDialog.setMessage(context.getResources().getString(R.string.loading));
        if(!refreshLoadingDialog.isShowing()) {
            refreshLoadingDialog.show();
        }
    }
}
