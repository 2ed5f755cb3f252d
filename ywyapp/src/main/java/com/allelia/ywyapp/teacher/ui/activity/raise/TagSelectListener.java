/*
 * Turns a tag selection into a call on the screen, passing the chosen knowledge point and its
 * index.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.widget.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * Choosing a further knowledge point lists its videos.
 */
class TagSelectListener implements TagFlowLayout.OnSelectListener {
    private final RaiseActivity activity;
    private final List<MonthBean> data;

    TagSelectListener(RaiseActivity activity, List<MonthBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onSelected(Set<Integer> selected) {
        // An empty set, as after deselecting a tag, does nothing.
        if (!selected.isEmpty()) {
            // The screen reads the index out of the set's text form, and that index must be valid
            // for data.
            int position = activity.parseSelectedPosition(selected.toString());
            activity.onKnowledgeSelected(data.get(position), position);
        }
    }
}
