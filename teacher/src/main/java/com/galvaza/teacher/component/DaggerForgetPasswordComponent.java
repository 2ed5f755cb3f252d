/*
 * Builds the forgot-password activity's dependencies from a parent AppComponent and the activity's
 * view. The Builder collects both inputs, build() checks them, and initialize() creates forwarders
 * that call AppComponent on every get(), plus DoubleCheck wrappers that build the model and
 * presenter once per component. inject() sets the memoized presenter on the activity, then an
 * error handler read directly from AppComponent. Each build() yields a component with its own
 * model and presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.model.ForgetPasswordModel;
import com.galvaza.teacher.mvp.model.ForgetPasswordModelFactory;
import com.galvaza.teacher.mvp.presenter.ForgetPasswordPresenter;
import com.galvaza.teacher.mvp.presenter.ForgetPasswordPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.ForgetPasswordActivity;
import com.galvaza.teacher.mvp.ui.activity.ForgetPasswordActivityMembersInjector;
import com.galvaza.teacher.contract.ForgetPasswordContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized: it is created on the first get() and reused for this component's lifetime.
   */
  private Provider<ForgetPasswordModel> forgetPasswordModel;

  /**
   * Returns exactly the view instance given to Builder.view().
   */
  private Provider<ForgetPasswordContract.View> forgetPasswordView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One presenter per component, and every inject on this component receives it.
   */
  private Provider<ForgetPasswordPresenter> forgetPasswordPresenter;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build(), which guarantees both inputs are non-null.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each forwarder is assigned before the factory that consumes it, so no factory captures a null
   * provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends only on the repository manager, Gson and Application forwarders.
    this.forgetPasswordModel =
        DoubleCheck.provider(ForgetPasswordModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so factories can take it as a provider.
    this.forgetPasswordView = InstanceFactory.create(builder.forgetPasswordModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Unlike the fragment components, this presenter takes no adapter or list; it gets the
    // memoized model, the view and the AppComponent forwarders.
    this.forgetPasswordPresenter =
        DoubleCheck.provider(ForgetPasswordPresenterFactory.create(
            (Provider) forgetPasswordModel,
            forgetPasswordView,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
    // Kept for injection, which calls appComponent.rxErrorHandler() directly rather than through
    // rxErrorHandlerProvider. It is set inside the constructor, so it is never null once inject
    // can run.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  /**
   * Repeated calls reuse the memoized presenter, but appComponent.rxErrorHandler() is called afresh each time.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // The first call builds the presenter through its factory, and later calls return the same
    // object.
    BaseViewActivityInjector.injectPresenter(instance, forgetPasswordPresenter.get());
    // Throws NullPointerException with the message below if appComponent.rxErrorHandler() returns null.
    ForgetPasswordActivityMembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException; build() turns an unset input into
   * IllegalStateException.
   */
  private static final class Builder implements ForgetPasswordComponent.Builder {
    private ForgetPasswordContract.View forgetPasswordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Because null is refused here, build() sees null only when view() was never called.
     */
    @Override
    public Builder view(ForgetPasswordContract.View view) {
      this.forgetPasswordModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      // AppComponent is validated before the view, so its message wins when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }
  }

  /**
   * Each get() forwards to appComponent.repositoryManager() without caching and rejects a null result.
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
   * Forwards to appComponent.gson() on every get(), with the same null check as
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
   * Used by both the model and presenter factories; appComponent.application() is called again on
   * every get().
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
   * Reaches only the presenter factory; activity injection reads appComponent.rxErrorHandler()
   * itself instead of going through this provider.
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
