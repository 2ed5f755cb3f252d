/*
 * Fragment-scoped presenter that builds a JSON request from stored marking preferences and the
 * tab's task type, fetches roles through the Model, and refills the injected paperRoles list in
 * place from the reply. After each successful load it notifies the injected adapter and switches
 * the view's status layout to content or empty; a failed reply shows the error page and a stream
 * failure shows the network-error page.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static com.allelia.app.mark.base.MarkConstants.KEY_LSH;
import static com.allelia.app.mark.base.MarkConstants.KEY_PROJECT_ID;
import static com.allelia.app.mark.base.MarkConstants.KEY_TASK_TYPE;
import static com.allelia.app.mark.base.MarkConstants.KEY_TEACHER_ID;
import static com.allelia.app.mark.base.MarkConstants.USER_MARK_PREFS;

/**
 * Loads one tab's marking tasks (the papers and items the teacher marks) from the marking server.
 */
@FragmentScope
public class CheckDetailPresenter extends BasePresenter<CheckDetailContract.Model, CheckDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Only notified after paperRoles changes; the presenter never hands rows to it directly.
     */
    @Inject
    CheckDetailAdapter adapter;
    /**
     * Cleared and refilled in place on each successful load and never reassigned by the presenter,
     * so any holder of this instance sees the new rows.
     */
    @Inject
    List<PaperRoleEntity> paperRoles;

    @Inject
    public CheckDetailPresenter(CheckDetailContract.Model model, CheckDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载阅卷任务
     *
     * @param index    the tab
     * @param taskType the tab's task type: "0" marking, "90" arbitration, "92" exceptions, "93" re-marking
     */
    public void loadRoles(int index, String taskType) {
        // The body carries the teacher id, project id and KEY_LSH value read from USER_MARK_PREFS
        // (empty string when absent) plus taskType, for example "90" for the arbitration tab.
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_TEACHER_ID, SharedPrefsUtils.getSharedPreference(mRootView.getActivity(), USER_MARK_PREFS, KEY_TEACHER_ID, ""));
            params.put(KEY_PROJECT_ID, SharedPrefsUtils.getSharedPreference(mRootView.getActivity(), USER_MARK_PREFS, KEY_PROJECT_ID, ""));
            params.put(KEY_TASK_TYPE, taskType);
            params.put(KEY_LSH, SharedPrefsUtils.getSharedPreference(mRootView.getActivity(), USER_MARK_PREFS, KEY_LSH, ""));
        } catch (JSONException e) {
            // Android's JSONObject.put throws for a null key, and string values can't trip its
            // non-finite-number check, so a failure here is rethrown unchecked instead of reaching
            // the user.
            throw new IllegalStateException(e);
        }
        // The first subscribeOn (io) sets where the request runs; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. observeOn delivers results on
        // the main thread, doFinally hides the loading view after success, error or disposal, and
        // the lifecycle binding ends the stream with the view.
        mModel.getRoles(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<List<RoleEntity>>>(errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<List<RoleEntity>> response) {
                        // Cleared before the null checks, so a reply without usable roles leaves
                        // an empty list and the empty state instead of the old rows.
                        paperRoles.clear();
                        List<RoleEntity> roles = response.getData();
                        // Only the first role's paper roles are read. Example: roles [A, B], where
                        // A holds 3 paper roles and one has an empty itemid, yields 2 rows; B is
                        // never read.
                        if (roles != null && !roles.isEmpty() && roles.get(0).getPaperrole() != null) {
                            // Rows without an item can't be marked; each row takes the teacher's
                            // name from the reply for the marking screen.
                            for (PaperRoleEntity paperRole : roles.get(0).getPaperrole()) {
                                // TextUtils.isEmpty is true for null as well as "", so both kinds
                                // of itemid are dropped.
                                if (!TextUtils.isEmpty(paperRole.getItemid())) {
                                    paperRole.setTeachername(response.getTeachername());
                                    paperRoles.add(paperRole);
                                }
                            }
                        }
                        // Notifies even when the list ended empty, so rows from an earlier load
                        // disappear as well.
                        adapter.notifyDataSetChanged();
                        // Decided after filtering, so a reply whose rows all lack an itemid also
                        // shows the empty state.
                        if (paperRoles.isEmpty()) {
                            mRootView.getStatusLayoutManager().showEmptyData();
                        } else {
                            mRootView.getStatusLayoutManager().showContent();
                        }
                    }

                    @Override
                    public void showError(BaseEntity<List<RoleEntity>> response) {
                        // Runs for a reply EntitySubscriber treats as unsuccessful; paperRoles
                        // keeps its earlier rows, since only onSuccess clears it, and the error
                        // page then covers the list.
                        super.showError(response);
                        mRootView.getStatusLayoutManager().showError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any throwable from the request stream arrives here; after the base
                        // handling, the network-error page is shown whatever the cause.
                        super.onError(t);
                        mRootView.getStatusLayoutManager().showNetWorkError();
                    }
                });
    }
}
