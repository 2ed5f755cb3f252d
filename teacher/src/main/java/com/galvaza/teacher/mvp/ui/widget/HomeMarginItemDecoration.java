package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/**
 * The home list's spacing: the head row spans the width, each paper row below it is a card with
 * 15dp at its sides and 10dp under it.
 */
public class HomeMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int side;
    private final int bottom;

    public HomeMarginItemDecoration(Context context) {
        side = ArmsUtils.dip2px(context, 15);
        bottom = ArmsUtils.dip2px(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, bottom);
        } else {
            outRect.set(side, 0, side, bottom);
        }
    }
}
