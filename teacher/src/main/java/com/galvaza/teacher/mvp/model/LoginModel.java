/*
 * Model for the login screen. It turns the contract's version-check and login calls into CloudApi
 * requests, and each returns an Observable of a wrapped entity. Gson and Application are
 * field-injected after construction.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.model.entity.UserEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<CheckVersionEntity>> checkVersion(Map<String, Object> params) {
        // The parameter map goes unchanged to checkNewVersion, and the service is obtained again
        // from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).checkNewVersion(params);
    }

    @Override
    public Observable<BaseEntity<UserEntity>> login(Map<String, Object> params) {
        // Login takes its credentials only from the map and returns the user entity wrapped in
        // BaseEntity.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).login(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
