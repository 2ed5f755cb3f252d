/*
 * Loads the current user's profile for the personal-centre screen. loadUserInfo sends the stored
 * user id to the model on an IO thread. It delivers the result on the main thread, bound to the
 * view's lifecycle, and passes the profile to the view only when the response has data. onDestroy
 * runs the base teardown and then drops the injected references.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 个人中心
 * ================================================
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the UserManager singleton, so a user must already be saved, for
        // example by login, for the request to identify anyone.
        params.put("userid", UserManager.getInstance().getUserId());

        mModel.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<UserInfoEntity>>(errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<UserInfoEntity> response) {
                        UserInfoEntity data = response.getData();
                        // A response without data leaves the current view as it is instead of
                        // passing null to showUserInfo.
                        if(data != null) {
                            mRootView.showUserInfo(data);
                        }
                    }
                });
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
