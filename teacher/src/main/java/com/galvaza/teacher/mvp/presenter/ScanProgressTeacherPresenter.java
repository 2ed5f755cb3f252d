/*
 * Activity-scoped presenter for teacher-level scan progress. It passes the model and view to
 * BasePresenter and keeps four injected framework objects until onDestroy clears them.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.ScanProgressTeacherContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanProgressTeacherPresenter extends BasePresenter<ScanProgressTeacherContract.Model, ScanProgressTeacherContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Field injection happens only after this constructor, so errorHandler and the other fields
     * are null inside it.
     */
    @Inject
    public ScanProgressTeacherPresenter(ScanProgressTeacherContract.Model model, ScanProgressTeacherContract.View rootView) {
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
