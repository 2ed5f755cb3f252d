/*
 * Loads the home screen for one exam project and opens the marking page for a chosen project.
 * loadHomePage runs two requests in sequence: the first fetches the user's project list and picks
 * one project id, and the second fetches that project's home data. The result is turned into the
 * injected paper list, with a summary row at the top, and the status layout then shows content,
 * empty data, a network error or a general error. openMarkPage asks the server for marking
 * parameters, stores some of them in shared preferences, and then launches CheckActivity.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.exception.ApiException;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.HomePageEntity;
import com.galvaza.teacher.mvp.model.entity.MarkEntity;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.activity.CheckActivity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    HomePageAdapter homePageAdapter;
    /**
     * Injected list that is refilled in place on each successful load rather than replaced. Any
     * holder of the same reference sees the new rows once homePageAdapter is notified.
     */
    @Inject
    List<PaperEntity> paperList;

    @Inject
    public HomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView) {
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
     * 加载主页信息
     *
     * @param projectId 考试标识
     */
    public void loadHomePage(final String projectId) {

        // This map is shared by both requests and by onSuccess. The flatMap stage adds "projectid"
        // to it before the second call, and onSuccess reads that same key back to tell the view
        // which project was loaded.
        final Map<String, Object> params = new HashMap<>();
        params.put("userid", UserManager.getInstance().getUserId());

        // The first request's result is mapped to a single project id, which the flatMap feeds
        // into the home-page request. The upstream subscribeOn(io) runs both network calls off the
        // main thread. The later subscribeOn(mainThread) makes doOnSubscribe call showLoading on
        // the main thread. doFinally hides the loading indicator on success, error or disposal.
        mModel.getProjectData(params)
                .map(entity -> {
                    // A failed response is turned into an ApiException. onError maps that type to
                    // the empty-data state instead of a generic error.
                    if (!entity.isSuccess()) {
                        throw new ApiException(entity.getMsg());
                    } else {
                        List<ProjectEntity> projectList = entity.getData().getProjectList();
                        // A null or empty project list is also treated as an ApiException, so the
                        // screen shows empty data rather than failing on get(0).
                        if (projectList == null || projectList.isEmpty()) {
                            throw new ApiException(ArmsUtils.getString(mRootView.getActivity(), R.string.home_project_error));
                        }
                        // The first project is the default, replaced only by an exact id match.
                        // For ids [A, B, C]: projectId "B" gives B; "X", null or "" give A.
                        String result = projectList.get(0).getProjectId();
                        if (!TextUtils.isEmpty(projectId)) {
                            for (ProjectEntity project : projectList) {
                                if (TextUtils.equals(projectId, project.getProjectId())) {
                                    result = project.getProjectId();
                                    break;
                                }
                            }
                        }
                        return result;
                    }
                })
                .flatMap(projectId1 -> {
                    // The chosen id goes into the shared params, so the second request carries
                    // both userid and projectid.
                    params.put("projectid", projectId1);
                    return mModel.getHomePage(params);
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<HomePageEntity>>(errorHandler, false) {

                    @Override
                    public void onSuccess(BaseEntity<HomePageEntity> response) {
                        HomePageEntity data = response.getData();

                        //试卷列表
                        List<PaperEntity> paperEntities = data.getPaper();
                        // A missing paper list becomes an empty one, so the summary row below can
                        // still be added.
                        if (paperEntities == null) {
                            paperEntities = new ArrayList<>();
                        }

                        mRootView.showExamState(data.getState(), data.getIsUnion());

                        // A summary row is built from the project-level fields and placed at index
                        // 0 ahead of the real papers. Its paper state of -1 sets it apart from the
                        // papers the server returned.
                        PaperEntity changeEntity = new PaperEntity(data.getProjectName(), data.getState(),
                                data.getIsUnion(), data.getProjectTime(), data.getGradeName(), data.getPaperCount(),
                                data.getSchoolCount(), data.getClassCount(), data.getStudentCount());
                        changeEntity.setPaperState(-1);
                        paperEntities.add(0, changeEntity);

                        // Clearing and refilling keeps the injected list object the same. The
                        // adapter is notified only after the contents are complete.
                        paperList.clear();
                        paperList.addAll(paperEntities);

                        homePageAdapter.notifyDataSetChanged();
                        // Reads back the id chosen in the flatMap stage, which may differ from the
                        // id passed in when that one had no match.
                        mRootView.setProjectId((String) params.get("projectid"));
                        mRootView.getStatusLayoutManager().showContent();
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The base handler runs first, then one status view is chosen.
                        // ApiException (a failure flag or no projects) leads to empty data.
                        // UnknownHostException or ConnectException leads to a network error.
                        // Anything else leads to a general error.
                        if (throwable instanceof ApiException) {
                            mRootView.getStatusLayoutManager().showEmptyData();
                        } else if (throwable instanceof UnknownHostException ||
                                throwable instanceof ConnectException) {
                            mRootView.getStatusLayoutManager().showNetWorkError();
                        } else {
                            mRootView.getStatusLayoutManager().showError();
                        }
                    }

                });
    }

    /**
     * 从后台获取阅卷参数，便打开阅卷页面
     *
     * @param projectId 考试Id
     */
    public void openMarkPage(final String projectId) {

        final Map<String, Object> params = new HashMap<>();
        params.put("userid", UserManager.getInstance().getUserId());
        params.put("projectid", projectId);
        // A fixed version string is sent with every marking request; it is not the installed app's
        // version.
        params.put("version", "19.4.19");

        mModel.getMark(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<MarkEntity>>(mRootView.getActivity(), errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<MarkEntity> response) {
                        String lsh = response.getData().getLsh();
                        String teacherId = response.getData().getTeacherId();
                        String markUrl = response.getData().getMarkUrl();

                        // The project id, lsh and teacher id are written to the "usermark"
                        // preferences before the activity is launched. The project id comes from
                        // the argument, not from the response.
                        SharedPrefsUtils.putSharedPreference(mRootView.getActivity(), "usermark", "projectid", projectId);
                        SharedPrefsUtils.putSharedPreference(mRootView.getActivity(), "usermark", "lsh", lsh);
                        SharedPrefsUtils.putSharedPreference(mRootView.getActivity(), "usermark", "teacherid", teacherId);

                        Intent intent = new Intent(mRootView.getActivity(), CheckActivity.class);
                        // Only the marking URL is passed in the intent; the other returned values
                        // reach the new screen only through the preferences written above.
                        intent.putExtra("mark_url", markUrl);
                        mRootView.launchActivity(intent);
                    }

                });
    }

}
