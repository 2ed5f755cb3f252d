/*
 * Shows the teacher's subjects by name. Tapping one starts SubjectListActivity with that subject's
 * id and name.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The teacher's subjects; a tap opens the subject's wrong questions.
 */
class SubjectGridAdapter extends BaseQuickAdapter<SubjectBean.SubjectsBean, BaseViewHolder> {
    private final ChooseSubjectActivty activity;

    SubjectGridAdapter(ChooseSubjectActivty activity, int layoutResId, List<SubjectBean.SubjectsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubjectBean.SubjectsBean subject) {
        helper.setText(R.id.item_text, subject.getSubjectname());
        // Appending "" turns the id into a String, so an id of 7 travels as "7" under "ids".
        // SubjectListSearchListener reads it back with getStringExtra and passes it on to
        // WrongSearchActivity.
        helper.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, SubjectListActivity.class)
                .putExtra("ids", subject.getSubjectid() + "").putExtra("subject", subject.getSubjectname())));
    }
}
