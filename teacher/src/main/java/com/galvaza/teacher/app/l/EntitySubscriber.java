/*
 * RxJava observer for responses that carry a success flag. It shows a loading dialog as soon as an
 * Activity-based constructor runs, closes the dialog on the first result or error, and hands
 * successful entities to the subclass's onSuccess. Failed entities produce a toast of their
 * message, or a default error text when the message is empty, unless error display is switched
 * off. Network errors reach the RxErrorHandler only when showError is set, and are logged in every
 * case.
 */
package com.galvaza.teacher.app.l;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.utils.ProgressHelper;
import com.galvaza.teacher.mvp.model.entity.BaseEntity;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 联网请求统一处理，并且对错误进行显示（判定true或false） 以及对业务数据，进行判定
 */
public abstract class EntitySubscriber<T extends BaseEntity> extends ErrorHandleSubscriber<T> {
    private ProgressHelper progress;
    private Activity activity;

    private boolean showProgress = true; //是否显示loading
    private boolean showError = true; //是否显示错误提示

    /**
     * The dialog appears at construction, not at subscription, so create the subscriber only when
     * the request is about to start.
     */
    protected EntitySubscriber(Activity activity, RxErrorHandler handler){
        super(handler);
        this.activity = activity;
        progress  = new ProgressHelper();
        progress.showProgress(activity, com.jess.arms.utils.ArmsUtils.getString(activity,R.string.progress_loading));
    }

    /**
     * An empty or null msg falls back to the default loading text.
     */
    protected EntitySubscriber(Activity activity, RxErrorHandler handler,String msg){
        super(handler);
        this.activity = activity;
        progress  = new ProgressHelper();
        if(TextUtils.isEmpty(msg)){
            progress.showProgress(activity, com.jess.arms.utils.ArmsUtils.getString(activity,R.string.progress_loading));
        }else{
            progress.showProgress(activity,msg);
        }
    }

    /**
     * No Activity and no progress helper: nothing is shown, and server-side failures and errors
     * produce no message apart from the log.
     */
    protected EntitySubscriber(RxErrorHandler handler){
        super(handler);
        this.showProgress = false;
        this.showError = false;
    }

    /**
     * No progress helper is created, so no dialog appears. errorable only decides whether errors
     * reach the handler and toasts.
     */
    protected EntitySubscriber(RxErrorHandler handler,boolean errorable){
        super(handler);
        this.showError = errorable;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    private void hideProgress(){
        if (progress != null){
            progress.dismissProgress();
        }
    }

    @Override
    public void onNext(T t) {
        // Dismissed before the success check, so the dialog closes for both outcomes.
        hideProgress();
        if(t.isSuccess()){
            onSuccess(t);
        }else{
            showError(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The parent passes the error to the RxErrorHandler. This is skipped when errors are
        // silenced.
        if(this.showError)
            super.onError(t);
        com.orhanobut.logger.Logger.e(t.getMessage(), new Object[0]);
        hideProgress();
    }

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {

    }

    /**
     * Without an Activity from the constructor, the app manager's top Activity is used. The chosen
     * Activity is then stored for later calls.
     */
    public void showError(T t) {
        try{
            String msg = t.getMsg();
            if(activity == null)
                activity = AppManager.getAppManager().getTopActivity();
            if(activity != null &&  showError){
                if(TextUtils.isEmpty(msg))
                    com.jess.arms.utils.ArmsUtils.makeText(activity.getApplicationContext(),activity.getString(R.string.response_return_error));
                else
                    com.jess.arms.utils.ArmsUtils.makeText(activity.getApplicationContext(),msg);
            }
        }catch(Exception e) {
            // Any exception while building the toast is printed and swallowed.
            e.printStackTrace();
        }
    }
}
