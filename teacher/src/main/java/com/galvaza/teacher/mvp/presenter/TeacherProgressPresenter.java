/*
 * Fragment-scoped presenter for teacher progress that fills an injected RoleEntity list with fixed
 * sample data and refreshes an injected TeacherProgressAdapter. Dagger injects the fields after
 * the constructor, so populateRoles must be called after injection. It finishes by hiding the
 * view's loading indicator.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.TeacherProgressContract;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TeacherProgressPresenter extends BasePresenter<TeacherProgressContract.Model, TeacherProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Dagger supplies both the adapter and the list. populateRoles changes the list in place and
     * then notifies the adapter, so the adapter must read this same list.
     */
    @Inject
    TeacherProgressAdapter teacherProgressAdapter;
    @Inject
    List<RoleEntity> roleEntities;

    @Inject
    public TeacherProgressPresenter(TeacherProgressContract.Model model, TeacherProgressContract.View rootView) {
        super(model, rootView);
    }

    // Fills the list with placeholder roles and refreshes the adapter
    public void populateRoles() {
        // Clearing first keeps the result at 10 roles even if populateRoles is called several
        // times.
        roleEntities.clear();
        for (int i = 0; i < 10; i++) {
            RoleEntity roleEntity = new RoleEntity();
            // Each role gets its own list holding a single PaperRoleEntity with a finish count of
            // 80 against a maximum of 100, so the 10 roles carry 10 paper entries in total.
            List<PaperRoleEntity> paperRole = new ArrayList<>();
            PaperRoleEntity paperRoleEntity = new PaperRoleEntity();
            paperRoleEntity.setTeachername("张三老师");
            paperRoleEntity.setFinishcnt(80);
            paperRoleEntity.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity);
            // The paper list is attached only after its one entry has been added.
            roleEntity.setPaperrole(paperRole);
            roleEntities.add(roleEntity);
        }
        // A single full data-set notification is sent after the loop instead of one per item.
        teacherProgressAdapter.notifyDataSetChanged();
        // Needs the view held in mRootView. Hiding the loading indicator comes after the adapter
        // update.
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
