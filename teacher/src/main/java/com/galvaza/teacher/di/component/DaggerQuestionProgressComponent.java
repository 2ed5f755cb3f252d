/*
 * Builds the question progress fragment's graph eagerly, when the component is constructed. A
 * single role list feeds both the adapter and the presenter, and the layout manager is built from
 * the view. The model is created and filled before the presenter, which takes the model and view
 * and then gets the shared objects, the adapter and the list. Inject gives the fragment this
 * component's presenter, layout manager and adapter, the same ones on every call.
 */
package com.galvaza.teacher.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.di.module.QuestionProgressModule;
import com.galvaza.teacher.mvp.model.QuestionProgressModel;
import com.galvaza.teacher.mvp.model.QuestionProgressModel_MembersInjector;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.presenter.QuestionProgressPresenter;
import com.galvaza.teacher.mvp.presenter.QuestionProgressPresenter_MembersInjector;
import com.galvaza.teacher.mvp.ui.adapter.QuestionProgressAdapter;
import com.galvaza.teacher.mvp.ui.fragment.QuestionProgressFragment;
import com.galvaza.teacher.mvp.ui.fragment.QuestionProgressFragment_MembersInjector;
import com.galvaza.teacher.screen.contract.QuestionProgressContract;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.Preconditions;

/**
 * Wires the question progress tab: one model, presenter, list, adapter and layout manager
 * per component instance, made when it is built.
 */
public final class DaggerQuestionProgressComponent implements QuestionProgressComponent {
  /**
   * Created once in the constructor and shared by every inject.
   */
  private final QuestionProgressPresenter presenter;

  /**
   * Made from the view in the constructor, so it belongs to the view given to the builder.
   */
  private final RecyclerView.LayoutManager layoutManager;

  /**
   * Displays the same list instance the presenter is given.
   */
  private final QuestionProgressAdapter adapter;

  private DaggerQuestionProgressComponent(AppComponent appComponent, QuestionProgressContract.View view) {
    // Creating the list first lets the adapter and the presenter share one instance rather than
    // each holding its own.
    List<RoleEntity> list = QuestionProgressModule.provideList();
    adapter = QuestionProgressModule.provideAdapter(list);
    layoutManager = QuestionProgressModule.provideLayoutManager(view);
    // The model is finished, with Gson and the application set, before the presenter's constructor
    // receives it.
    QuestionProgressModel model = new QuestionProgressModel(appComponent.repositoryManager());
    QuestionProgressModel_MembersInjector.injectGson(model, appComponent.gson());
    QuestionProgressModel_MembersInjector.injectApplication(model, appComponent.application());
    presenter = new QuestionProgressPresenter(model, view);
    // The shared objects are read from the AppComponent once, here, during build.
    QuestionProgressPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    QuestionProgressPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    QuestionProgressPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    QuestionProgressPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    // Giving the presenter the adapter and its backing list links it to what the fragment shows.
    QuestionProgressPresenter_MembersInjector.injectQuestionProgressAdapter(presenter, adapter);
    QuestionProgressPresenter_MembersInjector.injectRoleEntities(presenter, list);
  }

  public static QuestionProgressComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuestionProgressFragment fragment) {
    // The presenter is set through the base fragment's injector first, then the layout manager and
    // adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    QuestionProgressFragment_MembersInjector.injectLayoutManager(fragment, layoutManager);
    QuestionProgressFragment_MembersInjector.injectAdapter(fragment, adapter);
  }

  private static final class Builder implements QuestionProgressComponent.Builder {
    private AppComponent appComponent;

    private QuestionProgressContract.View view;

    /**
     * Rejects null at once and returns this, so calls can be chained in any order.
     */
    @Override
    public Builder view(QuestionProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionProgressComponent build() {
      // Throws IllegalStateException when the AppComponent or the view is still unset; the
      // AppComponent is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, QuestionProgressContract.View.class);
      return new DaggerQuestionProgressComponent(appComponent, view);
    }
  }
}
