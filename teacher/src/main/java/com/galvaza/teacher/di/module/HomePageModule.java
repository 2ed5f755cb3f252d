/*
 * Provides the home page's list parts and binds HomePageModel as HomePageContract.Model. The
 * layout manager, paper list and adapter are FragmentScope, so one component instance creates each
 * once, and the adapter wraps that same list.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.mvp.model.HomePageModel;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link HomePageContract.Model}
 */
@Module
public abstract class HomePageModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomePageContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Starts empty. Because it is scoped, the instance passed to provideAdapter is the same one
     * every other consumer of List<PaperEntity> in this component receives.
     */
    @FragmentScope
    @Provides
    static List<PaperEntity> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomePageAdapter provideAdapter(List<PaperEntity> list){
        return new HomePageAdapter(list);
    }

    @Binds
    abstract HomePageContract.Model bindModel(HomePageModel model);

}
