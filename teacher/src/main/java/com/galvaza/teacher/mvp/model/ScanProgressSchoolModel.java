/*
 * Activity-scoped model for the school-level scan-progress contract. Dagger constructs it with the
 * repository manager and then injects Gson and Application, and onDestroy later nulls both.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;

import javax.inject.Inject;

@ActivityScope
public class ScanProgressSchoolModel extends BaseModel implements ScanProgressSchoolContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Field injection follows this constructor, so neither gson nor application can be used from
     * inside it.
     */
    @Inject
    public ScanProgressSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
