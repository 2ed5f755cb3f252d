/*
 * Model for changing a password. It forwards the parameter map to CloudApi.updatePassword and
 * returns the Observable from that call.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UpdatePasswordModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Object>> updatePassword(Map<String, Object> params) {
        // This goes to updatePassword, while ForgetPasswordModel resets a password through
        // changePassword.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).updatePassword(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then Gson and Application are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
