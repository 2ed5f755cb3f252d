package com.galvaza.teacher.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Hands a screen its presenter; the Dagger components call it.
 */
public final class BaseViewActivityInjector {

    private BaseViewActivityInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseViewActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
