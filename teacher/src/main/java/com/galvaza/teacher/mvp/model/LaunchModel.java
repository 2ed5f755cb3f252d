/*
 * Model for the launch screen. It keeps the repository manager, Gson and Application from
 * constructor injection and makes no requests.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.LaunchContract;

import javax.inject.Inject;

/**
 * One instance per activity scope.
 */
@com.jess.arms.di.scope.ActivityScope
public class LaunchModel extends BaseModel implements LaunchContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public LaunchModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both references after the base teardown, so nothing is held once the activity
        // ends.
        this.gson = null;
        this.application = null;
    }
}
