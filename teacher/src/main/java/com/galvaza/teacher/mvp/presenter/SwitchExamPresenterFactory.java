/*
 * Holds eight providers: two for the constructor and six for fields written through
 * SwitchExamPresenterMembersInjector's static setters. As a result, this get() and that class's
 * injectMembers write the same fields in the same order. Each get() call creates a new presenter
 * and calls every provider once. Whether two presenters end up sharing an adapter or list object
 * depends on how those providers are bound. newSwitchExamPresenter is the constructor-only route.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SwitchExamPresenter from model and view, then injects six fields, including the adapter
 * and the project list.
 */
public final class SwitchExamPresenterFactory implements Factory<SwitchExamPresenter> {
    /**
     * Only the model and view providers reach the constructor.
     */
    private final Provider<SwitchExamContract.Model> switchExamModelProvider;
    private final Provider<SwitchExamContract.View> switchExamViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Fully qualified since AppManager is not imported in this file.
     */
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * The list provider's type is List<ProjectEntity>, so the presenter receives whatever list
     * object it returns, empty or not.
     */
    private final Provider<SwitchExamAdapter> switchExamAdapterProvider;
    private final Provider<List<ProjectEntity>> projectEntitiesProvider;

    public SwitchExamPresenterFactory(Provider<SwitchExamContract.Model> switchExamModelProvider, Provider<SwitchExamContract.View> switchExamViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<SwitchExamAdapter> switchExamAdapterProvider, Provider<List<ProjectEntity>> projectEntitiesProvider) {
        this.switchExamModelProvider = switchExamModelProvider;
        this.switchExamViewProvider = switchExamViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.switchExamAdapterProvider = switchExamAdapterProvider;
        this.projectEntitiesProvider = projectEntitiesProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static SwitchExamPresenterFactory create(Provider<SwitchExamContract.Model> switchExamModelProvider, Provider<SwitchExamContract.View> switchExamViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<SwitchExamAdapter> switchExamAdapterProvider, Provider<List<ProjectEntity>> projectEntitiesProvider) {
        return new SwitchExamPresenterFactory(switchExamModelProvider, switchExamViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, switchExamAdapterProvider, projectEntitiesProvider);
    }

    /**
     * Leaves switchExamAdapter and projectList unset, along with the other injected fields.
     */
    public static SwitchExamPresenter newSwitchExamPresenter(SwitchExamContract.Model switchExamModel, SwitchExamContract.View switchExamView) {
        return new SwitchExamPresenter(switchExamModel, switchExamView);
    }

    /**
     * No caching: every call returns a distinct presenter.
     */
    @Override
    public SwitchExamPresenter get() {
        // Arguments are evaluated left to right: the model provider is called first, then the view
        // provider. If either throws, no presenter exists and none of the six field providers is
        // called.
        SwitchExamPresenter instance = new SwitchExamPresenter(switchExamModelProvider.get(), switchExamViewProvider.get());
        // Runs after construction, so the SwitchExamPresenter constructor sees none of these
        // fields.
        SwitchExamPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        SwitchExamPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SwitchExamPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SwitchExamPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The adapter and the list come from separate providers, and this method does not connect
        // them to each other.
        SwitchExamPresenterMembersInjector.injectSwitchExamAdapter(instance, switchExamAdapterProvider.get());
        // The list is written last. If an earlier provider throws, projectList is never set on
        // this instance, though the instance is also never returned.
        SwitchExamPresenterMembersInjector.injectProjectList(instance, projectEntitiesProvider.get());
        return instance;
    }
}
