/*
 * Lists the user's wrong questions for the "ids" and "subject" passed in the launching intent,
 * paging through SubjectApi.getWrongList with pull-to-refresh and load-more. Requests tagged
 * "GET_WRONG_LIST" ask for page 1, and their replies replace the adapter data. Requests tagged
 * "GET_WRONG_LIST1" ask for the next page, and their replies are appended. Both kinds of reply
 * arrive in onActivityReciveEvent. pageNum is the shared cursor: load-more raises it before asking
 * and a failed load-more lowers it again. A pull, a String posted on the event bus, or a
 * "del_wrongs" preference flag seen in onResume resets it to 1.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.SubjectApi;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.refresh.LoadMoreFooterView;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshHelper;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshListener;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectListActivity extends BaseActivity implements PtrRefreshListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    /**
     * Built in initData over the window's content view; this activity is passed to it as the
     * listener for both refresh and load-more.
     */
    private PtrRefreshHelper refreshHelper;
    /**
     * Assigned when initData evaluates createAdapter() as an argument to initRecyclerView, so it
     * is set before the first list request is sent.
     */
    BaseQuickAdapter<SubjectList,BaseViewHolder> adapter;
    /**
     * Page being requested, sent as a decimal string; page 3 goes out as "3".
     */
    private int pageNum=1;
    /**
     * Both come from the intent extras. subject only builds the title, while each request reads
     * "ids" from the intent again.
     */
    private String subject,ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_list);
        // Must come after setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        ids=getIntent().getStringExtra("ids");
        subject=getIntent().getStringExtra("subject");
        titleBar.setLeftBtnIcon(R.mipmap.back);
        // A missing "subject" extra makes the title begin with "null", because string
        // concatenation turns a null reference into that text.
        titleBar.setTitleText(subject+"题目列表");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new SubjectListBackListener(this));
        titleBar.setRightBtnIcon(R.mipmap.c13_sousuo);
        titleBar.setRightOnClickListener(new SubjectListSearchListener(this));
        refreshHelper= new PtrRefreshHelper(getWindow().getDecorView().findViewById(android.R.id.content));
        // 头部下拉刷新
        refreshHelper.initRefreshHeader(this, createRefreshHeader());
        refreshHelper.initRecyclerView(this, createAdapter(),createLayoutManager(), createLoadMoreView());
        showLoadingDialog();
        // Tagged "GET_WRONG_LIST", so the reply replaces the list instead of being appended.
        SubjectApi.getWrongList(SubjectListActivity.this, UserUtils.getUserId(SubjectListActivity.this),"","",pageNum+"",getIntent().getStringExtra("ids"),"GET_WRONG_LIST");
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // Runs for every event, including load-more replies, which never showed the dialog.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_WRONG_LIST")) {
            if (event.getCode() == 1) {
                List<SubjectList> list = (List<SubjectList>) event.getData();
                if (list != null&&list.size()!=0) {
                    // Every first-page outcome calls refreshComplete, so the pull header never
                    // stays open.
                    ptrLayout.refreshComplete();
                    adapter.setNewData(list);
                } else {
                    // An empty first page turns on the empty view and clears the adapter's
                    // current data.
                    adapter.isUseEmpty(true);
                    adapter.setNewData(new ArrayList<SubjectList>());
                    showToast("暂无数据！");
                    ptrLayout.refreshComplete();
                }
            } else {
                showToast(event.getMessage());
                ptrLayout.refreshComplete();
            }
        }else if (event.getEventType().equals("GET_WRONG_LIST1")) {
            if (event.getCode() == 1) {
                List<SubjectList> list = (List<SubjectList>) event.getData();
                if (list != null&&list.size()!=0) {
                    // Appending keeps the earlier pages; loadMoreComplete lets the footer ask for
                    // the next page.
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                    // A null or empty page means there is no more data, so loadMoreEnd stops
                    // further load-more requests.
                    adapter.loadMoreEnd();
                }
            } else {
                showToast(event.getMessage());
                // Rolls the page back so the next load-more retries it. If page 3 fails, pageNum
                // returns to 2, and the next request raises it to 3 again.
                pageNum--;
                adapter.loadMoreFail();
            }
        }
    }
    public BaseQuickAdapter createAdapter() {
        adapter=new WrongListAdapter(this, R.layout.layout_subject_list_item);
        return adapter;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    }

    public PtrUIHandler createRefreshHeader() {
        return  new PtrClassicDefaultHeader(activity);
    }

    public LoadMoreView createLoadMoreView() {
        return new LoadMoreFooterView();
    }

    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        // Tagged "GET_WRONG_LIST1", so the reply is appended to what is already listed.
        SubjectApi.getWrongList(SubjectListActivity.this,UserUtils.getUserId(SubjectListActivity.this),"","",pageNum+"",getIntent().getStringExtra("ids"),"GET_WRONG_LIST1");
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrame, View content, View header) {
        // Allows a pull only when the content cannot scroll any further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame,content,header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull always restarts from the first page and replaces the whole list.
        pageNum=1;
        SubjectApi.getWrongList(SubjectListActivity.this,UserUtils.getUserId(SubjectListActivity.this),"","",pageNum+"",getIntent().getStringExtra("ids"),"GET_WRONG_LIST");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        pageNum=1;
        ptrLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is removed first so it causes only one reload. The list is emptied so that
        // deleted entries are not shown while page 1 loads.
        if (PreferenceUtils.contains(SubjectListActivity.this, "del_wrongs")) {
            PreferenceUtils.remove(SubjectListActivity.this, "del_wrongs");
            pageNum=1;
            adapter.setNewData(new ArrayList<SubjectList>());
            ptrLayout.autoRefresh();
        }

    }
}
