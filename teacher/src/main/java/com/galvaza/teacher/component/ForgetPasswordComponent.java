/*
 * Declares the Dagger component that injects ForgetPasswordActivity using ForgetPasswordModule
 * bindings and objects shared from AppComponent, with activity-scoped instances living as long as
 * one component.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.ForgetPasswordContract;
import com.galvaza.teacher.di.module.ForgetPasswordModule;
import com.galvaza.teacher.mvp.ui.activity.ForgetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link ForgetPasswordActivity} 中
 */
@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {

    void inject(ForgetPasswordActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the given view as an instance so module bindings can request it; both this and
         * appComponent must be called before build.
         */
        @BindsInstance
        Builder view(ForgetPasswordContract.View view);


        Builder appComponent(AppComponent appComponent);
        ForgetPasswordComponent build();
    }
}
