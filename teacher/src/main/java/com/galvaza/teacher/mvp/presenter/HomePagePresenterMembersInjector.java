package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of an existing HomePagePresenter from six providers. It does not
 * construct the presenter.
 */
public final class HomePagePresenterMembersInjector implements MembersInjector<HomePagePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<e_2> repositoryManagerProvider;
    private final Provider<HomePageAdapter> homePageAdapterProvider;
    private final Provider<List<PaperEntity>> paperEntitiesProvider;

    /**
     * Only stores the providers and calls none of them. A null or failing provider therefore shows
     * up at injectMembers time, not here.
     */
    public HomePagePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<e_2> repositoryManagerProvider, Provider<HomePageAdapter> homePageAdapterProvider, Provider<List<PaperEntity>> paperEntitiesProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.homePageAdapterProvider = homePageAdapterProvider;
        this.paperEntitiesProvider = paperEntitiesProvider;
    }

    public static MembersInjector<HomePagePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<e_2> repositoryManagerProvider, Provider<HomePageAdapter> homePageAdapterProvider, Provider<List<PaperEntity>> paperEntitiesProvider) {
        return new HomePagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider, homePageAdapterProvider, paperEntitiesProvider);
    }

    @Override
    public void injectMembers(HomePagePresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectRepositoryManager(instance, repositoryManagerProvider.get());
        injectAdapter(instance, homePageAdapterProvider.get());
        injectPapers(instance, paperEntitiesProvider.get());
    }

    /**
     * Writes the field directly, so the presenter's fields must stay visible to this package.
     */
    public static void injectErrorHandler(HomePagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomePagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(HomePagePresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectRepositoryManager(HomePagePresenter instance, e_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectAdapter(HomePagePresenter instance, HomePageAdapter homePageAdapter) {
        instance.homePageAdapter = homePageAdapter;
    }

    /**
     * Assigns the list reference itself, not a copy. Changes made through paperList are seen by
     * every holder of that same list.
     */
    public static void injectPapers(HomePagePresenter instance, List<PaperEntity> paperEntities) {
        instance.paperList = paperEntities;
    }
}
