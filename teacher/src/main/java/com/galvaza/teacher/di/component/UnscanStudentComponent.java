/*
 * Declares the activity-scoped Dagger component for the unscanned student activity.
 * DaggerUnscanStudentComponent implements it with one presenter, string list, item adapter and
 * layout manager per built component.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.UnscanStudentModule;
import com.galvaza.teacher.mvp.ui.activity.UnscanStudentActivity;
import com.galvaza.teacher.screen.contract.UnscanStudentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link UnscanStudentActivity} 中
 */
@ActivityScope
@Component(modules = UnscanStudentModule.class, dependencies = AppComponent.class)
public interface UnscanStudentComponent {

    void inject(UnscanStudentActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Both the presenter and provideLayoutManager receive this bound view.
         */
        @BindsInstance
        Builder view(UnscanStudentContract.View view);

        Builder appComponent(AppComponent appComponent);

        UnscanStudentComponent build();
    }
}
