/*
 * Each get() call queries all six providers once and returns a new LoginPresenter.
 * newLoginPresenter is the constructor-only path, for callers that inject fields separately. Field
 * writes go through the injector's setters, so adding a field to LoginPresenter means updating
 * both this get() and LoginPresenterMembersInjector.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructs LoginPresenter with model and view, then sets the four remaining fields through
 * LoginPresenterMembersInjector's static setters.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * The model and view providers feed the constructor. The other four feed field setters.
     */
    private final Provider<LoginContract.Model> loginModelProvider;
    private final Provider<LoginContract.View> loginViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Fully qualified because AppManager is not imported in this file.
     */
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public LoginPresenterFactory(Provider<LoginContract.Model> loginModelProvider, Provider<LoginContract.View> loginViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.loginModelProvider = loginModelProvider;
        this.loginViewProvider = loginViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static LoginPresenterFactory create(Provider<LoginContract.Model> loginModelProvider, Provider<LoginContract.View> loginViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new LoginPresenterFactory(loginModelProvider, loginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor only. errorHandler, application, imageLoader and appManager stay unset
     * until someone injects them.
     */
    public static LoginPresenter newLoginPresenter(LoginContract.Model loginModel, LoginContract.View loginView) {
        return new LoginPresenter(loginModel, loginView);
    }

    /**
     * Not cached: every call builds a separate LoginPresenter and keeps no reference to it.
     */
    @Override
    public LoginPresenter get() {
        // Arguments are evaluated left to right, so the model provider is called before the view
        // provider. An exception from either means no presenter is built and no field provider
        // runs.
        LoginPresenter instance = new LoginPresenter(loginModelProvider.get(), loginViewProvider.get());
        // Injection happens after construction, so these fields are not yet available inside the
        // LoginPresenter constructor.
        LoginPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned presenter has all four fields written, though any of them may be null if
        // its provider returned null.
        return instance;
    }
}
