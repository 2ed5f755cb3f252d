/*
 * Fills a SwitchExamActivity's injected members from three Dagger providers. The constructor or
 * create stores one Provider per dependency, and injectMembers takes a value from each and writes
 * it into the activity. The presenter goes through BaseViewActivityInjector.injectPresenter. The
 * layout manager and adapter are assigned to the activity's fields by the static helpers, which
 * can also be called alone to set one field.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.presenter.SwitchExamPresenter;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchExamActivity_MembersInjector implements MembersInjector<SwitchExamActivity> {
    private final Provider<SwitchExamPresenter> presenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<SwitchExamAdapter> adapterProvider;

    public SwitchExamActivity_MembersInjector(Provider<SwitchExamPresenter> presenterProvider,
                                              Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                              Provider<SwitchExamAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<SwitchExamActivity> create(Provider<SwitchExamPresenter> presenterProvider,
                                                             Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                                             Provider<SwitchExamAdapter> adapterProvider) {
        return new SwitchExamActivity_MembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SwitchExamActivity instance) {
        // Each get() runs on every injectMembers call, so injecting the same activity twice asks
        // the providers again and replaces the earlier presenter, layout manager and adapter.
        com.galvaza.teacher.app.base.BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes straight to the activity's layoutManager field, so that field must stay visible to
     * this package.
     */
    public static void injectLayoutManager(SwitchExamActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(SwitchExamActivity instance, SwitchExamAdapter adapter) {
        instance.adapter = adapter;
    }
}
