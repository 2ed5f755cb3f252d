/*
 * Small RxJava helpers: one wraps a stream with loading-indicator and lifecycle handling, the
 * other injects a back key press off the main thread.
 */
package com.galvaza.teacher.app.utils;

import android.app.Instrumentation;
import android.view.KeyEvent;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxHelper {

    private RxHelper() {
    }

    /**
     * The downstream subscribeOn(main) makes doOnSubscribe, and so showLoading, run on the main
     * thread, while the upstream subscribeOn(io) still moves the source to io. doFinally hides the
     * indicator on completion, error or lifecycle disposal.
     */
    public static <T> ObservableTransformer<T, T> loadingTransformer(final IView loadingView) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loadingView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(loadingView));
    }

    public static Disposable simulateBackPress() {
        // Instrumentation.sendKeyDownUpSync cannot be called from the main thread, so a zero-delay
        // timer moves it onto an io thread. The returned Disposable cancels the press if disposed
        // before it fires.
        return Observable.timer(0L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(avoid -> {
                    // 模拟返回键按下
                    try {
                        Instrumentation mInst = new Instrumentation();
                        mInst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }
}
