/*
 * Shows the ordinary examination marking tasks for one teacher as a pull-to-refresh list.
 * onViewCreated registers on the default EventBus and calls initViews, which reads the teacher ID
 * from the host intent, starts the first load and attaches an empty PapersAdapter to the refresh
 * view. loadData sends the teacher ID, the stored project ID and lsh, and task type 0 to
 * getAppRoleList; its callback either shows a dialog that sends the user to the login screen or
 * drops entries without an item ID and passes the rest to the adapter. Pull-to-refresh and
 * RefreshEvent both repeat the request, and empty or failed results show an empty view.
 */
package com.allelia.app.mark.fragment;

import static com.allelia.app.mark.base.MarkConstants.KEY_LSH;
import static com.allelia.app.mark.base.MarkConstants.KEY_PROJECT_ID;
import static com.allelia.app.mark.base.MarkConstants.KEY_TASK_TYPE;
import static com.allelia.app.mark.base.MarkConstants.KEY_TEACHER_ID;
import static com.allelia.app.mark.base.MarkConstants.TASK_TYPE_EXAMINATION;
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
 * Listens for network loss through NetWorkStateReceiver so that onClose can stop a pending
 * refresh.
 */
public class ExaminationPapersFragment extends Fragment implements NetWorkStateReceiver.OnNetworkCloseListener {
    private PapersAdapter adapter;
    private String teacherId;
    /**
     * Replaced on each successful load by the filtered list from the first data element; starts as
     * an empty list in initViews.
     */
    private List<BasePaperRoleModel.Paperrole> paperRoles;
    /**
     * Created only if still null in initViews and used only to register this fragment as its close
     * listener.
     */
    private NetWorkStateReceiver networkReceiver;
    private CustomRefreshView refreshView;

