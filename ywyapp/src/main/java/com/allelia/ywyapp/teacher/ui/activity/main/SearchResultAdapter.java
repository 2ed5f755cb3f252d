package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.fragment.SearchMoreAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * The exams found; a tap opens the exam's analysis, or, when the search was opened to add an exam
 * to the comparison, records the exam and goes back to the comparison (the exam list under the
 * search closes too, on "back_bijao").
 */
class SearchResultAdapter extends BaseQuickAdapter<ClassLevelBean, BaseViewHolder> {
    private final SearchFragment fragment;
    private final List<ClassLevelBean> levels;

    SearchResultAdapter(SearchFragment fragment, int layoutResId, List<ClassLevelBean> data, List<ClassLevelBean> levels) {
        super(layoutResId, data);
        this.fragment = fragment;
        this.levels = levels;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassLevelBean exam) {
        helper.setText(R.id.item_text, exam.projectname);
        helper.itemView.setOnClickListener(v -> {
            if ("1".equals(fragment.bijaoType)) {
                fragment.saveRecord(SearchMoreAdapter.bijiao(exam));
                PreferenceUtils.put(fragment.getActivity(), "back_bijao", true);
                fragment.getActivity().finish();
                return;
            }
            fragment.startActivity(new Intent(fragment.getActivity(), ClassAnalyseActivity.class)
                    .putExtra("grade_ids", exam.gradeid).putExtra("project_ids", exam.projectid)
                    .putExtra("project_name", exam.projectname).putExtra("list", (Serializable) levels));
        });
    }
}
