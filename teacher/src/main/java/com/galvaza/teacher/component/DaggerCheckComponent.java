/*
 * Builds the marking activity's graph from an AppComponent and a view. Each AppComponent accessor
 * becomes a null-checking provider that is read lazily, and these feed a memoized model and then a
 * memoized presenter. Because of the memoizing, every inject on one component receives the same
 * presenter. Unlike the browser graph, inject sets only the presenter.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.CheckContract;
import com.galvaza.teacher.mvp.model.CheckModel;
import com.galvaza.teacher.mvp.model.CheckModelFactory;
import com.galvaza.teacher.mvp.presenter.CheckPresenter;
import com.galvaza.teacher.mvp.presenter.CheckPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.CheckActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the marking tabs screen: one model and presenter per component instance.
 */
public final class DaggerCheckComponent implements CheckComponent {
  /**
   * Message thrown when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  /**
   * Memoized, so the presenter is built on the first inject and shared by later ones.
   */
  private final Provider<CheckPresenter> checkPresenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerCheckComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // These providers stay lazy: the AppComponent is asked only when the model or presenter is
    // first built, and a null answer fails with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck keeps the first model built, so the presenter always holds the same model.
    Provider<CheckModel> checkModelProvider = DoubleCheck.provider(
        CheckModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast lets the model provider fit the factory's parameter without a generic check.
    // The view is wrapped so every get() returns the builder's instance.
    this.checkPresenterProvider = DoubleCheck.provider(CheckPresenterFactory.create(
        (Provider) checkModelProvider, InstanceFactory.create(builder.view), rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public static CheckComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CheckActivity activity) {
    // This first call to get() is what actually builds the model and presenter.
    BaseViewActivityInjector.injectPresenter(activity, checkPresenterProvider.get());
  }

  /**
   * Setters throw at once on null, return this for chaining and may be repeated to replace a
   * value.
   */
  private static final class Builder implements CheckComponent.Builder {
    private AppComponent appComponent;

    private CheckContract.View view;

    @Override
    public Builder view(CheckContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckComponent build() {
      // Without both inputs, build throws IllegalStateException naming the missing type; the
      // AppComponent is checked before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CheckContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckComponent(this);
    }
  }
}
