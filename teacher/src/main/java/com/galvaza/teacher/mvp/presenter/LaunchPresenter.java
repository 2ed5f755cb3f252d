/*
 * Drives the launch screen. It requests the phone-state and location permissions, records whether
 * they were granted, and after a fixed delay forwards to the main screen or the login screen.
 * requestPermissions must be called to start this flow: every permission callback ends in
 * jumpToNextPage, and jumpToNextPage is the only place where navigation happens. The cached-user
 * check in UserManager decides which screen opens, and the launch view is then closed.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.app.global.DeviceInfo;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.utils.PermissionUtils;
import com.galvaza.teacher.contract.LaunchContract;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchContract.Model, LaunchContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.rxPermissions = null;
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {

        // Granted, denied and "never ask again" all move on to the next page, so the app continues
        // either way. Only the flag given to DeviceInfo differs.
        PermissionUtils.requestPhoneStateAndLocation(new PermissionUtils.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                //权限通过
                jumpToNextPage(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                //权限拒绝
                jumpToNextPage(false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                //权限再次拒绝
                jumpToNextPage(false);
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 延迟跳转页面
     */
    private void jumpToNextPage(boolean hasPermission) {

        //初始化设备信息
        DeviceInfo.getInstance().init(application.getApplicationContext(), hasPermission);

        // Waits two seconds before navigating. timer emits a single value, so onNext runs once.
        // The lifecycle binding ties the wait to the launch view.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long tick) {

                        // A cached user goes straight to MainActivity; otherwise the user is sent
                        // to LoginActivity.
                        if (UserManager.getInstance().hasUser()) {
                            //有缓存账号，跳转到主页面
                            mRootView.launchActivity(new Intent(mRootView.getActivity(), MainActivity.class));
                        } else {
                            //没有缓存账号，跳转到登录界面
                            mRootView.launchActivity(new Intent(mRootView.getActivity(), LoginActivity.class));
                        }
                        // The launch screen is closed after the next activity starts, so going
                        // back does not return to it.
                        mRootView.killMyself();

                    }
                });
    }
}
