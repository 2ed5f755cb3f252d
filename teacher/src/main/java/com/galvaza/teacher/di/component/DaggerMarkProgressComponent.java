/*
 * Builds the mark progress fragment's graph eagerly, when the component is constructed. One role
 * list is created and shared between the adapter and the presenter. The layout manager comes from
 * the view. The model is built and filled, and then the presenter, which also receives the adapter
 * and the list. Inject then gives the fragment the same presenter, layout manager and adapter.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.di.module.MarkProgressModule;
import com.galvaza.teacher.mvp.model.MarkProgressModel;
import com.galvaza.teacher.mvp.model.MarkProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.presenter.MarkProgressPresenter;
import com.galvaza.teacher.mvp.presenter.MarkProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.MarkProgressAdapter;
import com.galvaza.teacher.mvp.ui.fragment.MarkProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.MarkProgressFragment_MembersInjector;
import com.galvaza.teacher.screen.contract.MarkProgressContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the mark progress page: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerMarkProgressComponent implements MarkProgressComponent {
  /**
   * Made once per component and returned to every injected fragment.
   */
  private final MarkProgressPresenter presenter;

  /**
   * Created from the view in the constructor, so it is tied to the view given to the builder.
   */
  private final RecyclerView.LayoutManager layoutManager;

  /**
   * Holds the same list the presenter receives.
   */
  private final MarkProgressAdapter adapter;

  private DaggerMarkProgressComponent(AppComponent appComponent, MarkProgressContract.View view) {
    // The one list goes to both the adapter and the presenter, so they work on the same collection
    // rather than on copies.
    List<RoleEntity> list = MarkProgressModule.provideList();
    adapter = MarkProgressModule.provideAdapter(list);
    layoutManager = MarkProgressModule.provideLayoutManager(view);
    // The model gets the repository manager through its constructor and Gson and the application
    // through setters, before the presenter is made from it.
    MarkProgressModel model = new MarkProgressModel(appComponent.repositoryManager());
    MarkProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    MarkProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new MarkProgressPresenter(model, view);
    MarkProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    MarkProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    MarkProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    MarkProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    // The presenter gets the very adapter and list built above, which the fragment receives too.
    MarkProgressPresenter_MembersInjector.injectMarkProgressAdapter(presenter, adapter);
    MarkProgressPresenter_MembersInjector.injectRoleEntities(presenter, list);
  }

  public static MarkProgressComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MarkProgressFragment fragment) {
    // The presenter is set through the base fragment's injector, then the layout manager and
    // adapter through the fragment's own.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    MarkProgressFragment_MembersInjector.injectLayoutManager(fragment, layoutManager);
    MarkProgressFragment_MembersInjector.injectAdapter(fragment, adapter);
  }

  private static final class Builder implements MarkProgressComponent.Builder {
    private AppComponent appComponent;

    private MarkProgressContract.View view;

    /**
     * Setters reject null immediately and return this; a later call overwrites the earlier value.
     */
    @Override
    public Builder view(MarkProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MarkProgressComponent build() {
      // Fails with IllegalStateException if the AppComponent or the view was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MarkProgressContract.View.class);
      return new DaggerMarkProgressComponent(appComponent, view);
    }
  }
}
