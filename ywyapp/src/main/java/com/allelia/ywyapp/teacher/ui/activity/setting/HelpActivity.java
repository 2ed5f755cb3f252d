/*
 * Lists help questions and lets the user search them or open the feedback screen. Every fetch goes
 * through UserInfoRequest.getHelpQuestions with the token and a keyword; the keyword is empty for
 * the full list. The reply arrives as a HELP_QUESTION event that refills helpList in place. The
 * two sections below the list stay hidden until a non-empty result arrives. On resume, a
 * help_success preference written by FeedBackActivity after a successful post triggers a cleared
 * search and a full refetch.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.HelpBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助反馈界面
 */

public class HelpActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.search_text)
    EditText search;
    @BindView(R.id.help_feedback)
    View feedBack;
    @BindView(R.id.help_list)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View content_view;
    @BindView(R.id.hot_view)
    View hot_view;

    /**
     * The adapter is built over helpList, so updates clear and refill that list rather than
     * replacing it.
     */
    private BaseQuickAdapter<HelpBean, BaseViewHolder> adapter;
    List<HelpBean> helpList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is removed before refetching, so the reload happens once per successful feedback
        // rather than on every return to the screen.
        if (PreferenceUtils.getBoolean(this,"help_success")){
            PreferenceUtils.remove(this,"help_success");
            //当意见反馈成功时，刷新列表
            search.setText("");
            //进行获取请求
            showLoadingDialog();
            UserInfoRequest.getHelpQuestions(this, UserUtils.getToken(this), "");
        }
    }

    @Override
    public void initData() {
        //帮助反馈获取数据之前隐藏热门问题和“未找到所需的帮助信息？的布局”
        content_view.setVisibility(View.INVISIBLE);
        hot_view.setVisibility(View.INVISIBLE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.help_feedback));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new HelpBackListener(this));
        //设置监听
        search.setOnEditorActionListener(new HelpEditorActionListener(this));
        search.addTextChangedListener(new HelpTextWatcher(this));

        //进行获取请求
        showLoadingDialog();
        // The request goes out before initRecyclerView creates helpList and the adapter, which the
        // event handler uses. The handler depends on the reply arriving after initData returns.
        UserInfoRequest.getHelpQuestions(this, UserUtils.getToken(this), "");
        //初始化recyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        //初始化数据
        helpList = new ArrayList<>();
        //设置显示模式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new HelpAdapter(this, R.layout.user_fragment_item1, helpList);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.help_feedback, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help_feedback:
                //跳转意见反馈界面
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
                case R.id.tv_search:
                    //搜索帮助信息
                String key = search.getText().toString().trim();
                // A whitespace-only keyword trims to empty and is rejected with a toast before any
                // dialog or request starts.
                if (StringUtils.isEmpty(key)){
                    showToast("请输入搜索内容！");
                    return;
                }
                //进行获取请求
                showLoadingDialog();
                UserInfoRequest.getHelpQuestions(this, UserUtils.getToken(this), key);
                break;
        }
    }

    /**
     * 获取数据
     *
     * @param event
     */
    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("HELP_QUESTION")) {
            if (event.getCode() == 1) {
                // The unchecked cast assumes the HELP_QUESTION payload is a list of HelpBean.
                List<HelpBean> helpListData = (List<HelpBean>) event.getData();
                // A null or empty result clears the list and hides hot_view. content_view keeps
                // whatever visibility it had, so it stays visible after an earlier non-empty
                // result.
                if (helpListData == null||helpListData.size()==0){
                    showToast("暂无数据！");
                   helpList.clear();
                    adapter.notifyDataSetChanged();
                    hot_view.setVisibility(View.INVISIBLE);
                    return;
                }
                //获取数据成功时显示热门问题和“未找到所需的帮助信息？的布局”
                content_view.setVisibility(View.VISIBLE);
                hot_view.setVisibility(View.VISIBLE);
                // For example, a list of 5 items followed by a 3-item reply ends with exactly
                // those 3 items, because the old entries are cleared first.
                helpList.clear();
                helpList.addAll(helpListData);
                adapter.notifyDataSetChanged();
            }else {
                showToast(event.getMessage());
            }
        }
    }
}
