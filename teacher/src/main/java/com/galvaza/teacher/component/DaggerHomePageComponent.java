/*
 * Builds the home-page fragment's dependencies from a parent AppComponent and the fragment's view.
 * The Builder collects both inputs, build() checks them, and initialize() links forwarders that
 * call AppComponent on every get() with DoubleCheck wrappers that build the model, paper list,
 * adapter, presenter and layout manager once per component. inject() sets the presenter, an error
 * handler fetched straight from AppComponent, the layout manager and the adapter on the fragment,
 * in that order. All memoized objects are scoped to one component instance.
 */
package com.galvaza.teacher.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.di.module.HomePageAdapterFactory;
import com.galvaza.teacher.di.module.HomePageLayoutManagerFactory;
import com.galvaza.teacher.di.module.HomePageListFactory;
import com.galvaza.teacher.mvp.model.HomePageModel;
import com.galvaza.teacher.mvp.model.HomePageModelFactory;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.presenter.HomePagePresenter;
import com.galvaza.teacher.mvp.presenter.HomePagePresenterFactory;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;
import com.galvaza.teacher.mvp.ui.fragment.HomePageFragment;
import com.galvaza.teacher.mvp.ui.fragment.HomePageFragment_MembersInjector;
import com.galvaza.teacher.contract.HomePageContract;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomePageComponent implements HomePageComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized per component; only the presenter factory reads it.
   */
  private Provider<HomePageModel> homePageModel;

  /**
   * Always yields the view object handed to Builder.view().
   */
  private Provider<HomePageContract.View> homePageView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Given to both the adapter and the presenter, so within one component they share one memoized
   * list.
   */
  private Provider<List<PaperEntity>> paperList;

  private Provider<HomePageAdapter> homePageAdapter;

  /**
   * Created on first get(); every fragment injected through this component receives the same
   * presenter.
   */
  private Provider<HomePagePresenter> homePagePresenter;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Memoized layout manager built from the view provider.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  /**
   * Private, so construction happens only through Builder.build() after both inputs pass their
   * null checks.
   */
  private DaggerHomePageComponent(Builder builder) {
    initialize(builder);
  }

  public static HomePageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them; reordering could pass null into a
   * factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built from the repository manager, Gson and Application forwarders on its first
    // get().
    this.homePageModel =
        DoubleCheck.provider(HomePageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.homePageView = InstanceFactory.create(builder.homePageModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The paper list is memoized before the adapter that wraps it, so the adapter and presenter
    // see the same list.
    this.paperList = DoubleCheck.provider(HomePageListFactory.create());
    this.homePageAdapter = DoubleCheck.provider(HomePageAdapterFactory.create(paperList));
    // The presenter takes the memoized model, adapter and list plus the uncached AppComponent
    // forwarders.
    this.homePagePresenter =
        DoubleCheck.provider(HomePagePresenterFactory.create(
            (Provider) homePageModel,
            homePageView,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            homePageAdapter,
            paperList));
    // Needed by injection, which calls appComponent.rxErrorHandler() directly; assigned in the constructor, so
    // it is set before any inject.
    this.appComponent = builder.appComponent;
    // The layout manager depends only on the view provider, so its position after the appComponent
    // assignment does not matter.
    this.layoutManager = DoubleCheck.provider(HomePageLayoutManagerFactory.create(homePageView));
  }

  @Override
  public void inject(HomePageFragment fragment) {
    injectHomePageFragment(fragment);
  }

  /**
   * Repeated calls on one component inject the same presenter, layout manager and adapter
   * instances.
   */
  private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homePagePresenter.get());
    // Throws NullPointerException with the message below if appComponent.rxErrorHandler() returns null; the
    // value is fetched anew on every call.
    HomePageFragment_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    // Both get() calls return cached instances, so the adapter set here is the same one the
    // presenter factory received.
    HomePageFragment_MembersInjector.injectMLayoutManager(instance, layoutManager.get());
    HomePageFragment_MembersInjector.injectMAdapter(instance, homePageAdapter.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null at once; build() throws IllegalStateException for
   * an input that was never set.
   */
  private static final class Builder implements HomePageComponent.Builder {
    private HomePageContract.View homePageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(HomePageContract.View view) {
      this.homePageModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomePageComponent build() {
      // The AppComponent check runs first, so its message appears when both inputs are missing.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (homePageModule == null) {
        throw new IllegalStateException(HomePageContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageComponent(this);
    }
  }

  /**
   * No caching here: each get() calls appComponent.repositoryManager() again and rejects a null result.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on every get() and rejects null, as RepositoryManagerProvider
   * does.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; each get() calls appComponent.application()
   * again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory; fragment injection reads appComponent.rxErrorHandler()
   * directly.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-rejecting forwarder to appComponent.imageLoader() for the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, null-rejecting forwarder to appComponent.appManager() for the presenter factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
