/*
 * Lists help questions by their description. Tapping a row opens the answer screen, passing the
 * question's id in the text extra rid.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.HelpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The help questions; a tap opens the question's answer.
 */
class HelpAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {
    private final HelpActivity activity;

    HelpAdapter(HelpActivity activity, int layoutResId, List<HelpBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpBean question) {
        helper.setText(R.id.item_text, question.getProblemdescription());
        // The listener is set on every bind because rows are reused, so each tap opens the
        // question the row shows at that moment. Appending an empty string turns the id into text.
        helper.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, HelpDetailActivity.class)
                .putExtra("rid", question.getProblemid() + "")));
    }
}
