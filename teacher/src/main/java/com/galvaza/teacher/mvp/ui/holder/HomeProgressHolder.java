/*
 * Binds a row listing progress for a paper's other papers. For each entry in getOtherPaper it
 * builds a SubjectProgress view into a container. It shows an analysis button, wired to the
 * holder's click handling, only when some entry has marks.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.widget.SubjectProgress;

public class HomeProgressHolder extends BaseHolder<PaperEntity> {
    @BindView(R.id.item_tv_subject)
    TextView mTvSubject;
    @BindView(R.id.item_ll_progress)
    LinearLayout mLinearProgress;
    @BindView(R.id.item_btn_analysis)
    Button mAnalysisBtn;

    public HomeProgressHolder(View itemView) {
        super(itemView);
        mAnalysisBtn.setOnClickListener(this);
    }

    @Override
    public void setData(PaperEntity data, int position) {
        // Needed because the holder is reused; without clearing, each bind would append another
        // full set of progress views.
        mLinearProgress.removeAllViews();
        // The title is this row's own paper name.
        mTvSubject.setText(data.getPaperName());
        boolean showAnalysis = false;
        // getOtherPaper must not return null. An empty list leaves the container empty and the
        // button hidden.
        for (PaperEntity paper : data.getOtherPaper()) {
            SubjectProgress progress = new SubjectProgress(itemView.getContext());
            progress.setData(paper.getPaperName(), paper.getTotalCount(), paper.getScanCount(),
                    paper.getTaskCount(), paper.getMarkCount(), paper.getIsDtUnion());
            mLinearProgress.addView(progress);
            if (paper.getMarkCount() > 0) {
                showAnalysis = true;
            }
        }

        // An isDtUnion of 1 on the row itself hides the button, whatever the entries' mark counts
        // are.
        if (data.getIsDtUnion() == 1) {
            showAnalysis = false;
        }

        mAnalysisBtn.setVisibility(showAnalysis ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
