/*
 * Form for changing the password with old, new and confirm fields and a finish button. initData
 * starts observeInputValidity, which combines the three fields' text streams and swaps the button
 * background between normal and disabled depending on whether all three are non-empty. Clicking
 * finish checks that the new and confirm fields match and, only if they do, passes the old and new
 * text to the presenter. The subscription is bound to the activity lifecycle, and its errors go to
 * the injected RxErrorHandler.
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
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.component.DaggerUpdatePasswordComponent;
import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.mvp.presenter.UpdatePasswordPresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UpdatePasswordActivity extends BaseViewActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.View {

    /**
     * Handed to ErrorHandleSubscriber, so it must be injected before initData subscribes.
     */
    @Inject
    RxErrorHandler errorHandler;

    @BindView(R.id.et_password_old)
    EditText mEtPasswordOld;
    @BindView(R.id.et_password_new)
    EditText mEtPasswordNew;
    @BindView(R.id.et_password_sure)
    EditText mEtPasswordSure;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 获取当前Activity的实例
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish: {
                // TextUtils.equals compares the two texts by content, so two empty fields count as
                // matching; a mismatch shows the error and returns without calling the presenter.
                if (!TextUtils.equals(mEtPasswordNew.getText(), mEtPasswordSure.getText())) {
                    showMessage(ArmsUtils.getString(this, R.string.password_sure_error));
                    return;
                }
                presenter.updatePassword(mEtPasswordOld.getText().toString(), mEtPasswordNew.getText().toString());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Only the background drawable follows the result; onClick does not read it, so the button's
     * click handling is the same either way.
     */
    public void observeInputValidity() {
        Observable<CharSequence> oldObserver = RxTextView.textChanges(mEtPasswordOld);
        Observable<CharSequence> newObserver = RxTextView.textChanges(mEtPasswordNew);
        Observable<CharSequence> sureObserver = RxTextView.textChanges(mEtPasswordSure);
        // combineLatest emits only after all three sources have emitted, and then once for every
        // later change in any field. textChanges emits the current text on subscribe, so the
        // button's state is set right away, usually to disabled for empty fields.
        Observable.combineLatest(oldObserver, newObserver, sureObserver, (oldInput, newInput, sureInput) -> {
            return StringUtils.isNotEmpty(oldInput) && StringUtils.isNotEmpty(newInput) && StringUtils.isNotEmpty(sureInput);
        })
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            mBtnFinish.setBackground(ArmsUtils.getDrawablebyResource(UpdatePasswordActivity.this, R.drawable.shape_btn_normal));
                        } else {
                            mBtnFinish.setBackground(ArmsUtils.getDrawablebyResource(UpdatePasswordActivity.this, R.drawable.shape_btn_disabled));
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribing here relies on the views already being bound, because textChanges needs the
        // three EditText fields.
        observeInputValidity();
    }
}
