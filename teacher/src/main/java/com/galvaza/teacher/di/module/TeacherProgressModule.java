/*
 * Dagger module for the teacher progress fragment: it supplies a vertical list layout manager, one
 * list of RoleEntity rows and an adapter built around that list, and binds the Model interface to
 * TeacherProgressModel. The list and adapter are fragment-scoped, so within one fragment component
 * every injection point gets the same instances.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.model.TeacherProgressModel;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 注册 {@link TeacherProgressContract.Model}
 */
@Module
public abstract class TeacherProgressModule {

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(TeacherProgressContract.View view) {
        // Uses the view's activity as the context; LinearLayoutManager lays rows out vertically by
        // default.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Scoped, so the adapter and the presenter share this one list.
     */
    @FragmentScope
    @Provides
    public static List<RoleEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public static TeacherProgressAdapter provideAdapter(List<RoleEntity> list) {
        // Wraps the scoped list instance itself, so rows added to that list show after the adapter
        // is notified.
        return new TeacherProgressAdapter(list);
    }

    @Binds
    abstract TeacherProgressContract.Model bindModel(TeacherProgressModel model);
}
