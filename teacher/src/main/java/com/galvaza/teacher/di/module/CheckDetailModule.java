/*
 * Provides the check-detail list parts and binds CheckDetailModel as CheckDetailContract.Model.
 * The role list, its adapter and a LinearLayoutManager are each FragmentScope, so one component
 * instance holds a single copy of each, and the adapter is built around that same list.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.mvp.model.CheckDetailModel;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link CheckDetailContract.Model}
 */
@Module
public abstract class CheckDetailModule {

    /**
     * Uses the view's activity as the context. A LinearLayoutManager built from only a Context
     * lays items out vertically.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CheckDetailContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<PaperRoleEntity> provideRoleList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CheckDetailAdapter provideAdapter(List<PaperRoleEntity> list){
        return new CheckDetailAdapter(list);
    }

    @Binds
    abstract CheckDetailContract.Model bindModel(CheckDetailModel model);
}
