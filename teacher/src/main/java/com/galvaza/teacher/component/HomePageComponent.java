/*
 * Declares the component that injects HomePageFragment from HomePageModule and the app-wide
 * AppComponent under FragmentScope, so scoped bindings exist once per component instance. The
 * builder binds the fragment's view as an instance and needs an AppComponent before build.
 */
package com.galvaza.teacher.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.di.module.HomePageModule;
import com.galvaza.teacher.mvp.ui.fragment.HomePageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link HomePageFragment} 中
 */
@FragmentScope
@Component(modules = HomePageModule.class, dependencies = AppComponent.class)
public interface HomePageComponent {

    void inject(HomePageFragment fragment);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(HomePageContract.View view);


        Builder appComponent(AppComponent appComponent);
        HomePageComponent build();
    }
}
