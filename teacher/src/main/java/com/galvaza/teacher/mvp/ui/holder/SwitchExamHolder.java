/*
 * Draws one project in the exam-switch list: its name, a status label and a tick. Two independent
 * checks pick the styling: the state picks the label text and its background, and the checked flag
 * picks the row background, tick visibility, name color and weight. Both checks set every property
 * in each branch, so a reused row never keeps the previous project's look.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;

public class SwitchExamHolder extends BaseHolder<ProjectEntity> {

    @BindView(R.id.item_root_switch_exam)
    ConstraintLayout mRootLayout;
    @BindView(R.id.item_tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.item_tv_project_status)
    TextView mTvProjectStatus;
    @BindView(R.id.item_iv_tick)
    ImageView mIvTick;

    public SwitchExamHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ProjectEntity data, int position) {
        mTvProjectName.setText(data.getProjectName());

        // Only state 3 counts as published. Every other state, including unknown values, gets the
        // unpublished label and its background.
        if (3 == data.getState()) {
            mTvProjectStatus.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.project_publish));
            mTvProjectStatus.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.shape_publish_label));
        } else {
            mTvProjectStatus.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.project_unpublished));
            mTvProjectStatus.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.shape_unpublished_label));
        }

        // The selected row gets a light green background, a visible tick and a bold name in the
        // toolbar text color. Unselected rows get the gray background, no tick and normal text.
        if (data.isCheck()) {
            mRootLayout.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.shape_bg_light_green));
            mIvTick.setVisibility(View.VISIBLE);
            mTvProjectName.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(itemView.getContext(), R.color.toolbar_text_color));
            // Passing a null typeface with a style makes TextView pick the default font in that
            // style.
            mTvProjectName.setTypeface(null, Typeface.BOLD);
        } else {
            mRootLayout.setBackground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.shape_bg_home_gray));
            mIvTick.setVisibility(View.GONE);
            mTvProjectName.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(itemView.getContext(), R.color.home_text_mark));
            // NORMAL must be set here explicitly. Otherwise a row that was bold while selected
            // would stay bold after being reused for an unselected project.
            mTvProjectName.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
