/*
 * Activity-scoped model for the check-progress contract that holds no data of its own. Dagger
 * builds it with the repository manager, then fills the Gson and Application fields, which
 * onDestroy drops again.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.CheckProgressContract;

import javax.inject.Inject;

@ActivityScope
public class CheckProgressModel extends BaseModel implements CheckProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CheckProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
