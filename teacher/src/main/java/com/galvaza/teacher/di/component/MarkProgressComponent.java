/*
 * Declares the fragment-scoped Dagger component for the mark progress fragment, which depends on
 * AppComponent and uses MarkProgressModule; its builder takes the view and the AppComponent before
 * build.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.MarkProgressModule;
import com.galvaza.teacher.mvp.ui.fragment.MarkProgressFragment;
import com.galvaza.teacher.screen.contract.MarkProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link MarkProgressFragment} 中
 */
@FragmentScope
@Component(modules = MarkProgressModule.class, dependencies = AppComponent.class)
public interface MarkProgressComponent {

    void inject(MarkProgressFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binding the view lets MarkProgressModule.provideLayoutManager receive it as a parameter.
         */
        @BindsInstance
        Builder view(MarkProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        MarkProgressComponent build();
    }
}
