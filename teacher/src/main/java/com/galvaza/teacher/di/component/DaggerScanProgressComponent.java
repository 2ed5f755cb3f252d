/*
 * Builds the scan progress activity's graph eagerly, when the component is constructed. A list of
 * strings backs the adapter, and the layout manager comes from the view. The model is built and
 * filled, and the presenter is made from it and the view. Inject hands the activity the same
 * presenter, layout manager and adapter on every call.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.di.module.ScanProgressModule;
import com.galvaza.teacher.mvp.model.ScanProgressModel;
import com.galvaza.teacher.mvp.model.ScanProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.ScanProgressPresenter;
import com.galvaza.teacher.mvp.presenter.ScanProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressAdapter;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressActivity;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressActivity_MembersInjector;
import com.galvaza.teacher.screen.contract.ScanProgressContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the scan progress screen: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerScanProgressComponent implements ScanProgressComponent {
  /**
   * Created once in the constructor and handed to each injected activity.
   */
  private final ScanProgressPresenter presenter;

  /**
   * Made from the view in the constructor, so it is tied to the view given to the builder.
   */
  private final RecyclerView.LayoutManager layoutManager;

  /**
   * Its list is not shared with the presenter.
   */
  private final ScanProgressAdapter adapter;

  private DaggerScanProgressComponent(AppComponent appComponent, ScanProgressContract.View view) {
    // Unlike the role-list components, this string list reaches only the adapter; the presenter
    // gets neither the list nor the adapter.
    List<String> list = ScanProgressModule.provideList();
    adapter = ScanProgressModule.provideAdapter(list);
    layoutManager = ScanProgressModule.provideLayoutManager(view);
    // The model is completed with Gson and the application before the presenter's constructor
    // takes it.
    ScanProgressModel model = new ScanProgressModel(appComponent.repositoryManager());
    ScanProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    ScanProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new ScanProgressPresenter(model, view);
    ScanProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    ScanProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    ScanProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    ScanProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  public static ScanProgressComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScanProgressActivity activity) {
    // The presenter goes in through the shared base-activity injector, then the layout manager and
    // adapter through the activity's own injector.
    BaseViewActivityInjector.injectPresenter(activity, presenter);
    ScanProgressActivity_MembersInjector.injectLayoutManager(activity, layoutManager);
    ScanProgressActivity_MembersInjector.injectAdapter(activity, adapter);
  }

  private static final class Builder implements ScanProgressComponent.Builder {
    private AppComponent appComponent;

    private ScanProgressContract.View view;

    /**
     * Null throws at once; the method returns this for chaining.
     */
    @Override
    public Builder view(ScanProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanProgressComponent build() {
      // build throws IllegalStateException if either input was never set, checking the
      // AppComponent first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ScanProgressContract.View.class);
      return new DaggerScanProgressComponent(appComponent, view);
    }
  }
}
