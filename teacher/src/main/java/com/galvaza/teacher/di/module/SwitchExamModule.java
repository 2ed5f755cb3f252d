/*
 * Provides the exam-switch screen's list parts and binds SwitchExamModel as
 * SwitchExamContract.Model. These bindings are ActivityScope, so one component instance keeps a
 * single layout manager, a single ProjectEntity list and a single adapter wrapping that list.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.mvp.model.SwitchExamModel;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link SwitchExamContract.Model}
 */
@Module
public abstract class SwitchExamModule {

    /**
     * Casts the view itself, not getActivity(), so the bound View must be a SwitchExamActivity or
     * ClassCastException is thrown.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SwitchExamContract.View view) {
        return new LinearLayoutManager((SwitchExamActivity)view);
    }

    /**
     * Starts empty and, being scoped, is the very list handed to provideAdapter.
     */
    @ActivityScope
    @Provides
    static List<ProjectEntity> provideList(){
        return new ArrayList<>();
    }

    /**
     * Receives the scoped list above, so the adapter and every other consumer of
     * List<ProjectEntity> in the component share one list object.
     */
    @ActivityScope
    @Provides
    static SwitchExamAdapter provideAdapter(List<ProjectEntity> list){
        return new SwitchExamAdapter(list);
    }

    @Binds
    abstract SwitchExamContract.Model bindModel(SwitchExamModel model);

}
