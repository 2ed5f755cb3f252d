/*
 * Builds the teacher progress fragment's objects once per component and hands them over on inject.
 * The constructor creates one RoleEntity list and passes that same list object to the adapter.
 * After construction it also passes the list, with the adapter itself, to the presenter, so
 * presenter and fragment share one adapter and one list. The model and presenter are filled from
 * the AppComponent, and inject gives the fragment the presenter, the layout manager and the
 * adapter. The builder rejects a null or missing AppComponent or view.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.di.module.TeacherProgressModule;
import com.galvaza.teacher.mvp.model.TeacherProgressModel;
import com.galvaza.teacher.mvp.model.TeacherProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.presenter.TeacherProgressPresenter;
import com.galvaza.teacher.mvp.presenter.TeacherProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;
import com.galvaza.teacher.mvp.ui.fragment.TeacherProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.TeacherProgressFragment_MembersInjector;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the school progress tab: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerTeacherProgressComponent implements TeacherProgressComponent {
  private final TeacherProgressPresenter presenter;

  private final RecyclerView.LayoutManager layoutManager;

  private final TeacherProgressAdapter adapter;

  private DaggerTeacherProgressComponent(AppComponent appComponent, TeacherProgressContract.View view) {
    // The presenter receives this exact list object further down, so it must exist before both the
    // adapter and that injection.
    List<RoleEntity> list = TeacherProgressModule.provideList();
    adapter = TeacherProgressModule.provideAdapter(list);
    // Calls view.getActivity() during build, so the fragment view must already return a usable
    // activity.
    layoutManager = TeacherProgressModule.provideLayoutManager(view);
    TeacherProgressModel model = new TeacherProgressModel(appComponent.repositoryManager());
    TeacherProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    TeacherProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new TeacherProgressPresenter(model, view);
    TeacherProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    TeacherProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    TeacherProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    TeacherProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    // The presenter gets the same adapter instance the fragment receives in inject, not a second
    // one.
    TeacherProgressPresenter_MembersInjector.injectTeacherProgressAdapter(presenter, adapter);
    TeacherProgressPresenter_MembersInjector.injectRoleEntities(presenter, list);
  }

  public static TeacherProgressComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TeacherProgressFragment fragment) {
    // The presenter goes into the fragment through BaseFragment_MembersInjector.injectMPresenter,
    // whereas the activity components use BaseViewActivityInjector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    TeacherProgressFragment_MembersInjector.injectLayoutManager(fragment, layoutManager);
    TeacherProgressFragment_MembersInjector.injectAdapter(fragment, adapter);
  }

  private static final class Builder implements TeacherProgressComponent.Builder {
    private AppComponent appComponent;

    private TeacherProgressContract.View view;

    @Override
    public Builder view(TeacherProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TeacherProgressComponent build() {
      // Throws IllegalStateException when build is called without both setters having been used.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TeacherProgressContract.View.class);
      return new DaggerTeacherProgressComponent(appComponent, view);
    }
  }
}
