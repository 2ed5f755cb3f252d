package com.allelia.ywyapp.teacher.ui.fragment;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The rows of a chart's key or of a table on the analysis page, one text each.
 */
class ChartRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ChartRowAdapter(int layoutResId, List<String> rows) {
        super(layoutResId, rows);
    }

    @Override
    protected void convert(BaseViewHolder helper, String row) {
        helper.setText(R.id.item_text, row);
    }
}
