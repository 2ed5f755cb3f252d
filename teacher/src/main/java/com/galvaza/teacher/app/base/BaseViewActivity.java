/*
 * Runs a screen's setup in a fixed order in onCreate: the component first, so the presenter is in
 * place, then the content wrapped by StatusLayoutManager, view binding, the toolbar if the layout
 * has one, the status bar and EventBus, and initData last. onDestroy undoes the binding and the
 * registration, emits on lifecycleSubject and ends the presenter. Subclasses supply the component,
 * the layout id and initData, and may override closePage, isImmersionEnabled or initImmersionBar.
 */
package com.galvaza.teacher.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.galvaza.teacher.R;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.app.manager.toolbar.ToolbarManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The base of the program's screens: it builds the screen's component, shows its layout with
 * the toolbar and status views, binds its views, styles the status bar, and then calls initData.
 * When the screen is destroyed, its presenter and Observables end.
 */
public abstract class BaseViewActivity<P extends IPresenter> extends AppCompatActivity implements IView, Lifecycleable {

    protected P presenter;
    protected ToolbarManager toolbarManager;
    protected StatusLayoutManager statusLayoutManager;
    private Unbinder unbinder;
    /**
     * A BehaviorSubject keeps its last value, so subscribers that join after destruction still
     * receive the emission made in onDestroy.
     */
    private final Subject<Object> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Application must implement App, or this cast throws ClassCastException.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        View content = LayoutInflater.from(this).inflate(getLayoutId(savedInstanceState), null);
        // A null retry action means taps on the empty or error message do nothing, and the content
        // starts visible because nothing calls showLoading here.
        statusLayoutManager = new StatusLayoutManager(content, null);
        setContentView(statusLayoutManager.getRootLayout());
        // Binding follows setContentView, since the views can only be found once the layout is
        // attached.
        unbinder = ButterKnife.bind(this);
        // Only layouts that include a view with id toolbar get a toolbarManager; otherwise it
        // stays null.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbarManager = ToolbarManager.create(this, toolbar)
                    .setTitle(String.valueOf(getTitle()))
                    .setLeftDrawable(R.drawable.selector_arrow_back_white);
        }
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        EventBus.getDefault().register(this);
        // Called last, so the presenter, the bound views, the toolbar and the EventBus
        // registration are all ready when it runs.
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(this);
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    @Override
    public Subject<Object> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    protected boolean isImmersionEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /** The toolbar's left side was tapped. */
    public void closePage() {
        finish();
    }

    protected void goBack() {
        onBackPressed();
    }

    @Override
    public void killMyself() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }
}
