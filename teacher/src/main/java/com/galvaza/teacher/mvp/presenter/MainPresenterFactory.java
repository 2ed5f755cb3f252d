/*
 * Writes the field dependencies through MainPresenterMembersInjector's static setters, so both
 * construction paths share one set of field assignments. Each get() call returns a new instance
 * and calls every provider exactly once. Whether the injected objects are shared between
 * presenters depends on the providers. newMainPresenter is the constructor-only route.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces MainPresenter. Model and view go to the constructor, and the other four dependencies
 * are written as fields afterwards.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * The model and view providers are used only as constructor arguments.
     */
    private final Provider<MainContract.Model> mainModelProvider;
    private final Provider<MainContract.View> mainViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * AppManager is fully qualified because it is not imported here.
     */
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MainPresenterFactory(Provider<MainContract.Model> mainModelProvider, Provider<MainContract.View> mainViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.mainModelProvider = mainModelProvider;
        this.mainViewProvider = mainViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the public constructor. It returns the concrete factory type.
     */
    public static MainPresenterFactory create(Provider<MainContract.Model> mainModelProvider, Provider<MainContract.View> mainViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MainPresenterFactory(mainModelProvider, mainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Bypasses field injection; use it only when the caller injects members separately.
     */
    public static MainPresenter newMainPresenter(MainContract.Model mainModel, MainContract.View mainView) {
        return new MainPresenter(mainModel, mainView);
    }

    /**
     * Builds a fresh presenter on every call, with no caching.
     */
    @Override
    public MainPresenter get() {
        // The model provider runs before the view provider, because Java evaluates arguments left
        // to right. If either throws, nothing is constructed and no field provider is called.
        MainPresenter instance = new MainPresenter(mainModelProvider.get(), mainViewProvider.get());
        // These four calls must stay after construction and match
        // MainPresenterMembersInjector.injectMembers. Otherwise presenters built by the two paths
        // would end up with different fields set.
        MainPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Any provider that returned null leaves the matching field null, since the setters store
        // values unchecked.
        return instance;
    }
}
