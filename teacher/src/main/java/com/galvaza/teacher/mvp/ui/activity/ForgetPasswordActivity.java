/*
 * Drives the password-reset screen: reactive streams keep the two buttons in step with what is
 * typed into the four bound text fields. Clicking send-code asks the presenter to send a code, and
 * startCountDown, part of the view contract, locks that button into a 60-second countdown. The
 * send-code button's label works as shared state: the input stream and the click handler only act
 * on the button while it reads the forget_send_code string, so the countdown and the validity
 * checks do not overwrite each other. Clicking finish checks that the two new passwords match
 * before passing phone, code and new password to the presenter.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.contract.ForgetPasswordContract;
import com.galvaza.teacher.component.DaggerForgetPasswordComponent;
import com.galvaza.teacher.mvp.presenter.ForgetPasswordPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Implements the view side of the reset-password contract on top of the shared base activity,
 * which supplies the presenter field used in onClick.
 */
public class ForgetPasswordActivity extends BaseViewActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    /**
     * Passed to each ErrorHandleSubscriber, so stream errors go to the app-wide handler rather
     * than to the subscriber's own code.
     */
    @Inject
    RxErrorHandler errorHandler;

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password_code)
    EditText mEtPasswordCode;
    @BindView(R.id.et_password_new)
    EditText mEtPasswordNew;
    @BindView(R.id.et_password_sure)
    EditText mEtPasswordSure;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then fills the @Inject
        // fields such as errorHandler.
        DaggerForgetPasswordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void startCountDown() {
        // interval fires at once and then every second; take(61) keeps ticks 0 through 60, and map
        // turns them into 60, 59, ... 0, so the label counts down for about a minute and completes
        // right after showing 0.
        Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map(it -> 60 - it)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this))
            .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                @Override
                public void onNext(Long aLong) {
                    // While the label shows a number, observeInputs and the send-code click branch
                    // both leave the button alone for the whole countdown.
                    mBtnSendCode.setEnabled(false);
                    // count_down is a format string that receives the remaining seconds as a Long,
                    // e.g. 42.
                    mBtnSendCode.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.count_down), aLong));
                }

                @Override
                public void onComplete() {
                    // On completion the button is re-enabled only if the phone field currently
                    // holds a valid number, and restoring the forget_send_code label hands control
                    // back to observeInputs.
                    boolean isPhone = StringUtils.isPhoneValid(mEtPhone.getText());
                    mBtnSendCode.setEnabled(isPhone);
                    mBtnSendCode.setText(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.forget_send_code));
                }
            });
    }

    @Override
    public void killMyself() {
      finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        observeInputs();
    }

    public void observeInputs() {
        // combineLatest waits until every field has emitted; RxBinding's textChanges emits the
        // current text on subscribe, so a first result arrives straight away and another follows
        // each edit in any of the four fields.
        Observable.combineLatest(RxTextView.textChanges(mEtPhone), RxTextView.textChanges(mEtPasswordCode), RxTextView.textChanges(mEtPasswordNew), RxTextView.textChanges(mEtPasswordSure), (phone, code, password, sure) -> {
            boolean isPhone = StringUtils.isPhoneValid(phone);
            // The send-code button is toggled only while it shows its idle label, so typing during
            // a countdown cannot re-enable it early.
            if(TextUtils.equals(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.forget_send_code), mBtnSendCode.getText().toString())){
                mBtnSendCode.setEnabled(isPhone);
            }
            // All four checks must pass; the confirm field gets the same password rule, and
            // whether it matches is left to the finish click.
            return isPhone && StringUtils.isCodeValid(code) && StringUtils.isPasswordValid(password) && StringUtils.isPasswordValid(sure);
        }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this)).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean next) {
                // Only the background changes here; the finish button's enabled state is never set
                // in this stream.
                if(next){
                    mBtnFinish.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(ForgetPasswordActivity.this, R.drawable.shape_btn_normal));
                }else {
                    mBtnFinish.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(ForgetPasswordActivity.this, R.drawable.shape_btn_disabled));
                }
            }
        });
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.btn_finish, R.id.btn_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // TextUtils.equals compares the two fields' contents; a mismatch shows a message
                // and nothing is sent.
                if(!TextUtils.equals(mEtPasswordNew.getText(), mEtPasswordSure.getText())){
                    showMessage(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.password_sure_error));
                }else {
                    // Only the new password is passed on, since the confirm field has already been
                    // checked against it.
                    presenter.resetPassword(mEtPhone.getText().toString(), mEtPasswordCode.getText().toString(), mEtPasswordNew.getText().toString());
                }
                break;
            case R.id.btn_send_code:
                // Ignores the click while the label differs from the idle text, which is the case
                // during a countdown.
                if(!TextUtils.equals(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.forget_send_code), mBtnSendCode.getText().toString())){
                    return;
                }
                if(StringUtils.isPhoneValid(mEtPhone.getText())){
                    presenter.sendCode(mEtPhone.getText().toString());
                }else {
                    showMessage(com.jess.arms.utils.ArmsUtils.getString(ForgetPasswordActivity.this, R.string.forget_phone_error));
                }
                break;
        }
    }

    /**
     * No progress indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast through ArmsUtils.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the intent through ArmsUtils after the same null check.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
