/*
 * Activity-scoped presenter for the marking tabs screen that only joins its Model and View through
 * BasePresenter and keeps four injected framework services, released when the screen is destroyed.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.contract.CheckContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The marking tabs screen's presenter: each tab loads its own list, so it has no calls.
 */
@ActivityScope
public class CheckPresenter extends BasePresenter<CheckContract.Model, CheckContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CheckPresenter(CheckContract.Model model, CheckContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown so the presenter drops its references to the
        // error handler, app manager, image loader and Application.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
