/*
 * Dagger component for the check progress activity, in activity scope, that depends on the
 * AppComponent for shared objects. Its builder takes the view and the AppComponent, and the built
 * component injects the activity.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.CheckProgressModule;
import com.galvaza.teacher.mvp.ui.activity.CheckProgressActivity;
import com.galvaza.teacher.screen.contract.CheckProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link CheckProgressActivity} 中
 */
@ActivityScope
@Component(modules = CheckProgressModule.class, dependencies = AppComponent.class)
public interface CheckProgressComponent {

    void inject(CheckProgressActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so it can be given straight to the presenter.
         */
        @BindsInstance
        Builder view(CheckProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckProgressComponent build();
    }
}
