/*
 * Builds the launch activity's dependencies from a parent AppComponent and the activity's view.
 * The Builder collects both inputs, build() checks them, and initialize() creates forwarders that
 * call AppComponent on every get(), plus DoubleCheck wrappers for the model, an RxPermissions
 * built from the view, and the presenter. inject() sets the memoized presenter on the activity,
 * then an error handler fetched directly from AppComponent. Each component keeps its own memoized
 * model, permissions object and presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.di.module.LaunchRxPermissionsFactory;
import com.galvaza.teacher.mvp.model.LaunchModel;
import com.galvaza.teacher.mvp.model.LaunchModelFactory;
import com.galvaza.teacher.mvp.presenter.LaunchPresenter;
import com.galvaza.teacher.mvp.presenter.LaunchPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.LaunchActivity;
import com.galvaza.teacher.mvp.ui.activity.LaunchActivityMembersInjector;
import com.galvaza.teacher.contract.LaunchContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLaunchComponent implements LaunchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized for this component's lifetime; read only by the presenter factory.
   */
  private Provider<LaunchModel> launchModel;

  /**
   * Always yields the view object given to Builder.view().
   */
  private Provider<LaunchContract.View> launchView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Built from the view provider on first get() and cached afterwards.
   */
  private Provider<RxPermissions> rxPermissions;

  /**
   * One presenter per component, handed to every activity injected through it.
   */
  private Provider<LaunchPresenter> launchPresenter;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Private, so it is reached only through Builder.build() once both inputs are known to be
   * non-null.
   */
  private DaggerLaunchComponent(Builder builder) {
    initialize(builder);
  }

  public static LaunchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, so none captures null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built on first get() from the repository manager, Gson and Application
    // forwarders.
    this.launchModel =
        DoubleCheck.provider(LaunchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.launchView = InstanceFactory.create(builder.launchModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Depends on launchView, so it must come after that assignment; it is memoized like the model.
    this.rxPermissions = DoubleCheck.provider(LaunchRxPermissionsFactory.create(launchView));
    // The presenter receives the memoized model and permissions objects along with the view and
    // the AppComponent forwarders.
    this.launchPresenter =
        DoubleCheck.provider(LaunchPresenterFactory.create(
            (Provider) launchModel,
            launchView,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            rxPermissions));
    // Used by injection for appComponent.rxErrorHandler(); assigned in the constructor, so it is never null
    // when inject runs.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LaunchActivity activity) {
    injectLaunchActivity(activity);
  }

  /**
   * Sets the presenter first, then the error handler; repeated calls on one component reuse the
   * same presenter.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, launchPresenter.get());
    // Throws NullPointerException with the given message if appComponent.rxErrorHandler() returns
    // null; the value is fetched again on every call.
    LaunchActivityMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters refuse null with NullPointerException; build() throws IllegalStateException if either
   * input was never set.
   */
  private static final class Builder implements LaunchComponent.Builder {
    private LaunchContract.View launchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(LaunchContract.View view) {
      this.launchModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LaunchComponent build() {
      // AppComponent is checked first, so its message is the one reported when both inputs are
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (launchModule == null) {
        throw new IllegalStateException(LaunchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaunchComponent(this);
    }
  }

  /**
   * Forwards each get() to appComponent.repositoryManager() without caching, and throws if it returns null.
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
   * Forwards to appComponent.gson() on every get() with the same null check as
   * RepositoryManagerProvider.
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
   * Used by the model and presenter factories; appComponent.application() is called again on every
   * get().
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
   * Feeds only the presenter factory; activity injection reads appComponent.rxErrorHandler()
   * itself.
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
