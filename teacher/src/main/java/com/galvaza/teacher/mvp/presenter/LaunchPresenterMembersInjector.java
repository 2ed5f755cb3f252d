/*
 * Sets the field dependencies of a LaunchPresenter in two ways. injectMembers reads all five
 * stored providers. The public static setters take ready values. Both paths end in the same five
 * assignments, so a field added to LaunchPresenter has to be added to the setters and to
 * injectMembers alike. None of the setters checks its argument, so whatever a provider returns,
 * null included, ends up in the field.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the five field dependencies of an already constructed LaunchPresenter.
 * LaunchPresenterFactory uses its static setters directly.
 */
public final class LaunchPresenterMembersInjector implements MembersInjector<LaunchPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Stores the providers only; they are not called until injectMembers.
     */
    public LaunchPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * Returns the MembersInjector interface type, unlike the factory's create, which returns its
     * concrete class.
     */
    public static MembersInjector<LaunchPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new LaunchPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    /**
     * Fields are written in a fixed order. If a provider throws midway, the fields set before it
     * keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(LaunchPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Public and static so LaunchPresenterFactory can set the field without holding an injector
     * instance. This needs errorHandler to be visible from this package.
     */
    public static void injectErrorHandler(LaunchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LaunchPresenter instance, Application application) {
        // Each setter overwrites any earlier value, so injecting twice leaves the second provider
        // result in place.
        instance.application = application;
    }

    /**
     * Stores the ImageLoader value in the imageLoader field.
     */
    public static void injectImageLoader(LaunchPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LaunchPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Keeps whatever RxPermissions instance the provider returns; no copy is made.
     */
    public static void injectRxPermissions(LaunchPresenter instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
