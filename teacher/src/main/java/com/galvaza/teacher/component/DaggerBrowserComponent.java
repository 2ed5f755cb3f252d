/*
 * Builds the browser activity's object graph from an AppComponent and a view. The constructor
 * wraps each AppComponent accessor in a provider and hands them to the model and presenter
 * factories. Both the model and the presenter are memoized, so one component instance gives every
 * inject call the same presenter and model. Callers get a builder through builder(), set both
 * inputs, call build(), and then call inject with the activity.
 */
package com.galvaza.teacher.component;

import android.app.Application;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.BrowserContract;
import com.galvaza.teacher.mvp.model.BrowserModel;
import com.galvaza.teacher.mvp.model.BrowserModel_Factory;
import com.galvaza.teacher.mvp.presenter.BrowserPresenter;
import com.galvaza.teacher.mvp.presenter.BrowserPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.BrowserActivity;
import com.galvaza.teacher.mvp.ui.activity.BrowserActivityMembersInjector;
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
 * Wires the browser screen: one model and presenter per component instance.
 */
public final class DaggerBrowserComponent implements BrowserComponent {
  /**
   * Message used when an AppComponent accessor returns null for a dependency this graph needs.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  /**
   * Memoized with DoubleCheck: the presenter is built on the first get() and reused for every
   * later inject on this component.
   */
  private final Provider<BrowserPresenter> browserPresenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerBrowserComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // Each lambda calls the AppComponent accessor only when get() runs, so nothing is fetched
    // until the model or presenter is first built. A null result throws with the NOT_NULL message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds the model on first use and then keeps it, so the presenter factory always
    // receives this one model.
    Provider<BrowserModel> browserModelProvider = DoubleCheck.provider(
        BrowserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw Provider cast drops the generic type so the model provider fits the factory's
    // parameter, which is why the constructor suppresses unchecked warnings. InstanceFactory
    // always returns the view passed to the builder.
    this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenterFactory.create(
        (Provider) browserModelProvider, InstanceFactory.create(builder.view), rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call returns a fresh, empty builder, so two components built from separate builders have
   * separate presenters.
   */
  public static BrowserComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BrowserActivity activity) {
    // The presenter goes in through the shared base-activity injector. The error handler is read
    // from the AppComponent again on every inject and must not be null.
    BaseViewActivityInjector.injectPresenter(activity, browserPresenterProvider.get());
    BrowserActivityMembersInjector.injectErrorHandler(activity,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL));
  }

  /**
   * Setters reject null at once and return this for chaining; calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements BrowserComponent.Builder {
    private AppComponent appComponent;

    private BrowserContract.View view;

    @Override
    public Builder view(BrowserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BrowserComponent build() {
      // Both inputs are required, and build throws IllegalStateException naming whichever type is
      // still unset, checking the AppComponent first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BrowserContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowserComponent(this);
    }
  }
}
