/*
 * Shows the arbitration marking tasks for one teacher as a pull-to-refresh list. onViewCreated
 * registers the fragment on the default EventBus and calls initViews, which reads the teacher ID
 * from the host activity's intent, starts loadData and wires an empty PapersAdapter into the
 * refresh view. loadData sends the teacher ID, the stored project ID and lsh, and task type 90 to
 * getAppRoleList; its callback either shows a dialog leading to the login screen or filters the
 * returned entries and hands them to the adapter. The first view creation, pull-to-refresh and a
 * RefreshEvent each start a new request, and an empty or failed result swaps in an empty view.
 */
package com.allelia.app.mark.fragment;

import static com.allelia.app.mark.base.MarkConstants.KEY_LSH;
import static com.allelia.app.mark.base.MarkConstants.KEY_PROJECT_ID;
import static com.allelia.app.mark.base.MarkConstants.KEY_TASK_TYPE;
import static com.allelia.app.mark.base.MarkConstants.KEY_TEACHER_ID;
import static com.allelia.app.mark.base.MarkConstants.TASK_TYPE_ARBITRATION;
import static com.allelia.app.mark.base.MarkConstants.USER_MARK_PREFS;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.allelia.app.mark.LoginYWYActivity;
import com.allelia.app.mark.R;
import com.allelia.app.mark.adapter.PapersAdapter;
import com.allelia.app.mark.event.RefreshEvent;
import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.RetrofitClient;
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
 * Implements OnNetworkCloseListener so that a network-loss callback can end a running refresh; see
 * onClose.
 */
public class ArbitrationFragment extends Fragment implements NetWorkStateReceiver.OnNetworkCloseListener {
    private PapersAdapter adapter;
    private String teacherId;
    /**
     * Holds the list last given to the adapter; loadData replaces it with the list returned by
     * getPaperrole after removing entries without an item ID.
     */
    private List<BasePaperRoleModel.Paperrole> paperRoles;
    /**
     * Built lazily in initViews; this fragment uses it only to register itself as the close
     * listener.
     */
    private NetWorkStateReceiver networkReceiver;
    private CustomRefreshView refreshView;

