/*
 * Model for the exam-switching screen. It loads the teacher's project data through CloudApi, and
 * Gson and Application are field-injected after construction.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SwitchExamModel extends BaseModel implements SwitchExamContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SwitchExamModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ProjectDataEntity>> getProjectData(Map<String, Object> params) {
        // getProjectData goes to the getProjectList endpoint, and the parameter map is passed on
        // as it is.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).getProjectList(params);
    }

    @Override
    public void onDestroy() {
        // Both injected fields are cleared after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
