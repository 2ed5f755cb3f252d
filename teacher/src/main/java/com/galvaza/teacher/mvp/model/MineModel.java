/*
 * Forwards a parameter map to CloudApi.getUserInfo and returns the Observable unsubscribed. Gson
 * and Application are kept only to be cleared on destroy.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.UserInfoEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Returns the Observable without subscribing; an empty or null map is passed on as is, with no
     * check here.
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> getUserInfo(Map<String, Object> params) {
        // The params map reaches CloudApi.getUserInfo unchanged.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).getUserInfo(params);
    }

    /**
     * Clearing happens after super.onDestroy, so later calls see null fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; any use after destroy will see null.
        this.gson = null;
        this.application = null;
    }
}
