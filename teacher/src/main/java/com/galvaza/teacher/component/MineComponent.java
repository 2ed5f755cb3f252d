/*
 * Declares the component that injects MineFragment using MineModule and AppComponent under
 * FragmentScope. The builder binds the MineContract.View instance directly and also requires the
 * AppComponent that supplies app-wide objects.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.di.module.MineModule;
import com.galvaza.teacher.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link MineFragment} 中
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {

    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(MineContract.View view);


        Builder appComponent(AppComponent appComponent);
        MineComponent build();
    }
}
