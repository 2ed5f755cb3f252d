/*
 * Placeholder row holder for PaperEntity lists: it binds no views and leaves setData empty, so
 * only its layout is shown.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;

public class HomeEmptyHolder extends BaseHolder<PaperEntity> {
    public HomeEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }

    @Override
    public void setData(PaperEntity data, int position) {

    }
}
