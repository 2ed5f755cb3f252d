/*
 * Fragment-scoped model for the mark-progress contract, with one instance per fragment component.
 * It keeps only the injected Gson and Application and lets them go once the fragment is torn down.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.MarkProgressContract;

import javax.inject.Inject;

@FragmentScope
public class MarkProgressModel extends BaseModel implements MarkProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MarkProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
