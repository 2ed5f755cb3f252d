/*
 * Lists the recorded exams for BiJiaoDelActivity, check-marking the chosen ones and flipping a
 * choice on tap.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The recorded exams, marked when chosen; a tap chooses or leaves one.
 */
class BiJiaoDelAdapter extends BaseQuickAdapter<Bijiao, BaseViewHolder> {

    BiJiaoDelAdapter(BiJiaoDelActivity activity, int layoutResId, List<Bijiao> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Bijiao exam) {
        helper.setText(R.id.item_text, (exam.is_check() ? "✓ " : "") + exam.getProjectname());
        // A fresh listener is attached on each bind, since a recycled row would otherwise keep the
        // one for a previous exam.
        helper.itemView.setOnClickListener(v -> {
            // Toggles is_check on the exam object itself, and notifyDataSetChanged redraws all
            // rows so the mark appears or disappears at once.
            exam.setIs_check(!exam.is_check());
            notifyDataSetChanged();
        });
    }
}
