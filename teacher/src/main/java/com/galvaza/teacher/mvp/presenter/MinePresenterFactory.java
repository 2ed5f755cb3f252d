package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.galvaza.teacher.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MinePresenter instances with constructor arguments from the model and view providers,
 * plus four injected fields.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<MineContract.Model> mineModelProvider;
    private final Provider<MineContract.View2> mineViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<com.jess.arms.integration.e_2> repositoryManagerProvider;

    public MinePresenterFactory(Provider<MineContract.Model> mineModelProvider, Provider<MineContract.View2> mineViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<com.jess.arms.integration.e_2> repositoryManagerProvider) {
        this.mineModelProvider = mineModelProvider;
        this.mineViewProvider = mineViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MinePresenterFactory create(Provider<MineContract.Model> mineModelProvider, Provider<MineContract.View2> mineViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<com.jess.arms.integration.e_2> repositoryManagerProvider) {
        return new MinePresenterFactory(mineModelProvider, mineViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
    }

    /**
     * Returns a presenter whose injected fields are still unset.
     */
    public static MinePresenter newMinePresenter(MineContract.Model mineModel, MineContract.View2 mineView) {
        return new MinePresenter(mineModel, mineView);
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = new MinePresenter(mineModelProvider.get(), mineViewProvider.get());
        // Runs after the constructor, so the MinePresenter constructor cannot use these fields. A
        // null value from a provider is stored as is.
        MinePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MinePresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        return instance;
    }
}
