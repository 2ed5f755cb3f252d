/*
 * Activity-scoped presenter that only ties the browser screen's Model and View together through
 * BasePresenter and keeps four injected framework services, which it releases on destroy.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.contract.BrowserContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The browser screen's presenter: the page itself talks to its server, so it has no calls.
 */
@ActivityScope
public class BrowserPresenter extends BasePresenter<BrowserContract.Model, BrowserContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BrowserPresenter(BrowserContract.Model model, BrowserContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are nulled so this presenter
        // holds no references to them after its screen is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
