/*
 * Model for the question-progress contract, one per fragment component. It stores no state beyond
 * the injected Gson and Application, and releases both when destroyed.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galvaza.teacher.screen.contract.QuestionProgressContract;

import javax.inject.Inject;

@FragmentScope
public class QuestionProgressModel extends BaseModel implements QuestionProgressContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QuestionProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
