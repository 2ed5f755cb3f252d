/*
 * Lists a subject's wrong questions, with the title and time on two lines. A tap starts
 * WrongActivity with the question's item, grade and subject ids as extras.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Wrong questions, one row each; a tap opens the question.
 */
class WrongListAdapter extends BaseQuickAdapter<SubjectList, BaseViewHolder> {
    private final SubjectListActivity owner;

    WrongListAdapter(SubjectListActivity owner, int layoutResId) {
        // The adapter starts with no data; the owning screen fills it later.
        super(layoutResId);
        this.owner = owner;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubjectList item) {
        // A row reads title, line break, time. A null field is shown as the word null.
        helper.setText(R.id.item_text, item.title + "\n" + item.time);
        // The owning activity is the Intent context. The extra keys match those used by the other
        // wrong-question lists.
        helper.itemView.setOnClickListener(v -> owner.startActivity(new Intent(owner, WrongActivity.class)
                .putExtra("item_ids", item.itemid).putExtra("grade_ids", item.gradeid)
                .putExtra("subject_ids", item.subjectid)));
    }
}
