/*
 * Model for the teacher-level scan-progress contract, with one instance per activity component. It
 * carries only injected Gson and Application references, which onDestroy releases.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.ScanProgressTeacherContract;

import javax.inject.Inject;

@ActivityScope
public class ScanProgressTeacherModel extends BaseModel implements ScanProgressTeacherContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ScanProgressTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
