/*
 * Handles the login screen: an update check and the login request. checkVersion skips the request
 * if the app-wide update dialog has already been shown. Otherwise it shows the dialog only when
 * the server reports a new version. login checks the username and then the password locally, and
 * sends the request only if both pass. It sends the account and an MD5 hash of the password. On
 * success it saves the returned user together with the typed account in UserManager, then opens
 * MainActivity and closes this screen.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.global.DeviceInfo;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.app.utils.AppUtils;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.model.entity.UserEntity;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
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
     * 检查版本更新
     */
    public void checkVersion() {
        // The fully qualified name refers to the app's own AppManager singleton, not the injected
        // framework AppManager of the same simple name. If the dialog is already showing, no
        // request is made.
        if (com.galvaza.teacher.app.AppManager.getInstance().isUpdateDialogShown()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("platform","Android");
        // The server compares this installed version with the latest one, and the platform is
        // fixed to "Android".
        params.put("version", DeviceInfo.getInstance().getAppVersion());

        mModel.checkVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<CheckVersionEntity>>(errorHandler, false) {
                    @Override
                    public void onSuccess(BaseEntity<CheckVersionEntity> response) {
                        CheckVersionEntity versionEntity = response.getData();
                        // Only a value of exactly 1 shows the dialog. Null data or any other flag
                        // value does nothing.
                        if (versionEntity != null && versionEntity.getHasNewVersion() == 1) {
                            AppUtils.showUpdateDialog(mRootView.getActivity(), versionEntity);
                        }
                    }
                });
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess() {
        // Shows the success message first, then opens the main screen and finishes the login
        // activity so that back does not return to it.
        mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.login_success));

        //登录成功，跳转到主界面
        mRootView.launchActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        mRootView.killMyself();
    }


    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     */
    public void login(final String username, String password) {

        //checked some information
        if (!StringUtils.isUsernameValid(username)) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.login_username_error));
            return;
        }

        if (!StringUtils.isPasswordValid(password)) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.login_password_error));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("account", username);
        //password 需要加密
        params.put("password", ArmsUtils.encodeToMD5(password));

        mModel.login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<UserEntity>>(mRootView.getActivity(), errorHandler, "登录中") {
                    @Override
                    public void onSuccess(BaseEntity<UserEntity> response) {
                        UserEntity data = response.getData();
                        // The username typed by the user is stored on the returned entity before
                        // saving, so the saved user record carries the account name.
                        data.setAccount(username);
                        // The user is saved before navigating, so it is already stored when the
                        // main screen opens.
                        UserManager.getInstance().save(data);
                        onLoginSuccess();
                    }

                });
    }
}
