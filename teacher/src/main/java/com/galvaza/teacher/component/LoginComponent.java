/*
 * Declares the component that injects LoginActivity using LoginModule and AppComponent under
 * ActivityScope. The view given to the builder is bound as an instance, so bindings in the graph
 * can receive LoginContract.View, and an AppComponent must also be supplied.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.LoginContract;
import com.galvaza.teacher.di.module.LoginModule;
import com.galvaza.teacher.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link LoginActivity} 中
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(LoginContract.View view);


        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
