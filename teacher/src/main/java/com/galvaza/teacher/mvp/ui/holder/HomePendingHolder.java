/*
 * Binds a pending row that shows only the paper's name. Unlike the check and progress holders, its
 * constructor registers no click listener of its own.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;

public class HomePendingHolder extends BaseHolder<PaperEntity> {
    @BindView(R.id.item_tv_subject)
    TextView mTvSubject;

    public HomePendingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PaperEntity data, int position) {
        mTvSubject.setText(data.getPaperName());
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
