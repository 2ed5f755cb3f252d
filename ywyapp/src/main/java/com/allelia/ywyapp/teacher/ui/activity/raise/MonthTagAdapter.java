/*
 * Builds one plain text view per knowledge point for a flow layout, labelled with the point's
 * name. Only the first list is handed to the tag adapter.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.widget.flowlayout.FlowLayout;
import com.allelia.ywyapp.teacher.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * The further knowledge points, one tag each.
 */
class MonthTagAdapter extends TagAdapter<MonthBean> {
    private final Context context;

    MonthTagAdapter(Context context, List<MonthBean> data, List<MonthBean> shown) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MonthBean tag) {
        TextView view = new TextView(context);
        // Converts 8 density-independent pixels to pixels: at density 2.0, pad is 16, giving 16 px
        // left and right and 8 px top and bottom.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(tag.getName());
        return view;
    }
}
