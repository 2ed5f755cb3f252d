/*
 * Field writes go through MinePresenterMembersInjector's static setters, so this class and that
 * one must list the same fields. Each get() call queries all six providers once and returns a new
 * object. newMinePresenter exposes the constructor alone, for callers that inject fields another
 * way.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MinePresenter instances with constructor arguments from the model and view providers,
 * plus four injected fields.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
    /**
     * Only these first two providers are passed to the constructor.
     */
    private final Provider<MineContract.Model> mineModelProvider;
    private final Provider<MineContract.View> mineViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Fully qualified since AppManager is not imported in this file.
     */
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MinePresenterFactory(Provider<MineContract.Model> mineModelProvider, Provider<MineContract.View> mineViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.mineModelProvider = mineModelProvider;
        this.mineViewProvider = mineViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor, exposed as a static method.
     */
    public static MinePresenterFactory create(Provider<MineContract.Model> mineModelProvider, Provider<MineContract.View> mineViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MinePresenterFactory(mineModelProvider, mineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose injected fields are still unset.
     */
    public static MinePresenter newMinePresenter(MineContract.Model mineModel, MineContract.View mineView) {
        return new MinePresenter(mineModel, mineView);
    }

    @Override
    public MinePresenter get() {
        // The model provider is called before the view provider, because Java evaluates arguments
        // left to right. A failure in either stops get() before any field provider runs.
        MinePresenter instance = new MinePresenter(mineModelProvider.get(), mineViewProvider.get());
        // Runs after the constructor, so the MinePresenter constructor cannot use these fields. A
        // null value from a provider is stored as is.
        MinePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The caller owns the returned presenter. This factory keeps no reference to it.
        return instance;
    }
}
