/*
 * Shows a list of projects to pick from and returns the chosen project id to the caller. initData
 * reads the current id from the intent and asks the presenter to load the projects with it. The
 * presenter reports the currently selected row back through updateExam. A tap moves the check mark
 * from that row to the tapped one, then sets RESULT_OK with the tapped project's id and finishes.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.component.DaggerSwitchExamComponent;
import com.galvaza.teacher.contract.SwitchExamContract;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.presenter.SwitchExamPresenter;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;
import com.galvaza.teacher.mvp.ui.widget.MarginItemDecoration;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SwitchExamActivity extends BaseViewActivity<SwitchExamPresenter> implements SwitchExamContract.View, DefaultAdapter.OnRecyclerViewItemClickListener<ProjectEntity> {

    @BindView(R.id.rv_switch_exam)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    SwitchExamAdapter adapter;

    /**
     * Key used both for the incoming id of the current project and for the id sent back in the
     * result intent.
     */
    public static final String SELECT_PROJECT_ID_EXTRA = "select_project_id";

    /**
     * Row whose entity is currently checked; it stays 0 until updateExam is called, so a tap
     * before then unchecks row 0.
     */
    private int selectedPosition;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSwitchExamComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_switch_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null when the caller sent no id; it is passed on to the presenter as is.
        String projectId = getIntent().getStringExtra(SELECT_PROJECT_ID_EXTRA);
        // statusLayoutManager comes from the base activity; the content state is shown right away
        // rather than a loading state.
        statusLayoutManager.showContent();
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration(this, 10));
        // requireNonNull throws at once if injection did not set the presenter, instead of failing
        // later inside loadProjects.
        Objects.requireNonNull(presenter).loadProjects(projectId);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int viewType, ProjectEntity data, int position) {
        List<ProjectEntity> entities = adapter.getInfos();
        // Example: with row 2 checked and row 5 tapped, entity 2 is unchecked, entity 5 is
        // checked, selectedPosition becomes 5, and the result carries entity 5's project id.
        entities.get(selectedPosition).setCheck(false);
        entities.get(position).setCheck(true);
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(SELECT_PROJECT_ID_EXTRA, data.getProjectId());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Records which row is checked so the next tap can clear its mark.
     */
    @Override
    public void updateExam(int position) {
        selectedPosition = position;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
