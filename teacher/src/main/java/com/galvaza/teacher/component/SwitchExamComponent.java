/*
 * Declares the component that injects SwitchExamActivity. Its ActivityScope matches the scoped
 * layout manager, list and adapter in SwitchExamModule, so each is created once per component. The
 * builder binds the view instance and takes the AppComponent.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.di.module.SwitchExamModule;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link SwitchExamActivity} 中
 */
@ActivityScope
@Component(modules = SwitchExamModule.class, dependencies = AppComponent.class)
public interface SwitchExamComponent {

    void inject(SwitchExamActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(SwitchExamContract.View view);


        Builder appComponent(AppComponent appComponent);
        SwitchExamComponent build();
    }
}
