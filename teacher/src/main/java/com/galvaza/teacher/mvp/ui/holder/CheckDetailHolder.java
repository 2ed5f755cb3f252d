/*
 * Binds one PaperRoleEntity row in a list. The row shows a title joined from the paper and item
 * names, and a finished-versus-maximum count shown either as a progress bar or as a text line. An
 * action label is chosen by how far the work has got. The holder is the click listener for the
 * action view, and setData sets every view on each call, so a recycled row carries nothing over
 * from its previous item.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.widget.HorizontalProgress;

public class CheckDetailHolder extends BaseHolder<PaperRoleEntity> {
    @BindView(R.id.item_tv_title)
    TextView mTvTitle;
    @BindView(R.id.item_horizontal_progress)
    HorizontalProgress mHorizontalProgress;
    @BindView(R.id.item_tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.item_tv_action)
    TextView mTvAction;

    public CheckDetailHolder(View itemView) {
        super(itemView);
        mTvAction.setOnClickListener(this);
    }

    @Override
    public void setData(PaperRoleEntity data, int position) {
        mTvTitle.setText(String.format("%s%s", data.getPapername(), data.getItemname()));
        // A zero or negative maximum and an ordinary maximum both use the finished/max string;
        // only a maximum of exactly 1000000 switches to the string that shows the finished count
        // alone.
        if (data.getTeacherMaxWorkCnt() <= 0) {
            mTvStatistics.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_detail_statistics),
                    data.getFinishcnt(), data.getTeacherMaxWorkCnt()));
        } else if (data.getTeacherMaxWorkCnt() == 1000000) {
            mTvStatistics.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_detail_finish_statistics),
                    data.getFinishcnt()));
        } else {
            mTvStatistics.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_detail_statistics),
                    data.getFinishcnt(), data.getTeacherMaxWorkCnt()));
        }
        // Percent example: 30 finished of 120 gives calcPercent 25.0, which is passed first,
        // followed by 30 and 120, to the progress format string.
        mHorizontalProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.check_progress_desc),
                calcPercent(data.getFinishcnt(), data.getTeacherMaxWorkCnt()),
                data.getFinishcnt(), data.getTeacherMaxWorkCnt()));
        mHorizontalProgress.setMax(data.getTeacherMaxWorkCnt());
        mHorizontalProgress.setValue(data.getFinishcnt());
        // The progress bar and the statistics text are mutually exclusive, and isShowProgress
        // picks which one is visible.
        mHorizontalProgress.setVisibility(data.isShowProgress() ? View.VISIBLE : View.GONE);
        mTvStatistics.setVisibility(data.isShowProgress() ? View.GONE : View.VISIBLE);
        // Zero finished shows the start label even when the maximum is 0. With a maximum of 0 and
        // 5 finished, 5 >= 0 picks the review label, while 3 of 10 falls through to the continue
        // label.
        if (data.getFinishcnt() == 0) {
            mTvAction.setText("开始\n阅卷");
        } else if (data.getFinishcnt() >= data.getTeacherMaxWorkCnt()) {
            mTvAction.setText("回评");
        } else {
            mTvAction.setText("继续\n阅卷");
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }

    /**
     * Returns 0 for a zero total instead of dividing by it. Because item is a float, int counts
     * give a fractional percent: 1 of 3 gives about 33.33.
     */
    private float calcPercent(float item, int total) {
        return total == 0 ? 0 :  item * 100F / total;
    }
}
