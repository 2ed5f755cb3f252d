/*
 * Declares the activity-scoped Dagger component for the scan progress detail activity.
 * DaggerScanProgressDetailComponent implements it, creating one presenter, list, adapter and
 * layout manager per built component.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.ScanProgressDetailModule;
import com.galvaza.teacher.mvp.ui.activity.ScanProgressDetailActivity;
import com.galvaza.teacher.screen.contract.ScanProgressDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link ScanProgressDetailActivity} 中
 */
@ActivityScope
@Component(modules = ScanProgressDetailModule.class, dependencies = AppComponent.class)
public interface ScanProgressDetailComponent {

    void inject(ScanProgressDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is passed to both the presenter's constructor and provideLayoutManager.
         */
        @BindsInstance
        Builder view(ScanProgressDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScanProgressDetailComponent build();
    }
}
