/*
 * Declares a fragment-scoped Dagger component for the personal progress fragment. FragmentScope
 * matches the scope on PersonalProgressModule's list, adapter and layout manager, so each built
 * component holds one of each.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.PersonalProgressModule;
import com.galvaza.teacher.mvp.ui.fragment.PersonalProgressFragment;
import com.galvaza.teacher.screen.contract.PersonalProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link PersonalProgressFragment} 中
 */
@FragmentScope
@Component(modules = PersonalProgressModule.class, dependencies = AppComponent.class)
public interface PersonalProgressComponent {

    void inject(PersonalProgressFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is the one provideLayoutManager calls getActivity() on.
         */
        @BindsInstance
        Builder view(PersonalProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalProgressComponent build();
    }
}
