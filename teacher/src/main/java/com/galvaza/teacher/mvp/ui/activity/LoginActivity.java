/*
 * Runs the login screen. observeInputs links a show-password checkbox to the password field's
 * masking and recolors the login button as username and password become valid. Clicks log in,
 * toggle the checkbox, open ForgetPasswordActivity or dial the service number. The presenter
 * checks the app version when the screen starts and again each time an event tagged
 * network_connected arrives on the event bus. A connectivity receiver is registered in onResume
 * and unregistered in onPause, so the two calls come in pairs.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.receiver.NetWorkStateReceiver;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.component.DaggerLoginComponent;
import com.galvaza.teacher.mvp.presenter.LoginPresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseViewActivity<LoginPresenter> implements LoginContract.View {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Created once and reused; it is registered on every resume and unregistered on every pause.
     */
    private NetWorkStateReceiver netWorkStateReceiver;

    @BindView(R.id.et_login_username)
    EditText mEtLoginUsername;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, so the icons stay visible against the white bar.
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void observeInputs() {
        // checkedChanges emits the current state on subscribe, so the field starts masked or plain
        // to match the checkbox.
        RxCompoundButton.checkedChanges(mCbEye)
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this))
            .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                           @Override
                           public void onNext(Boolean next) {
                               if (next) {
                                   // Checked shows the password as plain text; unchecked masks it
                                   // again.
                                   mEtLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                               } else {
                                   mEtLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                               }
                               //将光标设置到最后
                               mEtLoginPassword.setSelection(mEtLoginPassword.getText().length());
                           }
                       }
            );

        // Emits a fresh verdict for the initial text and after every edit to either field; the
        // result only swaps the login button's background and leaves its enabled state as it is.
        Observable.combineLatest(RxTextView.textChanges(mEtLoginUsername), RxTextView.textChanges(mEtLoginPassword), (username, password) -> StringUtils.isUsernameValid(username) && StringUtils.isPasswordValid(password)).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this)).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean next) {
                if (next) {
                    mBtnLogin.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(LoginActivity.this, R.drawable.shape_btn_normal));
                } else {
                    mBtnLogin.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(LoginActivity.this, R.drawable.shape_btn_disabled));
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version check starts before the input streams are set up; onReceiveMessage repeats
        // it when a network_connected event arrives.
        presenter.checkVersion();

        observeInputs();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn_login, R.id.ll_eye, R.id.tv_forget_password,R.id.tv_service_tel})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                presenter.login(mEtLoginUsername.getText().toString(), mEtLoginPassword.getText().toString());
                break;
            case R.id.ll_eye:
                // Flipping the checkbox goes through the checkedChanges stream, so tapping the row
                // changes visibility exactly as tapping the box does.
                mCbEye.setChecked(!mCbEye.isChecked());
                break;
            case R.id.tv_forget_password:
                // Goes through launchActivity, so the intent gets the same null check and
                // ArmsUtils start path.
                launchActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_service_tel:
                callPhone(getString(R.string.login_service_tel));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected before the toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called by the event bus on the main thread for events posted with this tag; the message
     * content is ignored and a new version check starts.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_connected")
    public void onReceiveMessage(Message message) {
        presenter.checkVersion();
    }

    @Override
    protected void onResume() {
        //检测网络状态改变广播接收者
        if (null == netWorkStateReceiver) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        // Listening for CONNECTIVITY_ACTION here and unregistering in onPause keeps the receiver
        // active only while the screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, intentFilter);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Must pair with the registration in onResume, because unregistering a receiver that is
        // not registered throws.
        unregisterReceiver(netWorkStateReceiver);
        super.onPause();
    }

    public void callPhone(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
