/*
 * Wires the login screen's dependencies. A builder collects the app-wide AppComponent and the
 * login view, initialize turns them into providers, and inject hands a LoginActivity its presenter
 * and error handler. The repository manager, Gson, Application and the other app-wide objects come
 * through small providers that ask the AppComponent again on every get. The model and presenter
 * are wrapped in DoubleCheck, so each component instance creates them once. Both builder inputs
 * must be set before build; after that inject may be called repeatedly, and every call receives
 * the same presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.mvp.model.LoginModel;
import com.galvaza.teacher.mvp.model.LoginModelFactory;
import com.galvaza.teacher.mvp.presenter.LoginPresenter;
import com.galvaza.teacher.mvp.presenter.LoginPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;
import com.galvaza.teacher.mvp.ui.activity.LoginActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are suppressed for the raw Provider cast passed to LoginPresenterFactory in
 * initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Wraps the view given to the builder; its get returns that same instance every time.
   */
  private Provider<LoginContract.View> loginView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so instances come only from build, which has already checked that both inputs are
   * non-null.
   */
  private DaggerLoginComponent(DaggerLoginComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a fresh builder with nothing set.
   */
  public static LoginComponent.Builder builder() {
    return new DaggerLoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerLoginComponentBuilder builder) {

    // Each provider field is assigned before the factory that takes it, because the factories
    // capture the field values at creation. Creating loginModelProvider before these lines would
    // hand it nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first LoginModel made, so the presenter and any later get share one
    // model per component.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.loginView = InstanceFactory.create(builder.loginView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast drops the type argument of Provider<LoginModel> so it is passed without a
    // generic check. DoubleCheck again makes the presenter a single instance per component.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                (Provider) loginModelProvider,
                loginView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Kept only for injectLoginActivity, which calls appComponent.rxErrorHandler() directly instead of going
    // through rxErrorHandlerProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Injects the cached presenter first, then an error handler read straight from the AppComponent.
   * If rxErrorHandler() returns null, a NullPointerException ends injection after the presenter
   * has already been set.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
    LoginActivityMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and a second call replaces the earlier value.
   */
  private static final class DaggerLoginComponentBuilder implements LoginComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private LoginContract.View loginView;

    @Override
    public DaggerLoginComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLoginComponentBuilder view(LoginContract.View view) {
      this.loginView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the AppComponent
     * before the view. A builder can be built more than once, and each build makes a separate
     * component with its own cached model and presenter.
     */
    @Override
    public LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (loginView == null) {
        throw new IllegalStateException(LoginContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Fetches the AppManager from the AppComponent on every get without caching, and throws
   * NullPointerException with the shown message on a null result. The nested providers below
   * follow the same pattern for their own types.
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