    /*阅卷试卷列表接口*/
    private void loadData() {
        // A missing preference yields an empty string, so projectid or lsh is still sent with an
        // empty value; a null teacherId makes JSONObject.put drop the teacherid key instead.
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_TEACHER_ID, teacherId);
            obj.put(KEY_PROJECT_ID, SharedPrefsUtils.getSharedPreference(getActivity(), USER_MARK_PREFS, KEY_PROJECT_ID, ""));
            obj.put(KEY_TASK_TYPE, TASK_TYPE_ARBITRATION);
            obj.put(KEY_LSH,SharedPrefsUtils.getSharedPreference(getActivity(),USER_MARK_PREFS,KEY_LSH,""));
        } catch (JSONException e) {
            // The exception is only printed, so the request still goes out with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }
        // enqueue returns at once and the result arrives in the callbacks, so the refresh spinner
        // stays on until one of them calls finishRefresh.
        RetrofitClient.getInstance().getMarkApi().getAppRoleList(obj.toString()).enqueue(new JsonCallback<BasePaperRoleModel>() {
            @Override
            public void onError(Call<BasePaperRoleModel> call, Throwable t) {
                // finishRefresh runs before the activity check so the spinner stops even after the
                // fragment is detached; showEmptyView makes its own activity check.
                refreshView.finishRefresh();
                showEmptyView(1);
                if (getActivity() == null) {
                    return;
                }
                // The toast text comes from ExceptionHandle's mapping of the throwable, not from
                // the server.
                ToastUtils.showToast(getActivity(), ExceptionHandle.toResponeThrowable(t).message);
            }

            @Override
            public void onSuccess(Call<BasePaperRoleModel> call, BasePaperRoleModel response) {
                refreshView.finishRefresh();
                Logger.d(response.toString(), new Object[0]);
                if (getActivity() == null) {
                    return;
                }
                // A flag of "0" together with a message containing this fixed text leaves the list
                // untouched and shows a modal dialog instead; getFlag and getMsg must be non-null
                // here because equals and contains are called on them.
                if (response.getFlag().equals("0") && response.getMsg().contains("\u5176\u4ed6\u5730\u65b9\u767b\u5f55")) {
                    CustomDialogOnlyYes.Builder builder = new CustomDialogOnlyYes.Builder(getContext());
                    builder.setMessage(response.getMsg());
                    builder.setTitle("\u63d0\u793a");
                    builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming opens LoginYWYActivity and finishes the host activity,
                            // which also tears down this fragment.
                            startActivity(new Intent(getContext(), LoginYWYActivity.class));
                            getActivity().finish();
                        }
                    });
                    builder.create().show();
                } else {
                    // Only the first element of data is read; any further elements are ignored.
                    if (response.getData() != null && response.getData().size() > 0) {
                        paperRoles = response.getData().get(0).getPaperrole();
                        if (paperRoles != null) {
                            // Walks backwards so that removing an entry never shifts an index
                            // still to be visited; for example, item IDs ["a", "", null] give i=2
                            // removed, i=1 removed, i=0 kept, leaving one entry.
                            for (int i = paperRoles.size() - 1; i >= 0; i--) {
                                if (paperRoles.get(i).getItemid() == null || paperRoles.get(i).getItemid().equals("")) {
                                    paperRoles.remove(i);
                                }
                            }
                        }
                        // A list that is empty after filtering is handled the same way as no data
                        // at all.
                        if (paperRoles != null && paperRoles.size() > 0) {
                            adapter.setPapers(paperRoles, TASK_TYPE_ARBITRATION, response.getTeachername());
                        } else {
                            // A fresh empty list clears the adapter, and showEmptyView(0) shows
                            // the no-work text.
                            adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), TASK_TYPE_ARBITRATION, response.getTeachername());
                            showEmptyView(0);
                        }
                    } else {
                        adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), TASK_TYPE_ARBITRATION, response.getTeachername());
                        showEmptyView(0);
                    }
                }
            }
        });
    }

    /**
     * Any RefreshEvent posted on the default bus triggers a reload. BACKGROUND mode runs this on a
     * background thread when the event is posted from the main thread, and on the posting thread
     * otherwise; loadData itself touches no views until its callbacks run.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventMethod(RefreshEvent event) {
        loadData();
    }

    @Override
    public void onClose() {
        // Stops a refresh that is still in progress; the list and any empty view are left as they
        // are.
        if (refreshView.isRefreshing() == true) {
            /*网络故障*/
            refreshView.finishRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the other task-type fragments; attachToRoot is false because the
        // fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_examination_papers, container, false);
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register call in onViewCreated, so the subscription lasts for the
        // whole life of the fragment instance rather than just its view.
        super.onDestroy();
        //        重载onDestroy方法，在方法中取消EventBus注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The guard is needed because onViewCreated can run again for the same instance when its
        // view is rebuilt, and EventBus throws if an object registers twice.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }

        initViews(view);
    }

    private void initViews(View view) {
        // Found first because loadData's callbacks and onClose both call into it.
        refreshView =  view.findViewById(R.id.pager_id_refresh);
        // The first load starts only when the host activity has an intent. teacherId must be read
        // before the adapter below, which takes it in its constructor.
        if (getActivity().getIntent() != null) {
            teacherId = getActivity().getIntent().getStringExtra(KEY_TEACHER_ID);
            loadData();
        }

        // Keeps the receiver from an earlier view creation rather than building a second one.
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }

        adapter = new PapersAdapter(getActivity(), teacherId);
        // Starts with an empty list and a blank teacher name until the first response replaces
        // them.
        paperRoles = new ArrayList<BasePaperRoleModel.Paperrole>();
        adapter.setPapers(paperRoles, TASK_TYPE_ARBITRATION,"");
        refreshView.setAdapter(adapter);
        // Load-more is switched off because each request returns the whole list, which is why
        // onLoadMore is left empty.
        refreshView.setLoadingMore(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setOnLoadListener(new CustomRefreshView.LoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same request with the current teacherId.
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Registers this fragment so that onClose receives network-loss notices from the receiver.
        networkReceiver.setOnIntenetCloseListener(this);
    }

    private void showEmptyView(int flag) {
        // Skipped when the fragment is detached, since both the inflater and getString need the
        // activity.
        if (getActivity() != null) {
            // A new view is inflated with no parent on every call and handed to refreshView to
            // show in place of the list.
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.custom_list_empty_view, null);
            TextView emptyText= (TextView) emptyView.findViewById(R.id.empty_text);
            // Flag 0 means no tasks and 1 a failed request; any other value keeps the layout's own
            // text.
            if (flag==0){
                emptyText.setText(R.string.no_work);
            }else if(flag==1){
                emptyText.setText(getString(R.string.net_work_error));
            }

            refreshView.setCreateView(emptyView);
        }
    }

}
