/*
 * Wires the exam-switching screen. The builder takes the AppComponent and a
 * SwitchExamContract.View, and initialize builds providers for the model, a list of ProjectEntity,
 * a list adapter, the presenter and a RecyclerView layout manager. Inject then sets the presenter,
 * layout manager and adapter on a SwitchExamActivity. Every DoubleCheck-wrapped provider yields
 * one instance per component, so the adapter set on the activity is the same object the
 * presenter's adapter provider returns. App-wide services are read from the AppComponent afresh on
 * each get.
 */
package com.galvaza.teacher.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.di.module.LayoutManagerFactory;
import com.galvaza.teacher.di.module.ProjectListFactory;
import com.galvaza.teacher.di.module.SwitchExamAdapterFactory;
import com.galvaza.teacher.mvp.model.SwitchExamModel;
import com.galvaza.teacher.mvp.model.SwitchExamModelFactory;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.presenter.SwitchExamPresenter;
import com.galvaza.teacher.mvp.presenter.SwitchExamPresenterFactory;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are suppressed for the raw Provider cast given to SwitchExamPresenterFactory.
 */
@SuppressWarnings("unchecked")
public final class DaggerSwitchExamComponent implements SwitchExamComponent {
  /**
   * Also feeds the layout manager factory, so it must be assigned before layoutManagerProvider is
   * created.
   */
  private Provider<SwitchExamContract.View> switchExamView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SwitchExamModel> switchExamModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Shared by the adapter and presenter factories. Because of DoubleCheck, every get returns one
   * cached list, so whatever reads it through either side holds the same object.
   */
  private Provider<List<ProjectEntity>> projectListProvider;

  private Provider<SwitchExamAdapter> switchExamAdapterProvider;

  private Provider<SwitchExamPresenter> switchExamPresenterProvider;

  /**
   * Built from the view rather than from the AppComponent.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerSwitchExamComponent(DaggerSwitchExamComponentBuilder builder) {

    initialize(builder);
  }

  public static SwitchExamComponent.Builder builder() {
    return new DaggerSwitchExamComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerSwitchExamComponentBuilder builder) {

    // Providers are assigned before the factories that capture them. A factory created ahead of
    // its inputs would keep null references.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is cached by DoubleCheck and made from the repository manager, Gson and
    // Application providers on its first get.
    this.switchExamModelProvider =
        DoubleCheck.provider(
            SwitchExamModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.switchExamView = InstanceFactory.create(builder.switchExamView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created before the adapter and presenter factories because both capture it.
    this.projectListProvider = DoubleCheck.provider(ProjectListFactory.create());
    this.switchExamAdapterProvider =
        DoubleCheck.provider(SwitchExamAdapterFactory.create(projectListProvider));
    // The raw cast passes Provider<SwitchExamModel> without a generic check. Besides the usual six
    // inputs, the presenter also receives the cached adapter and project-list providers.
    this.switchExamPresenterProvider =
        DoubleCheck.provider(
            SwitchExamPresenterFactory.create(
                (Provider) switchExamModelProvider,
                switchExamView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                switchExamAdapterProvider,
                projectListProvider));
    // Created last, since nothing else here depends on it; it needs only switchExamView.
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(switchExamView));
  }

  @Override
  public void inject(SwitchExamActivity activity) {
    injectSwitchExamActivity(activity);
  }

  /**
   * Injects the presenter, then the layout manager, then the adapter. Each get returns this
   * component's cached instance, so a second activity injected by the same component receives the
   * very same adapter and layout manager.
   */
  private SwitchExamActivity injectSwitchExamActivity(SwitchExamActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, switchExamPresenterProvider.get());
    SwitchExamActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    SwitchExamActivity_MembersInjector.injectAdapter(instance, switchExamAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null and
   * overwrites any earlier value.
   */
  private static final class DaggerSwitchExamComponentBuilder
      implements SwitchExamComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SwitchExamContract.View switchExamView;

    @Override
    public DaggerSwitchExamComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSwitchExamComponentBuilder view(SwitchExamContract.View view) {
      this.switchExamView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the AppComponent if it is missing, otherwise the view.
     * Every successful build yields a separate component with its own cached list, adapter and
     * presenter.
     */
    @Override
    public SwitchExamComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (switchExamView == null) {
        throw new IllegalStateException(SwitchExamContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSwitchExamComponent(this);
    }
  }

  /**
   * Returns the AppComponent's ImageLoader on every get without caching, and throws
   * NullPointerException with the shown message on null. The remaining nested providers do the
   * same for the AppManager, RxErrorHandler, repository manager, Application and Gson.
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
