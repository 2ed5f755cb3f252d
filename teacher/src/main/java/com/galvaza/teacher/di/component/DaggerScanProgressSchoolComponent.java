/*
 * Builds the school scan progress activity's model and presenter once per component and passes the
 * presenter to the activity on inject. The builder requires a non-null AppComponent and view.
 * build hands both to the constructor, which creates the model from the AppComponent's repository
 * manager and sets its Gson and Application. It then creates the presenter over model and view and
 * sets its error handler, Application, image loader and app manager. No list, adapter or layout
 * manager is made here.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.model.ScanProgressSchoolModel;
import com.galvaza.teacher.mvp.model.ScanProgressSchoolModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.ScanProgressSchoolPresenter;
import com.galvaza.teacher.mvp.presenter.ScanProgressSchoolPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressSchoolActivity;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the school's scan progress screen: one model and presenter
 * per component instance, made when it is built.
 */
public final class DaggerScanProgressSchoolComponent implements ScanProgressSchoolComponent {
  private final ScanProgressSchoolPresenter presenter;

  private DaggerScanProgressSchoolComponent(AppComponent appComponent, ScanProgressSchoolContract.View view) {
    // The model comes first because the presenter's constructor takes it; its Gson and Application
    // are set only after the model's constructor returns.
    ScanProgressSchoolModel model = new ScanProgressSchoolModel(appComponent.repositoryManager());
    ScanProgressSchoolModel_MembersInjector.injectGson(model, appComponent.gson());
    ScanProgressSchoolModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new ScanProgressSchoolPresenter(model, view);
    ScanProgressSchoolPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    ScanProgressSchoolPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    ScanProgressSchoolPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    ScanProgressSchoolPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  public static ScanProgressSchoolComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScanProgressSchoolActivity activity) {
    // Each inject call on one component passes the same presenter, so two activities injected from
    // it would share one.
    BaseViewActivityInjector.injectPresenter(activity, presenter);
  }

  private static final class Builder implements ScanProgressSchoolComponent.Builder {
    private AppComponent appComponent;

    private ScanProgressSchoolContract.View view;

    @Override
    public Builder view(ScanProgressSchoolContract.View view) {
      // A null view throws NullPointerException here, not at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanProgressSchoolComponent build() {
      // Build fails with IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ScanProgressSchoolContract.View.class);
      return new DaggerScanProgressSchoolComponent(appComponent, view);
    }
  }
}
