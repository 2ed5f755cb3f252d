/*
 * Fills one question row of a progress list with a label, an average and a check progress bar, all
 * from fixed values.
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

/**
 * Shows one question's average and its check progress bar.
 */
public class QuestionProgressHolder extends BaseHolder<RoleEntity> {

    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_average)
    TextView mTvAverage;
    @BindView(R.id.hp_check_progress)
    HorizontalProgress mCheckProgress;

    public QuestionProgressHolder(View itemView) {
        super(itemView);
    }

    /**
     * Neither data nor position is read, so every row bound here shows the same content.
     */
    @Override
    public void setData(RoleEntity data, int position) {
        mTvQuestion.setText("大题1");
        mTvAverage.setText("3.45");
        // The max is set before the value, so the 50 below is measured against 100 and fills half
        // the bar.
        mCheckProgress.setMax(100);
        mCheckProgress.setValue(50);
        // Fills check_progress_desc with ProgressUtils.getPercent(done, max), then done, then max.
        // Here that is 50 of 100.
        mCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(),R.string.check_progress_desc), ProgressUtils.getPercent(50,100),50,100));
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
