/*
 * Wires the object graph for UpdatePasswordActivity. The builder collects an AppComponent and the
 * screen's view. initialize wraps each needed AppComponent accessor in a small Provider and
 * composes them into cached model and presenter providers. inject then hands the activity its
 * presenter and the app's RxErrorHandler. The model and presenter providers are wrapped in
 * DoubleCheck, so one instance of this component creates each of them at most once, however many
 * times inject runs. Both builder inputs are required, and build throws IllegalStateException when
 * either is absent.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.mvp.model.UpdatePasswordModel;
import com.galvaza.teacher.mvp.model.UpdatePasswordModelFactory;
import com.galvaza.teacher.mvp.presenter.UpdatePasswordPresenter;
import com.galvaza.teacher.mvp.presenter.UpdatePasswordPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.UpdatePasswordActivity;
import com.galvaza.teacher.mvp.ui.activity.UpdatePasswordActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  // Each provider field below is filled once by initialize and never reassigned. The adapter
  // providers reach into AppComponent only when get is called.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UpdatePasswordModel> updatePasswordModelProvider;

  private Provider<UpdatePasswordContract.View> updatePasswordViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private AppComponent appComponent;

  private DaggerUpdatePasswordComponent(Builder builder) {

    initialize(builder);
  }

  public static UpdatePasswordComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependency order. The model provider needs the repository, Gson
  // and application providers, and the presenter provider needs the model provider, so moving a
  // line above a field it reads would pass null into a factory. No get is called here, so nothing
  // is constructed until inject runs.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first model produced, so later get calls on this provider return that
    // same object.
    this.updatePasswordModelProvider = DoubleCheck.provider(UpdatePasswordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the exact view handed to the builder on every get.
    this.updatePasswordViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops the model provider's type argument, and the class-level
    // SuppressWarnings silences the resulting unchecked warning.
    this.updatePasswordPresenterProvider = DoubleCheck.provider(UpdatePasswordPresenterFactory.create((Provider) updatePasswordModelProvider, updatePasswordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Kept for injectUpdatePasswordActivity, which reads rxErrorHandler from it directly.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UpdatePasswordActivity activity) {
    injectUpdatePasswordActivity(activity);
  }

  // Sets the presenter first, then the error handler. The presenter provider is cached, so
  // injecting two activities with one component gives both the same presenter. A null
  // rxErrorHandler from AppComponent throws NullPointerException with the message shown.
  private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, updatePasswordPresenterProvider.get());
    UpdatePasswordActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Setters reject null immediately through checkNotNull, and build rejects any input never set,
  // so an incomplete component cannot be created.
  private static final class Builder implements UpdatePasswordComponent.Builder {
    private AppComponent appComponent;

    private UpdatePasswordContract.View view;

    @Override
    public UpdatePasswordComponent build() {
      // Example: builder().view(v).build() skips appComponent, so it throws IllegalStateException
      // whose message is AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UpdatePasswordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePasswordComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UpdatePasswordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // This and the following adapters call their AppComponent accessor anew on every get and cache
  // nothing. Each turns a null result into a NullPointerException carrying the message shown.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Shared by the model and presenter factories, so both read the same AppComponent application.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the presenter factory. The activity's own error handler is read from appComponent in the
  // injector instead.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
