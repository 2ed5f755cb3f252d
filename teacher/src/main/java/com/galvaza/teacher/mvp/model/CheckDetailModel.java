/*
 * Model for the check detail screen, which fetches roles through the Retrofit RoleApi obtained
 * from the repository manager. Gson and Application arrive by field injection after construction.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.model.network.api.RoleApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class CheckDetailModel extends BaseModel implements CheckDetailContract.Model {
    /**
     * Field-injected, so this stays null until the members injector runs after the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CheckDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<RoleEntity>>> getRoles(String params) {
        // The role type string goes straight to getRoleList, and the service is looked up on every
        // call.
        return mRepositoryManager.obtainRetrofitService(RoleApi.class).getRoleList(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
