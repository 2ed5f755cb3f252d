/*
 * Activity-scoped presenter that links the scan-progress detail model and view. Dagger passes
 * those to the constructor and then injects the error handler, Application, image loader and app
 * manager. onDestroy clears these four after the base teardown.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanProgressDetailPresenter extends BasePresenter<ScanProgressDetailContract.Model, ScanProgressDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The model and view passed here go to BasePresenter. Injected fields are still null while
     * this runs.
     */
    @Inject
    public ScanProgressDetailPresenter(ScanProgressDetailContract.Model model, ScanProgressDetailContract.View rootView) {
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
