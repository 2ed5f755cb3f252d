/*
 * Declares the activity-scoped Dagger component for the scan progress activity, built from
 * ScanProgressModule and AppComponent. ActivityScope matches the module's scoped list, adapter and
 * layout manager.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.ScanProgressModule;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressActivity;
import com.galvaza.teacher.screen.contract.ScanProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link ScanProgressActivity} 中
 */
@ActivityScope
@Component(modules = ScanProgressModule.class, dependencies = AppComponent.class)
public interface ScanProgressComponent {

    void inject(ScanProgressActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view available to ScanProgressModule.provideLayoutManager.
         */
        @BindsInstance
        Builder view(ScanProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScanProgressComponent build();
    }
}
