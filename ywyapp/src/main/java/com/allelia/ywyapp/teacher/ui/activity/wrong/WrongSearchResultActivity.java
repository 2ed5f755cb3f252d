/*
 * Search screen over the wrong-question list: the user types text, triggers a search, and results
 * load page by page into a RecyclerView with pull-to-refresh and load-more. initData reads the
 * gradeid and ids extras, builds the header and list through PtrRefreshHelper, and hooks the edit
 * text. Every request goes through requestWrongList using the shared page counter. Search, clear,
 * refresh and the onResume flag reset the counter to 1, while load-more increments it; responses
 * are handed to WrongListCallback.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.httpservice.HttpRequestRepository;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.refresh.LoadMoreFooterView;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshHelper;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshListener;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;

/**
 * 搜索结果页
 */

public class WrongSearchResultActivity extends BaseActivity implements PtrRefreshListener {
    @BindView(R.id.search_back)
    View back; //返回按钮
    @BindView(R.id.search_clear)
    View delImage; //清除按钮
    @BindView(R.id.search_cancel)
    View search; //取消or搜索  按钮
    @BindView(R.id.search_text)
    EditText searchtext; //搜索框
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;


    /**
     * Helper that sets up the refresh header and the RecyclerView with its adapter, layout manager
     * and load-more footer.
     */
    private PtrRefreshHelper stateLayout;
    private String gradeId;
    private String ids;
    /**
     * One-based page sent with each request. Example: a search asks for page "1", then two
     * load-mores ask for "2" and "3".
     */
    int page = 1;

    /**
     * Assigned only in createAdapter; the clear branch and onResume dereference it and so rely on
     * createAdapter having run.
     */
    BaseQuickAdapter<SubjectList, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_search_result);
    }

    @Override
    public void initData() {
        // getStringExtra gives null for a missing extra, and that null is passed straight into
        // every request.
        gradeId = getIntent().getStringExtra("gradeid");
        ids = getIntent().getStringExtra("ids");
        // The content container holds the inflated layout, so the helper can find the list and
        // refresh views inside it.
        ViewGroup view = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);

        stateLayout = new PtrRefreshHelper(view);
        stateLayout.initRefreshHeader(this, createPtrHeader());
        stateLayout.initRecyclerView(this, createAdapter(), createLayoutManager(), createLoadMoreView());
        delImage.setVisibility(View.GONE);
        searchtext.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchtext.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Sends the user id, token, search text, gradeId, the page as a string (3 becomes "3") and
     * ids; the result goes to WrongListCallback.
     */
    final void requestWrongList(String string) {
        HttpRequestRepository.getInstance().getWrongList(UserUtils.getUserId(activity), UserUtils.getToken(activity),
                string, gradeId, page + "", ids).subscribe(new WrongListCallback(this));
    }

    @OnClick({R.id.search_back, R.id.search_cancel, R.id.search_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                finish();
                break;
            // Blank or whitespace-only text only shows a toast, leaving page and list untouched;
            // otherwise paging restarts at 1 before the request.
            case R.id.search_cancel: //搜索
                String seachString = searchtext.getText().toString().trim();
                if (StringUtils.isEmpty(seachString)) {
                    showToast("请输入正确的搜索内容");
                    return;
                }
                page = 1;
                showLoadingDialog();
                requestWrongList(seachString);
                break;
            // Clearing empties the box and the list and resets page, but sends no request.
            case R.id.search_clear: //删除
                searchtext.setText("");
                page = 1;
                adapter.setNewData(new ArrayList<>());
                break;
        }
    }

    /**
     * Adds nothing beyond the base class handling.
     */
    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
    }

    /**
     * Keeps the adapter in a field so clear and onResume can replace its data.
     */
    public BaseQuickAdapter createAdapter() {
        adapter = new WrongSearchResultAdapter(this, R.layout.layout_subject_list_item);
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

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestWrongList(searchtext.getText().toString().trim());
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is allowed only when the content is already scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // For empty text, refreshComplete must be called here because no request will end the
        // refresh.
        page = 1;
        String seachString = searchtext.getText().toString().trim();
        if (StringUtils.isEmpty(seachString)) {
            showToast("请输入正确的搜索内容");
            ptrLayout.refreshComplete();
        } else {
            requestWrongList(seachString);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "del_wrongs" flag is removed before reloading, so one setting of the flag causes one
        // reset and refresh.
        if (PreferenceUtils.getBoolean(this, "del_wrongs")) {
            PreferenceUtils.remove(this, "del_wrongs");
            page = 1;
            adapter.setNewData(new ArrayList<>());
            ptrLayout.autoRefresh();
        }
    }
}
