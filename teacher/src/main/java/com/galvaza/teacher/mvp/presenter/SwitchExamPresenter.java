/*
 * Loads the user's exam projects for the switch-exam screen and marks the currently selected one.
 * loadProjects fetches the project list and finds the index whose id matches the given id, falling
 * back to index 0. It flags that project as checked and copies the list into the injected
 * projectList. It then notifies the adapter and tells the view which index is selected. A null or
 * empty list leaves the screen unchanged.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 切换考试
 * ================================================
 */
@ActivityScope
public class SwitchExamPresenter extends BasePresenter<SwitchExamContract.Model, SwitchExamContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    SwitchExamAdapter switchExamAdapter;
    /**
     * Injected list refilled in place on each load. Keeping the same object means holders of this
     * reference see the new projects after the adapter is notified.
     */
    @Inject
    List<ProjectEntity> projectList;

    @Inject
    public SwitchExamPresenter(SwitchExamContract.Model model, SwitchExamContract.View rootView) {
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
     * 加载项目数据
     *
     * @param projectId 考试id
     */
    public void loadProjects(final String projectId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("userid", UserManager.getInstance().getUserId());

        mModel.getProjectData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<ProjectDataEntity>>(mRootView.getActivity(), errorHandler) {

                    @Override
                    public void onSuccess(BaseEntity<ProjectDataEntity> response) {

                        ProjectDataEntity data = response.getData();
                        List<ProjectEntity> projectEntities = data.getProjectList();
                        // A null or empty list skips everything, so the adapter and the view's
                        // selection are not touched.
                        if (projectEntities != null && !projectEntities.isEmpty()) {
                            // Index 0 is the fallback. For ids [A, B, C]: projectId "C" gives 2;
                            // "Z" or a null id with no null-id project gives 0.
                            int checked = 0;
                            for (int i = 0; i < projectEntities.size(); i++) {
                                // TextUtils.equals compares null-safely, so a project with a null
                                // id would match a null projectId.
                                if (TextUtils.equals(projectEntities.get(i).getProjectId(), projectId)) {
                                    checked = i;
                                    break;
                                }
                            }

                            ProjectEntity project = projectEntities.get(checked);
                            // Only the chosen project is flagged here. The others keep whatever
                            // check state the server response gave them.
                            project.setCheck(true);

                            // Cleared and refilled, not reassigned, so the same list object stays
                            // in use.
                            projectList.clear();
                            projectList.addAll(projectEntities);


                            switchExamAdapter.notifyDataSetChanged();
                            // Sends the checked index after the adapter refresh, so the view can
                            // act on the updated rows.
                            mRootView.updateExam(checked);
                        }
                    }


                });
    }
}
