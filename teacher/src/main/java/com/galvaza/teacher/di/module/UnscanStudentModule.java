/*
 * Dagger module for the unscanned students screen: it supplies an activity-scoped vertical layout
 * manager, one activity-scoped list of strings and an item adapter built on that same list, and
 * binds the Model interface to UnscanStudentModel.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.model.UnscanStudentModel;
import com.galvaza.teacher.mvp.ui.adapter.UnscanStudentItemAdapter;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link UnscanStudentContract.Model}
 */
@Module
public abstract class UnscanStudentModule {

    @ActivityScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(UnscanStudentContract.View view) {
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
    public static UnscanStudentItemAdapter provideAdapter(List<String> list) {
        // Receives the scoped list instance, so whatever fills that list within this activity
        // component feeds this adapter.
        return new UnscanStudentItemAdapter(list);
    }

    @Binds
    abstract UnscanStudentContract.Model bindModel(UnscanStudentModel model);
}
