/*
 * Declares the component that injects MainActivity using MainModule and AppComponent under
 * ActivityScope. The builder binds the MainContract.View instance directly and also requires the
 * AppComponent the module's bindings draw on.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galvaza.teacher.contract.MainContract;
import com.galvaza.teacher.di.module.MainModule;
import com.galvaza.teacher.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link MainActivity} 中
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(MainContract.View view);


        Builder appComponent(AppComponent appComponent);
        MainComponent build();
    }
}
