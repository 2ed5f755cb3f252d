/*
 * Shows the wrong-question list for a grade and ids passed as fragment arguments, always
 * requesting with empty search text. newInstance packs the arguments, and initView reads them and
 * sets up the header and list. loadData requests the current page, which refresh, the EventBus
 * event and the onResume flag reset to 1 and load-more increments.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectList;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.refresh.LoadMoreFooterView;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshHelper;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshListener;
import com.allelia.ywyapp.teacher.ui.fragment.NewBaseFragment;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongSearchShowContentFragment extends NewBaseFragment
        implements PtrRefreshListener {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private PtrRefreshHelper stateLayout;
    private String gradeId;
    private String ids;


    /**
     * Arguments go in a Bundle, which Android restores when it recreates the fragment, unlike
     * constructor parameters.
     */
    public static WrongSearchShowContentFragment newInstance(String gradeid, String ids) {
        Bundle args = new Bundle();
        args.putString("gradeid", gradeid);
        args.putString("ids", ids);
        WrongSearchShowContentFragment fragment = new WrongSearchShowContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wrong_search_show_content;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getArguments is null for an instance not built by newInstance, so this line requires
        // newInstance.
        gradeId = getArguments().getString("gradeid");
        ids = getArguments().getString("ids");

        stateLayout = new PtrRefreshHelper(view);
        stateLayout.initRefreshHeader(this, createPtrHeader());
        // tryLazyLoad only creates and stores the adapter; it loads nothing itself.
        stateLayout.initRecyclerView(this, tryLazyLoad(), createLayoutManager(), createLoadMoreView());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // The loading indicator is shown on every call, load-more included, and the search text is
        // always "".
        showLoading();
        HttpRequestRepository.getInstance().getWrongList(UserUtils.getUserId(activity), UserUtils.getToken(activity),
                "", gradeId, page + "", ids).subscribe(new ShowContentCallback(this));
    }

    BaseQuickAdapter<SubjectList, BaseViewHolder> adapter;

    public BaseQuickAdapter tryLazyLoad() {
        adapter = new ShowContentAdapter(this, R.layout.layout_subject_list_item);
        return adapter;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    }

    public PtrUIHandler createPtrHeader() {
        return new PtrClassicDefaultHeader(activity);
    }

    public LoadMoreView createLoadMoreView() {
        return new LoadMoreFooterView();
    }

    /**
     * Shared by refresh, load-more, the event handler and onResume; it starts at 1.
     */
    int page = 1;
    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    /**
     * Any String posted on the bus triggers a reload from page 1; its value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String s) {
        page = 1;
        ptrLayout.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh always restarts from page 1 before reloading.
        page = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search activity reads and removes this same flag, so whichever screen resumes first
        // consumes it and the other does not reload.
        if (PreferenceUtils.getBoolean(getActivity(), "del_wrongs")) {
            PreferenceUtils.remove(getActivity(), "del_wrongs");
            page = 1;
            adapter.setNewData(new ArrayList<>());
            ptrLayout.autoRefresh();
        }
    }
}
