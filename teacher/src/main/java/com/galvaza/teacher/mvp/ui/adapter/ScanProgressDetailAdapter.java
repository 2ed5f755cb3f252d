/*
 * Supplies plain String items to a RecyclerView for the scan progress detail list. Every viewType
 * gets the same row layout, and getHolder wraps each row view in ScanProgressDetailHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.holder.ScanProgressDetailHolder;

import java.util.List;

/**
 * 扫描进度详情适配器
 */
public class ScanProgressDetailAdapter extends DefaultAdapter<String> {

    public ScanProgressDetailAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ScanProgressDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_scan_progress_detail;
    }
}
