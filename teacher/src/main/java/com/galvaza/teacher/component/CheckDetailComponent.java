/*
 * Dagger component for the check detail fragment, in fragment scope rather than activity scope,
 * that draws shared objects from the AppComponent. Its builder needs both the view and the
 * AppComponent, and inject fills the fragment.
 */
package com.galvaza.teacher.component;

import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.di.module.CheckDetailModule;
import com.galvaza.teacher.mvp.ui.fragment.CheckDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link CheckDetailFragment} 中
 */
@FragmentScope
@Component(modules = CheckDetailModule.class, dependencies = AppComponent.class)
public interface CheckDetailComponent {

    void inject(CheckDetailFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so the presenter can receive it.
         */
        @BindsInstance
        Builder view(CheckDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckDetailComponent build();
    }
}
