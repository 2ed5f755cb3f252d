/*
 * Declares the fragment-scoped Dagger component that fills a QuestionProgressFragment from
 * QuestionProgressModule and AppComponent. One built component keeps one list, adapter and layout
 * manager, as those bindings carry FragmentScope.
 */
package com.galvaza.teacher.di.component;

import com.galvaza.teacher.di.module.QuestionProgressModule;
import com.galvaza.teacher.mvp.ui.fragment.QuestionProgressFragment;
import com.galvaza.teacher.screen.contract.QuestionProgressContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link QuestionProgressFragment} 中
 */
@FragmentScope
@Component(modules = QuestionProgressModule.class, dependencies = AppComponent.class)
public interface QuestionProgressComponent {

    void inject(QuestionProgressFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(QuestionProgressContract.View view);

        /**
         * AppComponent is a component dependency, so build needs it set as well as the view.
         */
        Builder appComponent(AppComponent appComponent);

        QuestionProgressComponent build();
    }
}
