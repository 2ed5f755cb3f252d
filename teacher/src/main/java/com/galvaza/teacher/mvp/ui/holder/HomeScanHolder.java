/*
 * Shows one paper's scan progress in a list row: the subject name, scanned and unscanned counts,
 * and a circular progress drawn against the total. The text under the progress and the start-check
 * button swap places by paper state. The progress label and the count group are driven by the
 * union flag. Every call sets each of these views in both branches, so a reused holder keeps
 * nothing from the item it showed before.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.widget.CircleProgress;

public class HomeScanHolder extends BaseHolder<PaperEntity> {

    @BindView(R.id.item_tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_scanned_count)
    TextView mTvScannedCount;
    @BindView(R.id.tv_not_scan_count)
    TextView mTvNotScanCount;
    @BindView(R.id.item_cp_scanning)
    CircleProgress mScanProgress;
    @BindView(R.id.item_tv_desc)
    TextView mTvDesc;
    @BindView(R.id.item_btn_start_check)
    Button mBtnCheck;
    @BindView(R.id.item_group_scan)
    Group mGroupScan;

    /**
     * The base constructor must have filled the bound fields, since mBtnCheck is used right after
     * it; a tap on the button goes to the holder's own click handling.
     */
    public HomeScanHolder(View itemView) {
        super(itemView);
        mBtnCheck.setOnClickListener(this);
    }

    @Override
    public void setData(PaperEntity data, int position) {
        mTvSubject.setText(data.getPaperName());
        mTvScannedCount.setText(String.valueOf(data.getScanCount()));
        // The unscanned count is the total minus the scanned count; for example, 40 papers with 25
        // scanned shows 15.
        mTvNotScanCount.setText(String.valueOf(data.getTotalCount()-data.getScanCount()));
        // The number is drawn inside the circle only when getIsDtUnion is not 1.
        mScanProgress.setDrawValue(data.getIsDtUnion() != 1);
        mScanProgress.setMaxValue(data.getTotalCount());
        mScanProgress.setValue(data.getScanCount());

        // State 2 shows the scanning text, and states 3 or 5 show the scanned text. Any other
        // state clears the text.
        if (data.getPaperState() == 2) {
            mTvDesc.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.home_scanning));
        } else if (data.getPaperState() == 3 || data.getPaperState() == 5) {
            mTvDesc.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.home_scanned));
        } else {
            mTvDesc.setText("");
        }

        // State 4 shows the check button in place of the description, so the description is hidden
        // there even though it was just cleared. Every other state shows the description and hides
        // the button.
        if (data.getPaperState() == 4) {
            mBtnCheck.setVisibility(View.VISIBLE);
            mTvDesc.setVisibility(View.GONE);
        } else {
            mBtnCheck.setVisibility(View.GONE);
            mTvDesc.setVisibility(View.VISIBLE);
        }


        // A union value of 1 hides the whole count group. Any other value shows it.
        mGroupScan.setVisibility(data.getIsDtUnion() == 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
