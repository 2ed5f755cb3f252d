/*
 * Dagger component for the browser activity, in activity scope, that draws shared objects from the
 * app-wide AppComponent. Its builder needs the screen's view and the AppComponent before build,
 * and inject fills the activity's members.
 */
package com.galvaza.teacher.component;

import com.galvaza.teacher.contract.BrowserContract;
import com.galvaza.teacher.di.module.BrowserModule;
import com.galvaza.teacher.mvp.ui.activity.BrowserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 将依赖注入到 {@link BrowserActivity} 中
 */
@ActivityScope
@Component(modules = BrowserModule.class, dependencies = AppComponent.class)
public interface BrowserComponent {

    void inject(BrowserActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so anything in the graph can receive it.
         */
        @BindsInstance
        Builder view(BrowserContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrowserComponent build();
    }
}
