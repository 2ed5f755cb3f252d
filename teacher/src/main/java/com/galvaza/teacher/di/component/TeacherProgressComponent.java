/*
 * Declares the fragment-scoped Dagger component for the teacher progress fragment.
 * DaggerTeacherProgressComponent implements it, so the presenter and fragment share one adapter,
 * and the presenter and adapter share one RoleEntity list.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.TeacherProgressModule;
import com.galvaza.teacher.mvp.ui.fragment.TeacherProgressFragment;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link TeacherProgressFragment} 中
 */
@FragmentScope
@Component(modules = TeacherProgressModule.class, dependencies = AppComponent.class)
public interface TeacherProgressComponent {

    void inject(TeacherProgressFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view supplies the activity for the layout manager.
         */
        @BindsInstance
        Builder view(TeacherProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherProgressComponent build();
    }
}
