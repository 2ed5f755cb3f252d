/*
 * Binds a PaperEntity to a home-screen row with two circular progress views. One shows scanned
 * against total and the other shows marked against task count, each paired with done and remaining
 * counts. The isDtUnion flag and the paper state pick which of two check and two analysis
 * containers are visible. The holder itself is the click listener for all four containers.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.constraint.Group;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.widget.CircleProgress;

public class HomeCheckHolder extends BaseHolder<PaperEntity> {
    @BindView(R.id.item_tv_subject)
    TextView mTvSubject;
    @BindView(R.id.item_cp_scanning)
    CircleProgress mScanProgress;
    @BindView(R.id.tv_scanned_count)
    TextView mTvScannedCount;
    @BindView(R.id.tv_not_scan_count)
    TextView mTvNotScanCount;
    @BindView(R.id.item_cp_check)
    CircleProgress mCheckProgress;
    @BindView(R.id.tv_checked_count)
    TextView mTvCheckedCount;
    @BindView(R.id.tv_not_check_count)
    TextView mTvNotCheckCount;
    @BindView(R.id.item_ll_check)
    LinearLayout mllCheck;
    @BindView(R.id.item_ll_analysis)
    LinearLayout mllAnalysis;
    @BindView(R.id.item_rl_analysis)
    RelativeLayout mRlAnalysis;
    @BindView(R.id.item_rl_check)
    RelativeLayout mRlCheck;
    @BindView(R.id.group_scan)
    Group mGroupScan;


    public HomeCheckHolder(View itemView) {
        super(itemView);
        mllCheck.setOnClickListener(this);
        mRlCheck.setOnClickListener(this);
        mllAnalysis.setOnClickListener(this);
        mRlAnalysis.setOnClickListener(this);
    }

    @Override
    public void setData(PaperEntity data, int position) {
        mTvSubject.setText(data.getPaperName());

        // Remaining counts are plain differences: a total of 50 with 42 scanned shows 42 and 8,
        // and nothing clamps the result at zero.
        mTvScannedCount.setText(String.valueOf(data.getScanCount()));
        mTvNotScanCount.setText(String.valueOf(data.getTotalCount() - data.getScanCount()));
        // The scan ring draws its value text only when isDtUnion is not 1.
        mScanProgress.setDrawValue(data.getIsDtUnion() != 1);
        mScanProgress.setMaxValue(data.getTotalCount());
        mScanProgress.setValue(data.getScanCount());

        mTvCheckedCount.setText(String.valueOf(data.getMarkCount()));
        mTvNotCheckCount.setText(String.valueOf(data.getTaskCount() - data.getMarkCount()));
        mCheckProgress.setMaxValue(data.getTaskCount());
        mCheckProgress.setValue(data.getMarkCount());

        // Every branch sets all four containers, so a recycled row never keeps a previous item's
        // visibility. State 7 hides both check containers and the linear analysis one, leaving
        // only the relative analysis container, which is itself hidden when isDtUnion is 1. Any
        // other state shows the linear check and analysis pair, or only the relative check
        // container when isDtUnion is 1.
        if (data.getPaperState() == 7) {
            mllCheck.setVisibility(View.GONE);
            mRlCheck.setVisibility(View.GONE);
            mllAnalysis.setVisibility(View.GONE);
            mRlAnalysis.setVisibility(data.getIsDtUnion() == 1 ? View.GONE : View.VISIBLE);
        } else {
            if (data.getIsDtUnion() != 1) {
                mllCheck.setVisibility(View.VISIBLE);
                mllAnalysis.setVisibility(View.VISIBLE);
                mRlCheck.setVisibility(View.GONE);
            } else {
                mllCheck.setVisibility(View.GONE);
                mllAnalysis.setVisibility(View.GONE);
                mRlCheck.setVisibility(View.VISIBLE);
            }
            mRlAnalysis.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the scan group's space in the layout.
        mGroupScan.setVisibility(data.getIsDtUnion() == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
