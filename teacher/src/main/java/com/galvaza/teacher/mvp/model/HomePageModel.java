/*
 * Forwards three parameter maps to CloudApi calls and returns each Observable unsubscribed, so the
 * request runs only when a caller subscribes. The three methods share nothing but the repository
 * manager, and none keeps a result. Gson and Application are held but not read by these calls, and
 * they are cleared on destroy.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.HomePageEntity;
import com.galvaza.teacher.mvp.model.entity.MarkEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class HomePageModel extends BaseModel implements HomePageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The constructor assignments make both fields usable before field injection runs.
     */
    @Inject
    public HomePageModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseEntity<ProjectDataEntity>> getProjectData(Map<String, Object> params) {
        // Same CloudApi.getProjectList call that SwitchExamModel.getProjectData uses.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).getProjectList(params);
    }

    /**
     * getProjectData, getMark and getHomePage all follow the same pattern: obtain CloudApi from
     * the repository manager, then pass the map through with no keys added or checked.
     */
    @Override
    public Observable<BaseEntity<MarkEntity>> getMark(Map<String, Object> params) {
        // getMark is served by CloudApi.startMark.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).startMark(params);
    }

    @Override
    public Observable<BaseEntity<HomePageEntity>> getHomePage(Map<String, Object> params) {
        // getHomePage is served by CloudApi.getProjectById.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).getProjectById(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; any use after destroy will see null.
        this.gson = null;
        this.application = null;
    }
}
