/*
 * Fragment-scoped model for the teacher-progress contract that stores no data itself. Dagger fills
 * the Gson and Application fields after construction, and onDestroy clears them.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;

import javax.inject.Inject;

@FragmentScope
public class TeacherProgressModel extends BaseModel implements TeacherProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TeacherProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
