/*
 * Activity-scoped presenter for the password-reset screen. sendCode posts the phone number and, on
 * success, starts the view's countdown. resetPassword first checks the phone and password formats
 * on the device, then sends the phone, the code and an MD5 encoding of the new password, and on
 * success shows a message and closes the screen. Both requests run on the io scheduler, deliver on
 * the main thread, end with the view's lifecycle and hand failures to EntitySubscriber with the
 * activity and error handler.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.R;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.contract.ForgetPasswordContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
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

    /**
     * 发送验证码
     */
    public void sendCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        // The phone is sent exactly as given; the format check exists only in resetPassword.
        params.put("phone", phone);
        mModel.sendVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<Object>>(mRootView.getActivity(), errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        // The countdown starts only once the server accepts the request; on
                        // failure EntitySubscriber handles it and no countdown runs.
                        mRootView.startCountDown();
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String code, String password) {
        // Checks stop at the first failure: an invalid phone shows only its own message even when
        // the password is also invalid, and no request is sent.
        if (!StringUtils.isPhoneValid(phone)) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.forget_phone_error));
            return;
        }
        if (!StringUtils.isPasswordValid(password)) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.forget_password_error));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The code is not checked on the device, so an empty code still goes to the server.
        params.put("code", code);
        //password 需要加密
        params.put("password", ArmsUtils.encodeToMD5(password));
        // Runs only after both checks pass; params holds the MD5 encoding, never the plain
        // password.
        mModel.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<Object>>(mRootView.getActivity(), errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.update_password_success));
                        // Closing the view ends its lifecycle, which also ends this stream through
                        // the lifecycle binding.
                        mRootView.killMyself();
                    }
                });
    }
}
