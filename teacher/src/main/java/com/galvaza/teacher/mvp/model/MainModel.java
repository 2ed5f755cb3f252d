/*
 * Model for the main screen. Its one request checks for a new app version through CloudApi, and
 * Gson and Application arrive by field injection.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<CheckVersionEntity>> checkVersion(Map<String, Object> params) {
        // The map goes to the same checkNewVersion endpoint that LoginModel uses, unchanged.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).checkNewVersion(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
