/*
 * Renders each student row as one line of text; the adapter starts empty, and rows arrive when
 * data is set on it.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PaperGradeScrolBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The students' scores, one row each: name, score, class and grade rank.
 */
class ScoreAdapter extends BaseQuickAdapter<PaperGradeScrolBean.TableDataBean, BaseViewHolder> {

    ScoreAdapter(ScoreActivity activity, int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperGradeScrolBean.TableDataBean row) {
        // Fields are joined with two spaces in the order name, score, class rank and grade rank.
        // For example, 95, 3 and 12 give "…  95  3  12". A null field prints as "null".
        helper.setText(R.id.item_text, row.studentname + "  " + row.paperzf + "  " + row.classorder + "  " + row.gradeorder);
    }
}
