/*
 * Activity-scoped model for the unscanned-student contract. It is constructed by Dagger with the
 * repository manager and holds the injected Gson and Application until onDestroy sets them to
 * null.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;

import javax.inject.Inject;

@ActivityScope
public class UnscanStudentModel extends BaseModel implements UnscanStudentContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UnscanStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
