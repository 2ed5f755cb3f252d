/*
 * Fragment-scoped model for the personal-progress contract that only carries injected Gson and
 * Application references. Dagger sets them after construction, and onDestroy clears them.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.PersonalProgressContract;

import javax.inject.Inject;

@FragmentScope
public class PersonalProgressModel extends BaseModel implements PersonalProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PersonalProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
