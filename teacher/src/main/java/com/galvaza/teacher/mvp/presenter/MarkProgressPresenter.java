/*
 * Fragment-scoped presenter that fills an injected list of RoleEntity with fixed sample values and
 * tells an injected MarkProgressAdapter to redraw. Dagger sets the fields after the constructor,
 * so populateRoles only works once injection is done. When it finishes, it hides the view's
 * loading indicator.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galvaza.teacher.screen.contract.MarkProgressContract;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.MarkProgressAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MarkProgressPresenter extends BasePresenter<MarkProgressContract.Model, MarkProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Dagger supplies both the adapter and the list. populateRoles edits the list in place and
     * then notifies this adapter, so new rows only appear if the adapter reads this same list
     * instance.
     */
    @Inject
    MarkProgressAdapter markProgressAdapter;
    @Inject
    List<RoleEntity> roleEntities;

    @Inject
    public MarkProgressPresenter(MarkProgressContract.Model model, MarkProgressContract.View rootView) {
        super(model, rootView);
    }

    // Fills the list with placeholder roles and refreshes the adapter
    public void populateRoles() {
        // Clearing first makes the call repeatable. Calling populateRoles twice still leaves 10
        // roles, not 20.
        roleEntities.clear();
        // Builds exactly 10 roles, and each role gets its own new list of paper entries.
        for (int i = 0; i < 10; i++) {
            RoleEntity roleEntity = new RoleEntity();
            List<PaperRoleEntity> paperRole = new ArrayList<>();
            // Five separate PaperRoleEntity objects are created per role, all with the same
            // values: a finish count of 80 against a maximum of 100. The ten roles therefore hold
            // 50 paper entries in all.
            PaperRoleEntity paperRoleEntity = new PaperRoleEntity();
            paperRoleEntity.setTeachername("张三老师");
            paperRoleEntity.setFinishcnt(80);
            paperRoleEntity.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity);
            PaperRoleEntity paperRoleEntity2 = new PaperRoleEntity();
            paperRoleEntity2.setTeachername("张三老师");
            paperRoleEntity2.setFinishcnt(80);
            paperRoleEntity2.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity2);
            PaperRoleEntity paperRoleEntity3 = new PaperRoleEntity();
            paperRoleEntity3.setTeachername("张三老师");
            paperRoleEntity3.setFinishcnt(80);
            paperRoleEntity3.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity3);
            PaperRoleEntity paperRoleEntity4 = new PaperRoleEntity();
            paperRoleEntity4.setTeachername("张三老师");
            paperRoleEntity4.setFinishcnt(80);
            paperRoleEntity4.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity4);
            PaperRoleEntity paperRoleEntity5 = new PaperRoleEntity();
            paperRoleEntity5.setTeachername("张三老师");
            paperRoleEntity5.setFinishcnt(80);
            paperRoleEntity5.setTeacherMaxWorkCnt(100);
            paperRole.add(paperRoleEntity5);
            // The paper list is attached only after all five entries have been added to it.
            roleEntity.setPaperrole(paperRole);
            roleEntities.add(roleEntity);
        }
        // Notification happens once, after the whole loop, rather than once per item. The adapter
        // is told that its entire data set changed.
        markProgressAdapter.notifyDataSetChanged();
        // This needs a live view in mRootView. Hiding the loading indicator comes last so it ends
        // only after the data is in place.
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
