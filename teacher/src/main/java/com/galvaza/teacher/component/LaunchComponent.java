/*
 * Declares the component that injects LaunchActivity from LaunchModule and AppComponent. Its
 * ActivityScope keeps scoped bindings, such as RxPermissions, to one instance per component. The
 * builder takes the view as a bound instance plus an AppComponent.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.LaunchContract;
import com.galvaza.teacher.di.module.LaunchModule;
import com.galvaza.teacher.mvp.ui.activity.LaunchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link LaunchActivity} 中
 */
@ActivityScope
@Component(modules = LaunchModule.class, dependencies = AppComponent.class)
public interface LaunchComponent {

    void inject(LaunchActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(LaunchContract.View view);


        Builder appComponent(AppComponent appComponent);
        LaunchComponent build();
    }
}
