/*
 * Activity-scoped presenter for school-level scan progress. Dagger builds it from the contract's
 * model and view, then injects the error handler, Application, image loader and app manager, and
 * onDestroy releases all four.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanProgressSchoolPresenter extends BasePresenter<ScanProgressSchoolContract.Model, ScanProgressSchoolContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Passes the model and view to BasePresenter. The injected fields are not available yet at
     * this point.
     */
    @Inject
    public ScanProgressSchoolPresenter(ScanProgressSchoolContract.Model model, ScanProgressSchoolContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
