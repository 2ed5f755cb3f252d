/*
 * Activity-scoped presenter that links the unscanned-student model to its view. Dagger constructs
 * it from those two and then injects the error handler, Application, image loader and app manager,
 * which onDestroy releases after the base teardown.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UnscanStudentPresenter extends BasePresenter<UnscanStudentContract.Model, UnscanStudentContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * BasePresenter stores the model and view passed here. Injected fields are still null while
     * this constructor runs.
     */
    @Inject
    public UnscanStudentPresenter(UnscanStudentContract.Model model, UnscanStudentContract.View rootView) {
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
