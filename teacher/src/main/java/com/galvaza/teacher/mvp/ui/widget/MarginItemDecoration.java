package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * Space around each row of a list: the horizontal margin on both sides, the vertical one above
 * the first row and below every row (both in dp).
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public MarginItemDecoration(Context context, int margin) {
        this(context, margin, margin);
    }

    public MarginItemDecoration(Context context, int horizontal, int vertical) {
        this.horizontal = ArmsUtils.dip2px(context, horizontal);
        this.vertical = ArmsUtils.dip2px(context, vertical);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal, parent.getChildAdapterPosition(view) == 0 ? vertical : 0, horizontal, vertical);
    }
}
