/*
 * Shows the papers this teacher may review for task type 93. It fetches them from the app role
 * list endpoint and shows them through PapersAdapter inside a pull-to-refresh view. A load starts
 * when the view is created, on each pull-down, and whenever a RefreshEvent is posted on EventBus.
 * When the server reports a login elsewhere, the user is sent back to the login screen. Otherwise
 * the adapter gets the first data entry's paper roles, or an empty view says there is no work or a
 * network error.
 */
package com.allelia.app.mark.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.app.mark.LoginYWYActivity;
import com.allelia.app.mark.R;
import com.allelia.app.mark.adapter.PapersAdapter;
import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.event.RefreshEvent;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.utils.ExceptionHandle;
import com.allelia.app.mark.utils.NetWorkStateReceiver;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.allelia.app.mark.utils.ToastUtils;
import com.allelia.app.mark.view.CustomDialogOnlyYes;
import com.allelia.app.mark.widget.refresh.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 复评
 */

public class ReevaluationFragment extends Fragment implements NetWorkStateReceiver.OnNetworkCloseListener {
    private String teacherId;
    private CustomRefreshView refreshView;
    private PapersAdapter adapter;
    private List<BasePaperRoleModel.Paperrole> paperRoles;
    private NetWorkStateReceiver networkReceiver;

    /**
     * 获取数据
     */
    private void loadPapers() {
        // teacherId comes from the host intent, and projectid and lsh come from the usermark
        // preferences with an empty default. If a put fails, the error is only printed and the
        // request is still sent with the keys already set.
        JSONObject jsonObject = new JSONObject();
        try {
            //teacherid 教师id
            jsonObject.put("teacherid", teacherId);
            //项目id
            jsonObject.put("projectid", SharedPrefsUtils.getSharedPreference(ReevaluationFragment.this.getActivity(), "usermark", "projectid", ""));
            //任务类型
            jsonObject.put("tasktype", "93");
            //流水号
            jsonObject.put("lsh", SharedPrefsUtils.getSharedPreference(ReevaluationFragment.this.getActivity(), "usermark", "lsh", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance().getMarkApi().getAppRoleList(jsonObject.toString()).enqueue(new JsonCallback<BasePaperRoleModel>() {
            @Override
            public void onError(Call<BasePaperRoleModel> call, Throwable t) {
                // Type 1 selects the network-error text in showEmptyView.
                refreshView.finishRefresh();
                showEmptyView(1);
                if (getActivity() == null) {
                    return;
                }
                // The toast needs the activity as its context, so it is skipped once the fragment
                // is detached.
                ToastUtils.show(getActivity(), ExceptionHandle.toResponeThrowable(t).message);
            }

            @Override
            public void onSuccess(Call<BasePaperRoleModel> call, BasePaperRoleModel response) {
                refreshView.finishRefresh();
                //在其他地方登录时，返回登录界面重新登录
                if (response.getFlag().equals("0") && response.getMsg().contains("其他地方登录")) {
                    if (getActivity() == null) {
                        return;
                    }
                    CustomDialogOnlyYes.Builder builder = new CustomDialogOnlyYes.Builder(getContext());
                    builder.setMessage(response.getMsg());
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checked again because the dialog can be answered after the fragment
                            // has detached.
                            if (getActivity() == null) {
                                return;
                            }
                            startActivity(new Intent(getContext(), LoginYWYActivity.class));
                            getActivity().finish();
                        }
                    });
                    builder.create().show();
                } else {
                    // Only the first Data entry is used.
                    if (response.getData() != null && response.getData().size() > 0) {
                        BasePaperRoleModel.Data data = response.getData().get(0);
                        paperRoles = data.getPaperrole();
                        //去掉itemid为空的项
                        if (paperRoles != null) {
                            // The loop walks backwards so that a removal does not shift the
                            // indices still to visit. For example, with itemids [a, "", b], index
                            // 2 is kept, index 1 is removed, and index 0 is still correct. The
                            // reply's own list is changed in place and then handed to the adapter.
                            for (int i = paperRoles.size() - 1; i >= 0; i--) {
                                if (paperRoles.get(i).getItemid() == null || paperRoles.get(i).getItemid().equals("")) {
                                    paperRoles.remove(i);
                                }
                            }
                        }

                        if (paperRoles != null && paperRoles.size() > 0) {
                            adapter.setPapers(paperRoles, "93", response.getTeachername());
                        } else {
                            // An empty list rather than null is passed, so that the adapter drops
                            // rows from an earlier load.
                            adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), "93", response.getTeachername());
                            showEmptyView(0);
                        }
                    } else {
                        adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), "93", response.getTeachername());
                        showEmptyView(0);
                    }
                }
            }
        });
    }


    /**
     * Runs on an EventBus background thread. loadPapers only builds and enqueues the request, and
     * the reply is handled in the callbacks.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventMethod(RefreshEvent event) { //刷新列表
        loadPapers();
    }


    @Override
    public void onClose() {
        // Stops a running refresh spinner when the receiver reports that the network has closed.
        if (refreshView.isRefreshing())
            refreshView.finishRefresh();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_examination_papers, container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //未注册时注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
    }


    private void initViews(View view) {
        refreshView = view.findViewById(R.id.pager_id_refresh);
        // The first load starts here, using the teacherid extra from the host activity's intent.
        if (getActivity().getIntent() != null) {
            teacherId = getActivity().getIntent().getStringExtra("teacherid");
            loadPapers();
        }
        if (networkReceiver == null)
            networkReceiver = new NetWorkStateReceiver();
        adapter = new PapersAdapter(getActivity(),teacherId);
        paperRoles = new ArrayList<>();
        // The list starts empty with a blank teacher name until the first reply arrives.
        adapter.setPapers(paperRoles, "93", "");
        refreshView.setAdapter(adapter);


        // The whole list comes in one reply, so load-more is switched off and onLoadMore does
        // nothing.
        refreshView.setLoadingMore(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setOnLoadListener(new CustomRefreshView.LoadListener() {
            @Override
            public void onRefresh() {
                loadPapers();
            }

            @Override
            public void onLoadMore() {

            }
        });


        networkReceiver.setOnIntenetCloseListener(this);
    }


    /**
     * Type 0 shows the no-work text and type 1 the network-error text. Any other value leaves the
     * layout's default text.
     */
    private void showEmptyView(int type){
        if (getActivity() != null) {
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.custom_list_empty_view, null);
            TextView textView = inflate.findViewById(R.id.empty_text);
            if (type == 0) {
                textView.setText(R.string.no_work);
            } else if (type == 1) {
                textView.setText(getString(R.string.net_work_error));
            }
            refreshView.setCreateView(inflate);
        }
    }
}
