/*
 * Activity-scoped presenter that links the check-progress model to its view. Dagger passes both to
 * the constructor, then injects the error handler, Application, image loader and app manager, and
 * onDestroy drops all four after the base teardown.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.CheckProgressContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CheckProgressPresenter extends BasePresenter<CheckProgressContract.Model, CheckProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The model and view passed here are handed to BasePresenter. Subclass code later reaches the
     * view through mRootView.
     */
    @Inject
    public CheckProgressPresenter(CheckProgressContract.Model model, CheckProgressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected fields are nulled, so none of them may
        // be used afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
