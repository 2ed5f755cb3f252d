/*
 * Supplies the scan progress activity's string list, the adapter over it and a vertical layout
 * manager, and maps its contract Model to ScanProgressModel. ActivityScope keeps one instance of
 * each provided object per component.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.model.ScanProgressModel;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressAdapter;
import com.galvaza.teacher.screen.contract.ScanProgressContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link ScanProgressContract.Model}
 */
@Module
public abstract class ScanProgressModule {

    @ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ScanProgressContract.View view) {
        // Takes the activity from the view as Context; the view must be able to return it when
        // this runs.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Scoped, so the adapter share this one list.
     */
    @ActivityScope
    @Provides
    public static List<String> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public static ScanProgressAdapter provideAdapter(List<String> list) {
        // The list parameter is the activity-scoped list from provideList, empty when first made.
        return new ScanProgressAdapter(list);
    }

    @Binds
    abstract ScanProgressContract.Model bindModel(ScanProgressModel model);
}
