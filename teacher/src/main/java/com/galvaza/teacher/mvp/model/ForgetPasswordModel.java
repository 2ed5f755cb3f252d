/*
 * Model for password recovery. One method asks the CloudApi service to send a phone verification
 * code, and the other asks it to change the password. Both pass the caller's map on unchanged.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.ForgetPasswordContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.network.api.CloudApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Object>> sendVerifyCode(Map<String, Object> params) {
        // The Retrofit service comes from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).sendPhoneCode(params);
    }

    @Override
    public Observable<BaseEntity<Object>> resetPassword(Map<String, Object> params) {
        // resetPassword goes to the changePassword endpoint, not to updatePassword.
        return mRepositoryManager.obtainRetrofitService(CloudApi.class).changePassword(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both field-injected references are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
