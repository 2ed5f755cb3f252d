/*
 * Supplies the Mine fragment with its presenter. The builder gathers the AppComponent and a
 * MineContract.View, initialize links them into providers, and inject hands a MineFragment the
 * presenter. The repository manager, Gson, Application, error handler, image loader and app
 * manager are looked up in the AppComponent on each request. MineModel and MinePresenter are
 * cached by DoubleCheck, so each exists once per component. Build fails unless both inputs were
 * given; after that, every inject call passes the same presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.mvp.model.MineModel;
import com.galvaza.teacher.mvp.model.MineModelFactory;
import com.galvaza.teacher.mvp.presenter.MinePresenter;
import com.galvaza.teacher.mvp.presenter.MinePresenterFactory;
import com.galvaza.teacher.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are suppressed for the raw Provider cast handed to MinePresenterFactory.
 */
@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent {
  /**
   * Wraps the builder's view so the presenter factory can read it through a provider; get always
   * yields that one object.
   */
  private Provider<MineContract.View> mineView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MineModel> mineModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  /**
   * Only build calls this, after confirming appComponent and mineView are non-null.
   */
  private DaggerMineComponent(DaggerMineComponentBuilder builder) {

    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new DaggerMineComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMineComponentBuilder builder) {

    // Providers are assigned before any factory that consumes them, since a factory keeps the
    // provider references it is given. Reordering these lines could pass a null field.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached by DoubleCheck, so the model is built once, on the first get that reaches it.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mineView = InstanceFactory.create(builder.mineView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast passes Provider<MineModel> without a generic check. The presenter is made once
    // per component, on its first get.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) mineModelProvider,
                mineView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Sets the presenter through the fragment base class's members injector rather than an activity
   * injector. No other members are set, so a fragment injected here receives nothing else from
   * this component.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately with a NullPointerException and replace any earlier value.
   */
  private static final class DaggerMineComponentBuilder implements MineComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MineContract.View mineView;

    @Override
    public DaggerMineComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMineComponentBuilder view(MineContract.View view) {
      this.mineView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing AppComponent before checking the view. Each
     * successful call yields a new component with separate cached instances.
     */
    @Override
    public MineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (mineView == null) {
        throw new IllegalStateException(MineContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }
  }

  /**
   * Reads the ImageLoader from the AppComponent on every get with no caching, and throws
   * NullPointerException with the shown message on null. Each nested provider below works the same
   * way for its own type.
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
