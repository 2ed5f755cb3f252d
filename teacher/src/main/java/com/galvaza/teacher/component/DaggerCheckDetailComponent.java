/*
 * Builds the check-detail fragment's dependencies from a parent AppComponent and the fragment's
 * view. The Builder collects both inputs, build() checks that each is set, and the constructor
 * runs initialize(). initialize() turns them into providers of two kinds: plain forwarders that
 * call AppComponent on every get(), and DoubleCheck wrappers that create the model, role list,
 * adapter, presenter and layout manager once per component. inject() pulls the presenter, layout
 * manager and adapter from those providers and sets them on the fragment. Every memoized object
 * belongs to one component instance, so a new build() produces new ones.
 */
package com.galvaza.teacher.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.di.module.CheckDetailAdapterFactory;
import com.galvaza.teacher.di.module.CheckDetailLayoutManagerFactory;
import com.galvaza.teacher.di.module.CheckDetailListFactory;
import com.galvaza.teacher.mvp.model.CheckDetailModel;
import com.galvaza.teacher.mvp.model.CheckDetailModel_Factory;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.presenter.CheckDetailPresenter;
import com.galvaza.teacher.mvp.presenter.CheckDetailPresenterFactory;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;
import com.galvaza.teacher.mvp.ui.fragment.CheckDetailFragment;
import com.galvaza.teacher.mvp.ui.fragment.CheckDetailFragment_MembersInjector;
import com.galvaza.teacher.contract.CheckDetailContract;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCheckDetailComponent implements CheckDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized per component and read only by the presenter factory.
   */
  private Provider<CheckDetailModel> checkDetailModel;

  /**
   * Always yields the exact view object passed to Builder.view().
   */
  private Provider<CheckDetailContract.View> checkDetailView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * This one list provider is given to both the adapter and presenter factories, so they share one
   * memoized source.
   */
  private Provider<List<PaperRoleEntity>> checkDetailUserRole;

  private Provider<CheckDetailAdapter> checkDetailAdapter;

  private Provider<CheckDetailPresenter> checkDetailPresenter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerCheckDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static CheckDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a later line hands it to a factory, or
   * that factory would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers building the model to the first get(), then returns that same model for
    // the rest of the component's life.
    this.checkDetailModel =
        DoubleCheck.provider(CheckDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.checkDetailView = InstanceFactory.create(builder.checkDetailModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The adapter is built from checkDetailUserRole, and the presenter receives the same provider,
    // so within one component both draw on one memoized list.
    this.checkDetailUserRole = DoubleCheck.provider(CheckDetailListFactory.create());
    this.checkDetailAdapter = DoubleCheck.provider(CheckDetailAdapterFactory.create(checkDetailUserRole));
    // The presenter combines the memoized model, adapter and list with the uncached AppComponent
    // forwarders; because it is wrapped in DoubleCheck, every inject on this component hands out
    // one presenter.
    this.checkDetailPresenter =
        DoubleCheck.provider(CheckDetailPresenterFactory.create(
            (Provider) checkDetailModel,
            checkDetailView,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            checkDetailAdapter,
            checkDetailUserRole));
    // Derived from the view provider, so it depends on the view given to the builder; memoized
    // like the other objects.
    this.layoutManager = DoubleCheck.provider(CheckDetailLayoutManagerFactory.create(checkDetailView));
  }

  @Override
  public void inject(CheckDetailFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fetches the presenter, layout manager and adapter in that order, and each get() returns the
   * component's cached instance. Injecting two fragments with one component therefore shares all
   * three. No error handler is set here.
   */
  private CheckDetailFragment injectFragment(CheckDetailFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, checkDetailPresenter.get());
    CheckDetailFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
    CheckDetailFragment_MembersInjector.injectAdapter(instance, checkDetailAdapter.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, while build() reports a setter
   * that was never called with IllegalStateException.
   */
  private static final class Builder implements CheckDetailComponent.Builder {
    private CheckDetailContract.View checkDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(CheckDetailContract.View module) {
      this.checkDetailModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckDetailComponent build() {
      // AppComponent is checked first, so when neither input is set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (checkDetailModule == null) {
        throw new IllegalStateException(CheckDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckDetailComponent(this);
    }
  }

  /**
   * Not memoized: each get() calls appComponent.repositoryManager() again and throws NullPointerException if it
   * returns null.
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
   * Forwards to appComponent.gson() on every get() without caching and rejects null, as
   * RepositoryManagerProvider does.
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
   * Calls appComponent.rxErrorHandler() on every get(); here it reaches only the presenter
   * factory.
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
   * Uncached, null-rejecting forwarder to appComponent.imageLoader(), used only by the presenter
   * factory.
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
   * Uncached, null-rejecting forwarder to appComponent.appManager(), used only by the presenter
   * factory.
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
