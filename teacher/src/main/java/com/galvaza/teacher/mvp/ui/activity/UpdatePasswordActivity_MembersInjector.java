/*
 * Fills an UpdatePasswordActivity's injected members from two Dagger providers. The presenter is
 * set through BaseViewActivityInjector.injectPresenter, and the RxErrorHandler through the static
 * injectErrorHandler, which writes the activity's errorHandler field directly.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.mvp.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
    private final Provider<UpdatePasswordPresenter> presenterProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public UpdatePasswordActivity_MembersInjector(Provider<UpdatePasswordPresenter> presenterProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider) {
        this.presenterProvider = presenterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<UpdatePasswordActivity> create(Provider<UpdatePasswordPresenter> presenterProvider,
                                                                 Provider<RxErrorHandler> errorHandlerProvider) {
        return new UpdatePasswordActivity_MembersInjector(presenterProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(UpdatePasswordActivity instance) {
        com.galvaza.teacher.app.base.BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
        // Both providers are asked again on each injectMembers call, so reinjecting replaces the
        // earlier presenter and error handler.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectErrorHandler(UpdatePasswordActivity instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
