/*
 * Supplies LaunchPresenter objects to the dependency graph: get() takes a model and a view from
 * their providers, passes them to the constructor, and then writes five more dependencies into the
 * new object's fields. The field writes go through LaunchPresenterMembersInjector's public static
 * setters, so the two classes must agree on which fields exist. newLaunchPresenter offers the
 * constructor step alone, for callers that inject fields some other way. Every call to get() asks
 * each of the seven providers once and builds a fresh presenter.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.contract.LaunchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fully wired LaunchPresenter. Constructor arguments come first, then the five field
 * injections shared with LaunchPresenterMembersInjector.
 */
public final class LaunchPresenterFactory implements Factory<LaunchPresenter> {
    /**
     * Only the first two providers reach the constructor. The other five feed field setters after
     * the constructor returns.
     */
    private final Provider<LaunchContract.Model> launchModelProvider;
    private final Provider<LaunchContract.View> launchViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * AppManager is written fully qualified here because this file does not import it.
     */
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public LaunchPresenterFactory(Provider<LaunchContract.Model> launchModelProvider, Provider<LaunchContract.View> launchViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.launchModelProvider = launchModelProvider;
        this.launchViewProvider = launchViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * Same as the public constructor. It returns the concrete factory type rather than the Factory
     * interface.
     */
    public static LaunchPresenterFactory create(Provider<LaunchContract.Model> launchModelProvider, Provider<LaunchContract.View> launchViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new LaunchPresenterFactory(launchModelProvider, launchViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    /**
     * Calls only the constructor. Fields such as errorHandler and rxPermissions are left unset, so
     * callers must inject members themselves before using them.
     */
    public static LaunchPresenter newLaunchPresenter(LaunchContract.Model launchModel, LaunchContract.View launchView) {
        return new LaunchPresenter(launchModel, launchView);
    }

    @Override
    public LaunchPresenter get() {
        // Java evaluates arguments left to right, so the model provider runs before the view
        // provider. If either one throws, no presenter is created and no field provider is called.
        LaunchPresenter instance = new LaunchPresenter(launchModelProvider.get(), launchViewProvider.get());
        // Fields are set only after the constructor returns, so the LaunchPresenter constructor
        // must not rely on any injected field.
        LaunchPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        LaunchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LaunchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LaunchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // RxPermissions is the one dependency LaunchPresenter takes that the Login, Main and Mine
        // presenters here do not.
        LaunchPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }
}
