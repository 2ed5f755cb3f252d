/*
 * Shows each exam by its project name. A tap either turns the exam into a comparison record and
 * closes the activity, or opens ClassAnalyseActivity. That intent carries the exam's grade id,
 * project id, project name and the adapter's whole current list. The static bijiao method copies
 * the exam's grade, project, paper and subject fields into a new Bijiao.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.ui.activity.main.ClassAnalyseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;

/**
 * The grade's exams; a tap opens the exam's analysis, or, when the page was opened to add an exam
 * to the comparison, records the exam and goes back to the comparison.
 */
public class SearchMoreAdapter extends BaseQuickAdapter<ClassLevelBean, BaseViewHolder> {
    private final SearchMoreShowContentFragment fragment;

    SearchMoreAdapter(SearchMoreShowContentFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassLevelBean exam) {
        helper.setText(R.id.item_text, exam.projectname);
        helper.itemView.setOnClickListener(v -> {
            // The value "1" selects compare mode; any other value, including null, opens the
            // analysis, and writing the constant first keeps a null bijiaoType from throwing.
            if ("1".equals(fragment.bijiaoType)) {
                fragment.recordBijiao(bijiao(exam));
                fragment.getActivity().finish();
                return;
            }
            // The list is cast to Serializable so it fits in the intent; this works only when
            // getData returns a serializable list such as an ArrayList.
            fragment.startActivity(new Intent(fragment.getActivity(), ClassAnalyseActivity.class)
                    .putExtra("grade_ids", exam.gradeid).putExtra("project_ids", exam.projectid)
                    .putExtra("project_name", exam.projectname).putExtra("list", (Serializable) getData()));
        });
    }

    /** The exam as a comparison record. */
    public static Bijiao bijiao(ClassLevelBean exam) {
        Bijiao bijiao = new Bijiao();
        bijiao.setGradeid(exam.gradeid);
        bijiao.setGradename(exam.gradename);
        bijiao.setProjectid(exam.projectid);
        bijiao.setProjectname(exam.projectname);
        bijiao.setPapername(exam.papername);
        bijiao.setSubjectid(exam.subjectid);
        bijiao.setPaperid(exam.paperid);
        return bijiao;
    }
}
