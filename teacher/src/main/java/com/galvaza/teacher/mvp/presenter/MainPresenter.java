/*
 * Runs the update check on the main screen. It shares the same guard, request parameters and
 * dialog rule as the login screen's check. If the app-wide update dialog has already been shown,
 * nothing is sent. Otherwise the request carries the platform and the installed version, and the
 * dialog is shown only when the response has data and its new-version flag is 1.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galvaza.teacher.app.global.DeviceInfo;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.app.utils.AppUtils;
import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // The fully qualified name is the app's own AppManager singleton, not the injected
        // framework AppManager field. This guard keeps the login and main screens from both
        // opening the dialog.
        if (com.galvaza.teacher.app.AppManager.getInstance().isUpdateDialogShown()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("platform","Android");
        params.put("version", DeviceInfo.getInstance().getAppVersion());

        mModel.checkVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<CheckVersionEntity>>(errorHandler, false) {
                    @Override
                    public void onSuccess(BaseEntity<CheckVersionEntity> response) {
                        CheckVersionEntity versionEntity = response.getData();
                        // A null response body, or a flag other than 1, leaves the screen
                        // unchanged.
                        if (versionEntity != null && versionEntity.getHasNewVersion() == 1) {
                            AppUtils.showUpdateDialog(mRootView.getActivity(), versionEntity);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references held by this presenter
        // are released.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
