/*
 * Fills the dependency fields of an already constructed HomePagePresenter through Dagger's
 * MembersInjector contract. Six javax.inject Providers are captured once when the injector is
 * built. Each injectMembers call then asks every provider for a value and hands it to a matching
 * static setter, which assigns it straight to the presenter's field.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenterMembersInjector implements MembersInjector<HomePagePresenter> {
    /**
     * Each provider is queried again on every injectMembers call, so whether two presenters share
     * an instance depends on how the provider is scoped.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<HomePageAdapter> homePageAdapterProvider;
    private final Provider<List<PaperEntity>> paperEntitiesProvider;

    public HomePagePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HomePageAdapter> homePageAdapterProvider, Provider<List<PaperEntity>> paperEntitiesProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.homePageAdapterProvider = homePageAdapterProvider;
        this.paperEntitiesProvider = paperEntitiesProvider;
    }

    /**
     * Does the same as the constructor but returns the interface type, so callers need not name
     * this class.
     */
    public static MembersInjector<HomePagePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HomePageAdapter> homePageAdapterProvider, Provider<List<PaperEntity>> paperEntitiesProvider) {
        return new HomePagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homePageAdapterProvider, paperEntitiesProvider);
    }

    @Override
    public void injectMembers(HomePagePresenter instance) {
        // Each get() runs just before its own assignment, in this fixed order, so if a provider
        // throws, the fields before it are already set and the later ones stay unset.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectHomePageAdapter(instance, homePageAdapterProvider.get());
        injectPaperList(instance, paperEntitiesProvider.get());
    }

    /**
     * These setters write the fields directly, so the presenter's fields must be visible from this
     * package; a null value is stored without any check.
     */
    public static void injectErrorHandler(HomePagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomePagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomePagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectHomePageAdapter(HomePagePresenter instance, HomePageAdapter homePageAdapter) {
        instance.homePageAdapter = homePageAdapter;
    }

    public static void injectPaperList(HomePagePresenter instance, List<PaperEntity> paperEntities) {
        // Only the list reference is stored, so later changes to that list are seen through the
        // presenter's paperList.
        instance.paperList = paperEntities;
    }
}
