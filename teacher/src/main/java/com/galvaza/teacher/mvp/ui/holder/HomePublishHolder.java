/*
 * Fills one home list row with a paper's results: setData writes the name, student count, full,
 * highest and average marks into five text views, and taps on the show-more layout go to this
 * holder.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;

public class HomePublishHolder extends BaseHolder<PaperEntity> {

    /**
     * These fields are assigned by ButterKnife from the item layout's ids, so each id must exist
     * in that layout.
     */
    @BindView(R.id.item_tv_subject)
    TextView mTvSubject;
    @BindView(R.id.item_tv_join_count)
    TextView mTvJoinCount;
    @BindView(R.id.item_tv_score_count)
    TextView mTvScoreCount;
    @BindView(R.id.item_tv_highest_count)
    TextView mTvHighestCount;
    @BindView(R.id.item_tv_average_count)
    TextView mTvAverageCount;
    @BindView(R.id.item_ll_publish_more)
    LinearLayout mShowMore;

    public HomePublishHolder(View itemView) {
        super(itemView);
        // mShowMore must already be bound when super() returns, since nothing in this class
        // assigns it; its clicks go to this holder as listener.
        mShowMore.setOnClickListener(this);
    }

    /**
     * All five text views are overwritten on every call, so a reused row keeps nothing from its
     * previous paper.
     */
    @Override
    public void setData(PaperEntity data, int position) {
        mTvSubject.setText(data.getPaperName());
        mTvJoinCount.setText(data.getStudentCount());
        mTvScoreCount.setText(data.getFullMark());
        mTvHighestCount.setText(data.getMaxMark());
        mTvAverageCount.setText(data.getAvgMark());
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
