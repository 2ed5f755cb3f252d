/*
 * Handles the change-password screen. It checks that both the old and new passwords are non-empty
 * before any network call, showing an error message if either is missing. Otherwise it sends the
 * current user's id with both passwords through the model. The request runs off the main thread
 * and its result is delivered on the main thread, bound to the view's lifecycle. On success it
 * shows a confirmation and closes the view, while failures go to the subscriber built with the
 * injected error handler.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.l.EntitySubscriber;
import com.galvaza.teacher.app.k.UserManager;
import com.galvaza.teacher.app.utils.StringUtils;
import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model,UpdatePasswordContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager  appManager;

    @Inject
    public UpdatePasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base cleanup first, then clears the injected references so the presenter no longer
     * holds the application or app manager after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void updatePassword(String oldPassword,String newPassword) {
        // Each password is checked separately but shows the same message, so the user is not told
        // which field was empty. Returning early means no request is made.
        if (!StringUtils.isNotEmpty(oldPassword)){
            this.mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(mRootView.getActivity(),R.string.forget_password_error));
            return;
        }
        if (!StringUtils.isNotEmpty(newPassword)){
            this.mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(mRootView.getActivity(),R.string.forget_password_error));
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The user id comes from the UserManager singleton, so a user must be known before this
        // runs. The map keys are the parameter names the model sends.
        params.put("userid", UserManager.getInstance().getUserId());
        params.put("oldpassword",oldPassword);
        params.put("newpassword",newPassword);
        // Work is subscribed on the IO scheduler and observed on the Android main thread, so the
        // callbacks can touch the view. bindToLifecycle ties the stream to the view, so it stops
        // when the view's lifecycle ends.
        this.mModel.updatePassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new EntitySubscriber<BaseEntity<Object>>(mRootView.getActivity(),errorHandler) {
                    @Override
                    public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                        UpdatePasswordPresenter.this.mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(UpdatePasswordPresenter.this.mRootView.getActivity(),R.string.update_password_success));

                        // Closing the view comes after the success message. Putting it first would
                        // mean asking a closing view for its activity to build the message.
                        UpdatePasswordPresenter.this.mRootView.killMyself();
                    }
                });
    }
}
