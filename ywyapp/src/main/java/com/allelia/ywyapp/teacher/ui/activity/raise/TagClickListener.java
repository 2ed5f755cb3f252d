package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.widget.flowlayout.FlowLayout;
import com.allelia.ywyapp.teacher.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * A tap on a tag: the choice itself is handled when the tag is selected (TagSelectListener).
 */
class TagClickListener implements TagFlowLayout.OnTagClickListener {

    TagClickListener(RaiseActivity activity, List<MonthBean> data) {
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return true;
    }
}
