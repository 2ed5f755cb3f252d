/*
 * Generic RxJava observer that shows a loading dialog from construction until the first item or
 * error. Each item is passed straight to onSuccess without any check. Errors always reach the
 * RxErrorHandler, are logged and close the dialog.
 */
package com.galvaza.teacher.app.l;

import android.app.Activity;
import android.text.TextUtils;

import com.galvaza.teacher.app.utils.ProgressHelper;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class ProgressSubscriber<T> extends ErrorHandleSubscriber<T> {
    private ProgressHelper progress;
    private Activity activity;

    public ProgressSubscriber(Activity activity, RxErrorHandler handler){
        super(handler);
        this.activity = activity;
        progress  = new ProgressHelper();
        // Uses the single-argument showProgress, unlike the overload that takes a message below.
        progress.showProgress(activity);
    }

    public ProgressSubscriber(Activity activity, RxErrorHandler handler, String msg){
        super(handler);
        this.activity = activity;
        progress  = new ProgressHelper();
        // An empty or null msg falls back to the literal Loading... text.
        if(TextUtils.isEmpty(msg)){
            progress.showProgress(activity,"Loading...");
        }else{
            progress.showProgress(activity,msg);
        }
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
    public void onError(Throwable t) {
        super.onError(t);
        com.orhanobut.logger.Logger.e(t.getMessage(), new Object[0]);
        hideProgress();
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed on every item, before onSuccess runs.
        hideProgress();
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    /**
     * Nothing happens on completion, so a stream that ends without any item or error leaves the
     * dialog open.
     */
    @Override
    public void onComplete() {

    }
}
