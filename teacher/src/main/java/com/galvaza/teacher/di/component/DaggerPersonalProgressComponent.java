/*
 * Builds the personal progress fragment's graph eagerly, when the component is constructed. One
 * role list is shared by the adapter and the presenter, and the view supplies the layout manager.
 * The model is built first and filled with Gson and the application. The presenter is then made
 * from the model and view and gets the shared objects, the adapter and the list. Every inject
 * passes the same presenter, layout manager and adapter to the fragment.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.di.module.PersonalProgressModule;
import com.galvaza.teacher.mvp.model.PersonalProgressModel;
import com.galvaza.teacher.mvp.model.PersonalProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.presenter.PersonalProgressPresenter;
import com.galvaza.teacher.mvp.presenter.PersonalProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.PersonalProgressAdapter;
import com.galvaza.teacher.mvp.ui.fragment.PersonalProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.PersonalProgressFragment_MembersInjector;
import com.galvaza.teacher.screen.contract.PersonalProgressContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the personal progress tab: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerPersonalProgressComponent implements PersonalProgressComponent {
  /**
   * Single presenter for this component; repeat injects reuse it.
   */
  private final PersonalProgressPresenter presenter;

  /**
   * Created from the view in the constructor, so it is tied to the view bound in the builder.
   */
  private final RecyclerView.LayoutManager layoutManager;

  /**
   * Backed by the same list object the presenter gets.
   */
  private final PersonalProgressAdapter adapter;

  private DaggerPersonalProgressComponent(AppComponent appComponent, PersonalProgressContract.View view) {
    // The list is created before both of its users, the adapter and the presenter, so each
    // receives this one instance.
    List<RoleEntity> list = PersonalProgressModule.provideList();
    adapter = PersonalProgressModule.provideAdapter(list);
    layoutManager = PersonalProgressModule.provideLayoutManager(view);
    // The model must be complete before the presenter's constructor takes it, so its members are
    // set first.
    PersonalProgressModel model = new PersonalProgressModel(appComponent.repositoryManager());
    PersonalProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    PersonalProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new PersonalProgressPresenter(model, view);
    // These four shared objects come from the AppComponent at build time, not at inject time.
    PersonalProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    PersonalProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    PersonalProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    PersonalProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    // The presenter and the fragment end up holding the same adapter, and the presenter holds the
    // adapter's list.
    PersonalProgressPresenter_MembersInjector.injectPersonalProgressAdapter(presenter, adapter);
    PersonalProgressPresenter_MembersInjector.injectRoleEntities(presenter, list);
  }

  public static PersonalProgressComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonalProgressFragment fragment) {
    // The presenter goes in through the base fragment's injector, then the fragment's own layout
    // manager and adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    PersonalProgressFragment_MembersInjector.injectLayoutManager(fragment, layoutManager);
    PersonalProgressFragment_MembersInjector.injectAdapter(fragment, adapter);
  }

  private static final class Builder implements PersonalProgressComponent.Builder {
    private AppComponent appComponent;

    private PersonalProgressContract.View view;

    /**
     * Null is refused at once; the method returns this for chaining.
     */
    @Override
    public Builder view(PersonalProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalProgressComponent build() {
      // build throws IllegalStateException if either input is missing, checking the AppComponent
      // first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PersonalProgressContract.View.class);
      return new DaggerPersonalProgressComponent(appComponent, view);
    }
  }
}
