/*
 * Supplies the scan progress detail activity's string list, the adapter over it and a vertical
 * layout manager, and maps its contract Model to ScanProgressDetailModel. ActivityScope on the
 * providers gives one of each per component, and DaggerScanProgressDetailComponent calls these
 * static methods directly.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.model.ScanProgressDetailModel;
import com.galvaza.teacher.mvp.ui.adapter.ScanProgressDetailAdapter;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link ScanProgressDetailContract.Model}
 */
@Module
public abstract class ScanProgressDetailModule {

    @ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ScanProgressDetailContract.View view) {
        // The view must return its activity at build time, since the component calls this in its
        // constructor.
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
    public static ScanProgressDetailAdapter provideAdapter(List<String> list) {
        // The component creates this adapter over the list returned by provideList, so the list
        // starts empty.
        return new ScanProgressDetailAdapter(list);
    }

    @Binds
    abstract ScanProgressDetailContract.Model bindModel(ScanProgressDetailModel model);
}
