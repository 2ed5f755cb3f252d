/*
 * Model for the scan-progress contract, with one instance per activity component. It holds
 * injected Gson and Application references and nothing else, and clears them on destroy.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.ScanProgressContract;

import javax.inject.Inject;

@ActivityScope
public class ScanProgressModel extends BaseModel implements ScanProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ScanProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
