/*
 * Dagger component for the marking activity, in activity scope, that draws shared objects from the
 * AppComponent. Its builder needs both the view and the AppComponent, and inject fills the
 * activity's members.
 */
package com.galvaza.teacher.component;

import com.galvaza.teacher.contract.CheckContract;
import com.galvaza.teacher.di.module.CheckModule;
import com.galvaza.teacher.mvp.ui.activity.CheckActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link CheckActivity} 中
 */
@ActivityScope
@Component(modules = CheckModule.class, dependencies = AppComponent.class)
public interface CheckComponent {

    void inject(CheckActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so the presenter can receive it.
         */
        @BindsInstance
        Builder view(CheckContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckComponent build();
    }
}
