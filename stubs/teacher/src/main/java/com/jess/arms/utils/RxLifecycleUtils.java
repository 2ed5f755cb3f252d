/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

/** Ends an Observable when its screen is destroyed. */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        return bindToLifecycle((Lifecycleable) view);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Lifecycleable lifecycleable) {
        return upstream -> upstream.takeUntil(lifecycleable.provideLifecycleSubject());
    }
}