    /*阅卷试卷列表接口*/
    private void loadData() {
        // Fields missing from preferences fall back to an empty string and are still sent; a null
        // teacherId is not sent at all because JSONObject.put removes the key for a null value.
        JSONObject obj = new JSONObject();
        try {

            obj.put(KEY_TEACHER_ID,teacherId);
            obj.put(KEY_PROJECT_ID,SharedPrefsUtils.getSharedPreference(getActivity(),USER_MARK_PREFS,KEY_PROJECT_ID,""));
            obj.put(KEY_TASK_TYPE,TASK_TYPE_EXAMINATION);
            obj.put(KEY_LSH,SharedPrefsUtils.getSharedPreference(getActivity(),USER_MARK_PREFS,KEY_LSH,""));
        } catch (JSONException e) {
            // Printing the error is the only handling, so the request is sent even if a field
            // could not be put.
            e.printStackTrace();
        }
        // Prints the full request body, teacher ID and lsh included, to standard output.
        System.out.println(obj.toString());
        // Asynchronous call: nothing below runs until Retrofit reports back, and until then the
        // refresh spinner keeps turning.
        RetrofitClient.getInstance().getMarkApi().getAppRoleList(obj.toString()).enqueue(new JsonCallback<BasePaperRoleModel>() {
            @Override
            public void onError(Call<BasePaperRoleModel> call, Throwable t) {
                // Stops the spinner before the detached check so it never stays on; showEmptyView
                // checks for the activity on its own.
                refreshView.finishRefresh();
                showEmptyView(1);
                if (getActivity() == null) {
                    return;
                }
                // Shows the message that ExceptionHandle derives from the throwable.
                ToastUtils.showToast(getActivity(), ExceptionHandle.toResponeThrowable(t).message);
            }

            @Override
            public void onSuccess(Call<BasePaperRoleModel> call, BasePaperRoleModel response) {
                refreshView.finishRefresh();
                if (getActivity() == null) {
                    return;
                }
                // Flag "0" plus a message containing this fixed text means the list is not updated
                // and only a one-button dialog appears; flag and message must both be non-null for
                // these calls.
                if (response.getFlag().equals("0") && response.getMsg().contains("\u5176\u4ed6\u5730\u65b9\u767b\u5f55")) {
                    CustomDialogOnlyYes.Builder builder = new CustomDialogOnlyYes.Builder(getContext());
                    builder.setMessage(response.getMsg());
                    builder.setTitle("\u63d0\u793a");
                    builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button moves to LoginYWYActivity and closes the host activity
                            // together with this fragment.
                            startActivity(new Intent(getContext(), LoginYWYActivity.class));
                            getActivity().finish();
                        }
                    });
                    builder.create().show();
                } else {
                    if (response.getData() != null && response.getData().size() > 0) {
                        // Reads only the first element of data; later elements are never used.
                        paperRoles = response.getData().get(0).getPaperrole();
                        if (paperRoles != null) {
                            // Removes in place from the end towards the start so the remaining
                            // indices stay valid; with item IDs [null, "b", ""], i=2 and then i=0
                            // are removed and only "b" is left.
                            for(int i=paperRoles.size()-1;i>=0;i--){
                                if (paperRoles.get(i).getItemid()==null||paperRoles.get(i).getItemid().equals("")){
                                    paperRoles.remove(i);
                                }
                            }
                        }
                        // Filtering can empty the list, which then falls through to the same empty
                        // handling as a missing data array.
                        if (paperRoles != null && paperRoles.size()>0){
                            adapter.setPapers(paperRoles, TASK_TYPE_EXAMINATION, response.getTeachername());
                        }else {
                            // Clears the adapter with a new empty list and shows the no-work
                            // message.
                            adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), TASK_TYPE_EXAMINATION, response.getTeachername());
                            showEmptyView(0);
                        }
                    } else {
                        adapter.setPapers(new ArrayList<BasePaperRoleModel.Paperrole>(), TASK_TYPE_EXAMINATION, response.getTeachername());
                        showEmptyView(0);
                    }
                }
            }
        });
    }

    /**
     * Reloads on every RefreshEvent; in BACKGROUND mode this runs off the main thread whenever the
     * event is posted from the main thread, which loadData tolerates because it only builds JSON
     * and enqueues.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventMethod(RefreshEvent event){
        loadData();
    }

    @Override
    public void onClose() {
        // Ends a refresh in progress when the network goes away, without changing the list.
        if (refreshView.isRefreshing() == true) {
            /*网络故障*/
            refreshView.finishRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment manager inserts the returned view.
        return inflater.inflate(R.layout.fragment_examination_papers,container,false);
    }

    @Override
    public void onDestroy() {
        // Undoes the guarded registration made in onViewCreated once the fragment instance itself
        // is destroyed.
        super.onDestroy();
//        重载onDestroy方法，在方法中取消EventBus注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed because a rebuilt view calls onViewCreated again on the same instance, and a
        // second register call makes EventBus throw.
        if (EventBus.getDefault().isRegistered(this)==false){
            EventBus.getDefault().register(this);
        }

        initViews(view);
    }

    private void initViews(View view) {

        // Looked up before anything else because the load callbacks and onClose rely on it.
        refreshView =  view.findViewById(R.id.pager_id_refresh);

        // No intent means no first load; the list then stays empty until a refresh or
        // RefreshEvent.
        if (getActivity().getIntent() != null) {
            teacherId = getActivity().getIntent().getStringExtra(KEY_TEACHER_ID);
            loadData();
        }

        // Reuses the receiver across view recreations of the same fragment.
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }

        // Needs teacherId, so it is built after the intent has been read.
        adapter = new PapersAdapter(getActivity(), teacherId);

        paperRoles = new ArrayList<BasePaperRoleModel.Paperrole>();

        // Shows an empty list with a blank teacher name until the first response arrives.
        adapter.setPapers(paperRoles,TASK_TYPE_EXAMINATION,"");

        refreshView.setAdapter(adapter);
        // Each request returns the complete list, so load-more is disabled and onLoadMore does
        // nothing.
        refreshView.setLoadingMore(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setOnLoadListener(new CustomRefreshView.LoadListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same request again.
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Makes onClose reachable from the receiver.
        networkReceiver.setOnIntenetCloseListener(this);
    }

    private void showEmptyView(int flag) {
        // Does nothing while detached, because inflating and getString both need the host
        // activity.
        if (getActivity() != null) {
            // Inflates a fresh view without a parent on each call and gives it to refreshView to
            // display instead of the list.
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.custom_list_empty_view, null);
            TextView emptyText= (TextView) emptyView.findViewById(R.id.empty_text);
            // 0 selects the no-work text and 1 the network-error text; any other flag leaves the
            // default text from the layout.
            if (flag==0){
                emptyText.setText(R.string.no_work);
            }else if(flag==1){
                emptyText.setText(getString(R.string.net_work_error));
            }

            refreshView.setCreateView(emptyView);
        }
    }

}
