/*
 * Fills a personal-versus-overall progress row with fixed values. The RoleEntity and the position
 * passed to setData are never read.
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

public class PersonalProgressHolder extends BaseHolder<RoleEntity> {

    @BindView(R.id.item_tv_question)
    TextView mTvQuestion;
    @BindView(R.id.item_tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_personal_average)
    TextView mTvPersonalAverage;
    @BindView(R.id.hp_personal_check_progress)
    HorizontalProgress mPersonalCheckProgress;
    @BindView(R.id.tv_all_average)
    TextView mTvAllAverage;
    @BindView(R.id.hp_all_check_progress)
    HorizontalProgress mAllCheckProgress;

    public PersonalProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RoleEntity data, int position) {
        mTvQuestion.setText("大题1");
        mTvDesc.setText("（满分10分）");

        mTvPersonalAverage.setText("3.45");
        // The label's three format arguments for check_progress_desc are, in order, the percent
        // from ProgressUtils.getPercent, then the value, then the max. Here that is 80 of 100,
        // matching the bar.
        mPersonalCheckProgress.setMax(100);
        mPersonalCheckProgress.setValue(80);
        mPersonalCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_progress_desc), ProgressUtils.getPercent(80, 100), 80, 100));

        mTvAllAverage.setText("4.56");
        // The overall bar follows the same pattern with 50 of 100 and the same string resource, so
        // both labels depend on that format taking a percent followed by two integers.
        mAllCheckProgress.setMax(100);
        mAllCheckProgress.setValue(50);
        mAllCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_progress_desc), ProgressUtils.getPercent(50, 100), 50, 100));
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
