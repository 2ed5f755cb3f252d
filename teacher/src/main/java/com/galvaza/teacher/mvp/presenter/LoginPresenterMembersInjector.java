package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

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
    private final Provider<c_2> appManagerProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public LoginPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<e_2> repositoryManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<e_2> repositoryManagerProvider) {
        return new LoginPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectRepositoryManager(instance, repositoryManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so the presenter's fields must stay reachable
     * from this package.
     */
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The c_2 value goes into imageLoader, while injectRepositoryManager writes appManager.
     */
    public static void injectAppManager(LoginPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectRepositoryManager(LoginPresenter instance, e_2 appManager) {
        instance.appManager = appManager;
    }
}
