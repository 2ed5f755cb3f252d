/*
 * Declares the activity-scoped Dagger component for the teacher scan progress activity.
 * DaggerScanProgressTeacherComponent implements it and gives the activity one presenter per built
 * component.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.ScanProgressTeacherModule;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressTeacherActivity;
import com.galvaza.teacher.screen.contract.ScanProgressTeacherContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link ScanProgressTeacherActivity} 中
 */
@ActivityScope
@Component(modules = ScanProgressTeacherModule.class, dependencies = AppComponent.class)
public interface ScanProgressTeacherComponent {

    void inject(ScanProgressTeacherActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is handed to the presenter's constructor.
         */
        @BindsInstance
        Builder view(ScanProgressTeacherContract.View view);

        /**
         * Must be set before build, or building throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ScanProgressTeacherComponent build();
    }
}
