/*
 * Declares the component that injects UpdatePasswordActivity using UpdatePasswordModule and
 * AppComponent under ActivityScope. DaggerUpdatePasswordComponent implements it, and its build
 * throws IllegalStateException if the view or the AppComponent was never supplied to the builder.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.UpdatePasswordContract;
import com.galvaza.teacher.di.module.UpdatePasswordModule;
import com.galvaza.teacher.mvp.ui.activity.UpdatePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link UpdatePasswordActivity} 中
 */
@ActivityScope
@Component(modules = UpdatePasswordModule.class, dependencies = AppComponent.class)
public interface UpdatePasswordComponent {

    void inject(UpdatePasswordActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(UpdatePasswordContract.View view);


        Builder appComponent(AppComponent appComponent);
        UpdatePasswordComponent build();
    }
}
