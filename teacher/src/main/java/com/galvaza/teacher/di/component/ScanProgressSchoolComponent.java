/*
 * Declares the activity-scoped Dagger component for the school scan progress activity. It is
 * implemented by DaggerScanProgressSchoolComponent, which supplies only a presenter to the
 * activity.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.ScanProgressSchoolModule;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressSchoolActivity;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link ScanProgressSchoolActivity} 中
 */
@ActivityScope
@Component(modules = ScanProgressSchoolModule.class, dependencies = AppComponent.class)
public interface ScanProgressSchoolComponent {

    void inject(ScanProgressSchoolActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view reaches the presenter's constructor; a null one is rejected when set.
         */
        @BindsInstance
        Builder view(ScanProgressSchoolContract.View view);

        /**
         * Required at build; it supplies the repository manager and the shared services set on
         * model and presenter.
         */
        Builder appComponent(AppComponent appComponent);

        ScanProgressSchoolComponent build();
    }
}
