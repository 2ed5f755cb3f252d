/*
 * Lists the paper's items by name. A tap opens AnswerActivity with SubjectActivity's current exam
 * context plus the tapped item.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PaperList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The paper's items with their score rates; a tap opens the item's answer and analysis.
 */
class SubjectPaperAdapter extends BaseQuickAdapter<PaperList.ItemsBean, BaseViewHolder> {
    private final SubjectActivity activity;
    private final PaperList paper;

    SubjectPaperAdapter(SubjectActivity activity, int layoutResId, List<PaperList.ItemsBean> data, PaperList paper) {
        super(layoutResId, data);
        this.activity = activity;
        this.paper = paper;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PaperList.ItemsBean item) {
        helper.setText(R.id.item_text, item.itemname);
        // The activity's ids are read when the row is tapped, not when it is bound, so they carry
        // their values at that moment. The position is the item's index in the adapter's current
        // data, found by indexOf. The whole PaperList is attached, not only the tapped item, which
        // requires it to be Serializable or Parcelable.
        helper.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, AnswerActivity.class)
                .putExtra("projectid", activity.projectId).putExtra("districtid", activity.districtId)
                .putExtra("paperid", activity.paperId).putExtra("schoolid", activity.schoolId)
                .putExtra("classid", activity.classId).putExtra("kldm", activity.subjectCode)
                .putExtra("itemid", item.itemid).putExtra("position", getData().indexOf(item))
                .putExtra("paperList", paper)));
    }
}
