/*
 * Builds the scan progress detail activity's objects once per component and hands them over on
 * inject. The builder takes the AppComponent and the view, rejects null or unset values, and
 * passes both to the private constructor. That constructor makes an empty string list, an adapter
 * over it, a layout manager from the view, a model filled from the AppComponent and a presenter
 * over model and view. Every inject call on one component gives the activity the same three
 * objects: presenter, layout manager and adapter.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.di.module.ScanProgressDetailModule;
import com.galvaza.teacher.mvp.model.ScanProgressDetailModel;
import com.galvaza.teacher.mvp.model.ScanProgressDetailModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.ScanProgressDetailPresenter;
import com.galvaza.teacher.mvp.presenter.ScanProgressDetailPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressDetailAdapter;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressDetailActivity;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressDetailActivity_MembersInjector;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the scan progress detail screen: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerScanProgressDetailComponent implements ScanProgressDetailComponent {
  /**
   * Made once in the constructor and reused by every inject call.
   */
  private final ScanProgressDetailPresenter presenter;

  private final RecyclerView.LayoutManager layoutManager;

  private final ScanProgressDetailAdapter adapter;

  private DaggerScanProgressDetailComponent(AppComponent appComponent, ScanProgressDetailContract.View view) {
    // The list is made first because the adapter is built over it; only the adapter receives it,
    // since the presenter here is given no list.
    List<String> list = ScanProgressDetailModule.provideList();
    adapter = ScanProgressDetailModule.provideAdapter(list);
    // provideLayoutManager calls view.getActivity(), so the view must already return its activity
    // when build runs.
    layoutManager = ScanProgressDetailModule.provideLayoutManager(view);
    ScanProgressDetailModel model = new ScanProgressDetailModel(appComponent.repositoryManager());
    ScanProgressDetailModel_MembersInjector.injectGson(model, appComponent.gson());
    ScanProgressDetailModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new ScanProgressDetailPresenter(model, view);
    // These members are set after construction, so none of these four values is available inside
    // the presenter's constructor.
    ScanProgressDetailPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    ScanProgressDetailPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    ScanProgressDetailPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    ScanProgressDetailPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  public static ScanProgressDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScanProgressDetailActivity activity) {
    BaseViewActivityInjector.injectPresenter(activity, presenter);
    ScanProgressDetailActivity_MembersInjector.injectLayoutManager(activity, layoutManager);
    ScanProgressDetailActivity_MembersInjector.injectAdapter(activity, adapter);
  }

  private static final class Builder implements ScanProgressDetailComponent.Builder {
    private AppComponent appComponent;

    private ScanProgressDetailContract.View view;

    @Override
    public Builder view(ScanProgressDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanProgressDetailComponent build() {
      // Throws IllegalStateException if a setter was never called, before any object is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ScanProgressDetailContract.View.class);
      return new DaggerScanProgressDetailComponent(appComponent, view);
    }
  }
}
