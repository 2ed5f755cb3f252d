/*
 * Fills a list row with one score table: a header row, then one SubjectScore row for each other
 * paper, each showing its full, highest and average marks. The more-link is wired to the holder's
 * click handling.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.widget.SubjectScore;

import java.util.List;

public class HomeScoreHolder extends BaseHolder<PaperEntity> {

    @BindView(R.id.item_ll_score)
    LinearLayout mLinearScore;
    @BindView(R.id.item_ll_score_more)
    LinearLayout mShowMore;

    public HomeScoreHolder(View itemView) {
        super(itemView);
        mShowMore.setOnClickListener(this);
    }

    @Override
    public void setData(PaperEntity data, int position) {
        // Rows are added on every bind, so old rows must be removed first. Without this, a reused
        // holder would stack up tables.
        mLinearScore.removeAllViews();
        List<PaperEntity> list = data.getOtherPaper();

        // The first SubjectScore is added without setData, as the header row.
        SubjectScore scoreTitle = new SubjectScore(itemView.getContext());
        mLinearScore.addView(scoreTitle);
        // getOtherPaper must not return null. An empty list leaves only the header row.
        for (PaperEntity item : list) {
            SubjectScore subjectScore = new SubjectScore(itemView.getContext());
            subjectScore.setData(item.getPaperName(), item.getFullMark(), item.getMaxMark(), item.getAvgMark());
            mLinearScore.addView(subjectScore);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
