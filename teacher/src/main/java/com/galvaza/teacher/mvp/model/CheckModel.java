/*
 * Holds injected Gson and Application but declares no request of its own; its only behaviour
 * beyond construction is dropping those two references on destroy.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.contract.CheckContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CheckModel extends BaseModel implements CheckContract.Model {
    /**
     * Field-injected after construction, so gson and application are null inside the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CheckModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then both references are cleared, so any use after destroy
        // sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
