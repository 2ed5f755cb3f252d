/*
 * Injects a HomePageFragment's presenter, error handler, layout manager and adapter from four
 * providers. Each provider is read once per injectMembers call. The presenter is set through the
 * base fragment injector, since its field is declared in the base type. The other three are
 * assigned to the fragment's non-private @Inject fields by static helpers, which can also be
 * called on their own. Whether the instances are new or shared is decided by each provider's
 * scope.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.mvp.presenter.HomePagePresenter;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomePageAdapter> mAdapterProvider;

  public HomePageFragment_MembersInjector(
      Provider<HomePagePresenter> mPresenterProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<HomePageAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePagePresenter> mPresenterProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<HomePageAdapter> mAdapterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Each get() may return a new instance unless its provider is scoped. All four fields are set
    // when this method returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Sets the handler that receives errors from the delayed timer in hideLoading.
   */
  public static void injectMErrorHandler(HomePageFragment instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns the layout manager that initView passes to ArmsUtils.configRecyclerView.
   */
  public static void injectMLayoutManager(HomePageFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HomePageFragment instance, HomePageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
