/*
 * Fragment-scoped presenter for question progress that replaces the contents of an injected
 * RoleEntity list and notifies an injected QuestionProgressAdapter. Dagger injects the fields
 * after calling the constructor, so populateRoles can only run after injection. Its last step
 * hides the view's loading indicator.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.QuestionProgressContract;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.QuestionProgressAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class QuestionProgressPresenter extends BasePresenter<QuestionProgressContract.Model, QuestionProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    QuestionProgressAdapter questionProgressAdapter;
    @Inject
    List<RoleEntity> roleEntities;

    @Inject
    public QuestionProgressPresenter(QuestionProgressContract.Model model, QuestionProgressContract.View rootView) {
        super(model, rootView);
    }

    // Fills the list with placeholder roles and refreshes the adapter
    public void populateRoles() {
        // Emptying the list first means repeated calls always end with exactly 10 roles, never an
        // ever-growing list.
        roleEntities.clear();
        for (int i = 0; i < 10; i++) {
            // Each role is a new, empty RoleEntity, so none of them share data.
            RoleEntity roleEntity = new RoleEntity();
            roleEntities.add(roleEntity);
        }
        // The adapter is signalled once, after the loop finishes. It only reflects the change if
        // it holds this same list.
        questionProgressAdapter.notifyDataSetChanged();
        // Uses the view kept by BasePresenter. It is called after notifying, so loading ends only
        // once the data is set.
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
