/*
 * Shows one RoleEntity as a fixed school label and a single HorizontalProgress built from the
 * role's first paper role.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.utils.ProgressUtils;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.widget.HorizontalProgress;

public class TeacherProgressHolder extends BaseHolder<RoleEntity> {

    @BindView(R.id.item_tv_school)
    TextView mTvSchool;
    @BindView(R.id.item_ll_progress)
    HorizontalProgress mLinearProgress;

    public TeacherProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RoleEntity data, int position) {
        mTvSchool.setText("示例学校");
        // Only the first paper role is read, so the role needs at least one; with an empty list,
        // get(0) throws.
        int max = data.getPaperrole().get(0).getTeacherMaxWorkCnt();
        int finish = data.getPaperrole().get(0).getFinishcnt();
        mLinearProgress.setMax(max);
        mLinearProgress.setValue(finish);
        // For 30 finished out of 120, the bar runs to 30 of a max of 120. The label gets
        // getPercent(30, 120), 30 and 120 as its format arguments.
        mLinearProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(),R.string.check_progress_desc), ProgressUtils.getPercent(finish,max),finish,max));
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
