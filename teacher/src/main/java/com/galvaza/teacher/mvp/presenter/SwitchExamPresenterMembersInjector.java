/*
 * Sets the six field dependencies of a SwitchExamPresenter after it has been constructed.
 * injectMembers asks each stored provider for one value per call and hands it to the matching
 * static setter. It writes the four common dependencies before the adapter and the project list.
 * The setters accept ready values too, which is how the factory reuses them, so the two paths stay
 * in step. No setter checks its argument, so null values are stored as given.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the six injectable fields of an existing SwitchExamPresenter. SwitchExamPresenterFactory
 * reuses the static setters.
 */
public final class SwitchExamPresenterMembersInjector implements MembersInjector<SwitchExamPresenter> {
    /**
     * Kept in the same order in which injectMembers calls them.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<SwitchExamAdapter> switchExamAdapterProvider;
    private final Provider<List<ProjectEntity>> projectEntitiesProvider;

    /**
     * Keeps the providers without calling them, so a bad provider only fails once injectMembers
     * runs.
     */
    public SwitchExamPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<SwitchExamAdapter> switchExamAdapterProvider, Provider<List<ProjectEntity>> projectEntitiesProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.switchExamAdapterProvider = switchExamAdapterProvider;
        this.projectEntitiesProvider = projectEntitiesProvider;
    }

    /**
     * Static form of the constructor, returning the MembersInjector interface type.
     */
    public static MembersInjector<SwitchExamPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<SwitchExamAdapter> switchExamAdapterProvider, Provider<List<ProjectEntity>> projectEntitiesProvider) {
        return new SwitchExamPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, switchExamAdapterProvider, projectEntitiesProvider);
    }

    /**
     * Runs the providers again on every call. If one throws, the fields set before it keep their
     * new values and the rest stay as they were. For example, a failure in the adapter provider
     * leaves switchExamAdapter and projectList unchanged.
     */
    @Override
    public void injectMembers(SwitchExamPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectSwitchExamAdapter(instance, switchExamAdapterProvider.get());
        injectProjectList(instance, projectEntitiesProvider.get());
    }

    /**
     * Public and static so SwitchExamPresenterFactory can reuse it without an injector. The direct
     * write needs errorHandler to be visible from this package.
     */
    public static void injectErrorHandler(SwitchExamPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Overwrites any earlier value without a check.
     */
    public static void injectApplication(SwitchExamPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SwitchExamPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SwitchExamPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The adapter is set independently of projectList; this class does nothing to link the two.
     */
    public static void injectSwitchExamAdapter(SwitchExamPresenter instance, SwitchExamAdapter switchExamAdapter) {
        instance.switchExamAdapter = switchExamAdapter;
    }

    /**
     * Stores the reference, not a copy. Adding or removing items through projectList changes the
     * very list the provider handed out.
     */
    public static void injectProjectList(SwitchExamPresenter instance, List<ProjectEntity> projectEntities) {
        instance.projectList = projectEntities;
    }
}
