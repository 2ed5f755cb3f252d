/*
 * Writes errorHandler, application, imageLoader and appManager into a LoginPresenter built
 * elsewhere. injectMembers reads one value from each stored provider and passes it to the matching
 * static setter. The setters can also be called with ready values, which is how
 * LoginPresenterFactory fills a presenter right after constructing it.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four fields of an existing LoginPresenter. LoginPresenterFactory calls the static
 * setters directly instead of injectMembers.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them. A null or failing provider shows up only in
     * injectMembers.
     */
    public LoginPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor, returning the MembersInjector interface type.
     */
    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call reads the providers again, so injecting the same presenter twice may replace its
     * fields with different objects.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        // If a provider throws here, the fields after it are left untouched and errorHandler keeps
        // its new value.
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so the presenter's fields must stay reachable
     * from this package.
     */
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Like the other setters, it overwrites any previous value without checking it.
     */
    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader value goes into imageLoader, while injectAppManager writes appManager.
     */
    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
