/*
 * Holds a row view for String data without binding any views, and setData leaves the row
 * unchanged.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class ScanProgressDetailHolder extends BaseHolder<String> {

    public ScanProgressDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {

    }
}
