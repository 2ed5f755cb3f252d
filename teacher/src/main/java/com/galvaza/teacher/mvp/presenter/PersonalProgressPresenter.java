/*
 * Fragment-scoped presenter that refills an injected RoleEntity list and asks an injected
 * PersonalProgressAdapter to redraw. Dagger passes the model and view to the constructor and
 * injects the fields afterwards, so populateRoles must run after injection. When done, it hides
 * the view's loading indicator.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.PersonalProgressContract;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.PersonalProgressAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PersonalProgressPresenter extends BasePresenter<PersonalProgressContract.Model, PersonalProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    PersonalProgressAdapter personalProgressAdapter;
    @Inject
    List<RoleEntity> roleEntities;

    @Inject
    public PersonalProgressPresenter(PersonalProgressContract.Model model, PersonalProgressContract.View rootView) {
        super(model, rootView);
    }

    // Fills the list with placeholder roles and refreshes the adapter
    public void populateRoles() {
        // Clearing before adding keeps the list at 10 entries no matter how many times this is
        // called.
        roleEntities.clear();
        for (int i = 0; i < 10; i++) {
            // Each of the 10 roles is a fresh RoleEntity with no fields set.
            RoleEntity roleEntity = new RoleEntity();
            roleEntities.add(roleEntity);
        }
        // The adapter is notified once, after all entries are added. This only shows the new rows
        // if the adapter reads this injected list.
        personalProgressAdapter.notifyDataSetChanged();
        // Needs the view still attached through mRootView. It runs last, so loading ends after the
        // data is ready.
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
