/*
 * Dagger factory that builds a RecyclerView LayoutManager for the exam-switching screen. It takes
 * the view from its provider and hands it to SwitchExamModule.provideLayoutManager.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.contract.SwitchExamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SwitchExamContract.View> viewProvider;

  public LayoutManagerFactory(Provider<SwitchExamContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static LayoutManagerFactory create(Provider<SwitchExamContract.View> viewProvider) {
    return new LayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SwitchExamContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of injecting null.
    return Preconditions.checkNotNull(SwitchExamModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get reads the provider again and calls the module again, so this factory keeps no
    // cached layout manager.
    return provideLayoutManager(viewProvider.get());
  }
}
