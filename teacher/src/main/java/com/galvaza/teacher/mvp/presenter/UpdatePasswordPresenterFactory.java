/*
 * Builds UpdatePasswordPresenter instances for dependency injection. The six providers passed to
 * the constructor are stored. Each get() call pulls a fresh model and view, constructs a new
 * presenter, and then pulls the error handler, application, image loader and app manager and
 * injects them through UpdatePasswordPresenterMembersInjector. create() is a static shortcut for
 * the constructor. newInstance() builds a presenter from a model and view alone, with no member
 * injection.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.UpdatePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordPresenterFactory implements Factory<UpdatePasswordPresenter> {
    private final Provider<UpdatePasswordContract.Model> modelProvider;

    private final Provider<UpdatePasswordContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UpdatePasswordPresenterFactory(Provider<UpdatePasswordContract.Model> modelProvider, Provider<UpdatePasswordContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UpdatePasswordPresenter get() {
        // The constructor runs before the four member injections below, so the presenter's
        // constructor cannot rely on the error handler, application, image loader or app manager
        // being set yet.
        UpdatePasswordPresenter instance = new UpdatePasswordPresenter(modelProvider.get(), viewProvider.get());
        UpdatePasswordPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        UpdatePasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UpdatePasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UpdatePasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Takes the same six providers in the same order as the constructor and stores them unchanged.
     */
    public static UpdatePasswordPresenterFactory create(Provider<UpdatePasswordContract.Model> modelProvider, Provider<UpdatePasswordContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UpdatePasswordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the model and view are supplied here, so a presenter made this way has none of the four
     * injected members unless the caller sets them itself.
     */
    public static UpdatePasswordPresenter newInstance(UpdatePasswordContract.Model model, UpdatePasswordContract.View rootView) {
        return new UpdatePasswordPresenter(model, rootView);
    }
}
