/*
 * Wires the main screen. A builder takes the AppComponent and a MainContract.View, initialize
 * links them into a chain of providers, and inject gives a MainActivity its presenter. App-wide
 * objects are read from the AppComponent through small providers that ask again on each get. The
 * model and presenter are wrapped in DoubleCheck and so are made once per component. Both builder
 * inputs are required, and every activity injected by one component receives the same presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.mvp.model.MainModel;
import com.galvaza.teacher.mvp.model.MainModelFactory;
import com.galvaza.teacher.mvp.presenter.MainPresenter;
import com.galvaza.teacher.mvp.presenter.MainPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are silenced for the raw Provider passed to MainPresenterFactory.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  /**
   * Holds the view from the builder; its get always returns that one instance, which the presenter
   * factory receives.
   */
  private Provider<MainContract.View> mainView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Reached only through build, so builder.appComponent and builder.mainView are non-null here.
   */
  private DaggerMainComponent(DaggerMainComponentBuilder builder) {

    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new DaggerMainComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMainComponentBuilder builder) {

    // Order matters because each factory captures the provider fields at creation. Every provider
    // must be assigned before the factory that uses it; for example, mainView is set before
    // mainPresenterProvider reads it.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The MainModel is built from the repository manager, Gson and Application providers, then
    // cached by DoubleCheck on its first get.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mainView = InstanceFactory.create(builder.mainView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast lets the Provider<MainModel> pass without a generic type check. The presenter
    // is created on its first get and reused after that.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                mainView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Only the presenter is injected here. The first call triggers construction through the cached
   * provider, and later calls reuse the same presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null and overwrites any earlier value; build then
   * checks that both were set.
   */
  private static final class DaggerMainComponentBuilder implements MainComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MainContract.View mainView;

    @Override
    public DaggerMainComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMainComponentBuilder view(MainContract.View view) {
      this.mainView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks the AppComponent first, so when neither input is set the message names AppComponent.
     * Each successful build makes an independent component with its own caches.
     */
    @Override
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (mainView == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Asks the AppComponent for its ImageLoader on every get and caches nothing, throwing
   * NullPointerException with the given message on null. The providers after this one do the same
   * for their own types.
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
}
