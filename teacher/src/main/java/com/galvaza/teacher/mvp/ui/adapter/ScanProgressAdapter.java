/*
 * Supplies plain String items, not entities, to a RecyclerView for the scan progress list.
 * getLayoutId ignores viewType and returns one row layout, and getHolder wraps each row view in
 * ScanProgressHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.holder.ScanProgressHolder;

import java.util.List;

/**
 * 扫描进度适配器
 */
public class ScanProgressAdapter extends DefaultAdapter<String> {

    public ScanProgressAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ScanProgressHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_scan_progress;
    }
}
