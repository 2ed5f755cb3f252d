/*
 * Shows a name string in a row whose mTvUnscan text forwards clicks to this holder.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;

public class ScanProgressHolder extends BaseHolder<String> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_missnum)
    TextView mTvMissnum;
    @BindView(R.id.tv_unscan)
    TextView mTvUnscan;

    public ScanProgressHolder(View itemView) {
        super(itemView);
        // Registers this holder as mTvUnscan's click listener. The view must already be bound by
        // the time super(itemView) returns, or this line throws.
        mTvUnscan.setOnClickListener(this);
    }

    @Override
    public void setData(String data, int position) {
        mTvName.setText(data);
    }
}
