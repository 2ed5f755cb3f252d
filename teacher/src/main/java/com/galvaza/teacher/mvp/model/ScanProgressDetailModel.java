/*
 * Activity-scoped model for the scan-progress detail contract. It is built by Dagger from the
 * repository manager and keeps only the injected Gson and Application until onDestroy nulls them.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;

import javax.inject.Inject;

@ActivityScope
public class ScanProgressDetailModel extends BaseModel implements ScanProgressDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * gson and application are not yet set while this constructor runs. Dagger injects fields only
     * after construction.
     */
    @Inject
    public ScanProgressDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
