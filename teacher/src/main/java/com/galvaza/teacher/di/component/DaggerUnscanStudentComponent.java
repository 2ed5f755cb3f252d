/*
 * Builds the unscanned student activity's objects once per component: an empty string list, an
 * item adapter over it, a layout manager from the view, a model filled from the AppComponent and a
 * presenter over model and view. inject passes the presenter through BaseViewActivityInjector and
 * sets the layout manager and adapter on the activity. Every call hands over the same three
 * objects. The builder checks that AppComponent and view are non-null when set and present at
 * build.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.di.module.UnscanStudentModule;
import com.galvaza.teacher.mvp.model.UnscanStudentModel;
import com.galvaza.teacher.mvp.model.UnscanStudentModel_MembersInjector;
import com.galvaza.teacher.mvp.presenter.UnscanStudentPresenter;
import com.galvaza.teacher.mvp.presenter.UnscanStudentPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.UnscanStudentItemAdapter;
import com.galvaza.teacher.mvp.ui.activity.UnscanStudentActivity;
import com.galvaza.teacher.mvp.ui.activity.UnscanStudentActivity_MembersInjector;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the unscanned students screen: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerUnscanStudentComponent implements UnscanStudentComponent {
  private final UnscanStudentPresenter presenter;

  private final RecyclerView.LayoutManager layoutManager;

  /**
   * Shared by every inject call; the presenter is given neither this adapter nor its list.
   */
  private final UnscanStudentItemAdapter adapter;

  private DaggerUnscanStudentComponent(AppComponent appComponent, UnscanStudentContract.View view) {
    // Created before the adapter, whose provider takes it as its argument.
    List<String> list = UnscanStudentModule.provideList();
    adapter = UnscanStudentModule.provideAdapter(list);
    // The provider calls view.getActivity(), so the activity must be usable at build time.
    layoutManager = UnscanStudentModule.provideLayoutManager(view);
    UnscanStudentModel model = new UnscanStudentModel(appComponent.repositoryManager());
    UnscanStudentModel_MembersInjector.injectGson(model, appComponent.gson());
    UnscanStudentModel_MembersInjector.injectApplication(model, appComponent.application());
    // Constructed only after the model's Gson and Application are set; the presenter's own four
    // members are set right after.
    presenter = new UnscanStudentPresenter(model, view);
    UnscanStudentPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    UnscanStudentPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    UnscanStudentPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    UnscanStudentPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
  }

  public static UnscanStudentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UnscanStudentActivity activity) {
    BaseViewActivityInjector.injectPresenter(activity, presenter);
    // Layout manager and adapter are set after the presenter; the adapter is the one built over
    // the list above.
    UnscanStudentActivity_MembersInjector.injectLayoutManager(activity, layoutManager);
    UnscanStudentActivity_MembersInjector.injectAdapter(activity, adapter);
  }

  private static final class Builder implements UnscanStudentComponent.Builder {
    private AppComponent appComponent;

    private UnscanStudentContract.View view;

    @Override
    public Builder view(UnscanStudentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UnscanStudentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UnscanStudentContract.View.class);
      return new DaggerUnscanStudentComponent(appComponent, view);
    }
  }
}
