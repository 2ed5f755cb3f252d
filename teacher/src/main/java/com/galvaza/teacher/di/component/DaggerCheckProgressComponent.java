/*
 * Builds the check progress activity's graph eagerly, when the component is constructed. The model
 * is made from the repository manager and then has its Gson and application set. The presenter is
 * then made from that model and the view and gets four more shared objects. Every inject on the
 * same component hands over this one presenter.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.model.CheckProgressModel;
import com.galvaza.teacher.mvp.model.CheckProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.CheckProgressPresenter;
import com.galvaza.teacher.mvp.presenter.CheckProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.activity.CheckProgressActivity;
import com.galvaza.teacher.screen.contract.CheckProgressContract;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the check progress screen: one model and presenter
 * per component instance, made when it is built.
 */
public final class DaggerCheckProgressComponent implements CheckProgressComponent {
  /**
   * Built once in the constructor and never replaced.
   */
  private final CheckProgressPresenter presenter;

  /**
   * Model setup comes before the presenter because the presenter's constructor takes the finished
   * model. Each AppComponent accessor is called here, during build, rather than at inject time.
   */
  private DaggerCheckProgressComponent(AppComponent appComponent, CheckProgressContract.View view) {
    CheckProgressModel model = new CheckProgressModel(appComponent.repositoryManager());
    CheckProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    CheckProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    // The presenter is built with its constructor, and its other fields are set after
    // construction, before anything can call inject.
    presenter = new CheckProgressPresenter(model, view);
    CheckProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    CheckProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    CheckProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    CheckProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  public static CheckProgressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calling inject again, for example on a new activity instance, gives that activity the same
   * presenter object.
   */
  @Override
  public void inject(CheckProgressActivity activity) {
    BaseViewActivityInjector.injectPresenter(activity, presenter);
  }

  private static final class Builder implements CheckProgressComponent.Builder {
    private AppComponent appComponent;

    private CheckProgressContract.View view;

    @Override
    public Builder view(CheckProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckProgressComponent build() {
      // checkBuilderRequirement throws IllegalStateException when either input was never set,
      // checking the AppComponent first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CheckProgressContract.View.class);
      return new DaggerCheckProgressComponent(appComponent, view);
    }
  }
}
