/*
 * Creates the teacher scan progress activity's model and presenter once, when build is called, and
 * hands that presenter over on every inject. The builder collects the AppComponent and view, each
 * checked for null when set and for presence at build. The AppComponent supplies the repository
 * manager for the model's constructor. It also supplies the Gson, Application, error handler,
 * image loader and app manager, which are set on model and presenter after they are constructed.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.model.ScanProgressTeacherModel;
import com.galvaza.teacher.mvp.model.ScanProgressTeacherModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.ScanProgressTeacherPresenter;
import com.galvaza.teacher.mvp.presenter.ScanProgressTeacherPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressTeacherActivity;
import com.galvaza.teacher.screen.contract.ScanProgressTeacherContract;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the teacher's scan progress screen: one model and presenter
 * per component instance, made when it is built.
 */
public final class DaggerScanProgressTeacherComponent implements ScanProgressTeacherComponent {
  /**
   * Held for the component's lifetime; a new presenter needs a new component from builder().
   */
  private final ScanProgressTeacherPresenter presenter;

  private DaggerScanProgressTeacherComponent(AppComponent appComponent, ScanProgressTeacherContract.View view) {
    ScanProgressTeacherModel model = new ScanProgressTeacherModel(appComponent.repositoryManager());
    ScanProgressTeacherModel_MembersInjector.injectGson(model, appComponent.gson());
    ScanProgressTeacherModel_MembersInjector.injectApplication(model, appComponent.application());
    // Built after the model's Gson and Application are set, so the model is complete when the
    // presenter receives it.
    presenter = new ScanProgressTeacherPresenter(model, view);
    ScanProgressTeacherPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    ScanProgressTeacherPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    ScanProgressTeacherPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    ScanProgressTeacherPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  /**
   * Each call returns a fresh, empty builder; its setters may be called in any order before build.
   */
  public static ScanProgressTeacherComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScanProgressTeacherActivity activity) {
    BaseViewActivityInjector.injectPresenter(activity, presenter);
  }

  private static final class Builder implements ScanProgressTeacherComponent.Builder {
    private AppComponent appComponent;

    private ScanProgressTeacherContract.View view;

    @Override
    public Builder view(ScanProgressTeacherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanProgressTeacherComponent build() {
      // Both requirements are checked before the constructor runs, so a missing value creates no
      // objects.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ScanProgressTeacherContract.View.class);
      return new DaggerScanProgressTeacherComponent(appComponent, view);
    }
  }
}
