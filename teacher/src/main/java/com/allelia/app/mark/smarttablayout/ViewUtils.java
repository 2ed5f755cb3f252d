/*
 * Gives a view's start and end edges in its parent's coordinates, swapping left and right when the
 * view lays out right to left. The tab indicator code can then measure tabs the same way in both
 * directions.
 */
package com.allelia.app.mark.smarttablayout;

import android.view.View;

/**
 * Tab edges, taking the layout direction into account.
 */
final class ViewUtils {

    static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    static int getWidth(View view) {
        return view.getWidth();
    }

    static int getStart(View view) {
        return getStart(view, false);
    }

    /** The start edge; without padding, the content's start edge. */
    static int getStart(View view, boolean withoutPadding) {
        // In right-to-left layout the start is the right edge. For example, left 100, right 300
        // and right padding 20 give a start of 280 without padding, or 300 with it.
        if (isLayoutRtl(view)) {
            return withoutPadding ? view.getRight() - view.getPaddingRight() : view.getRight();
        }
        return withoutPadding ? view.getLeft() + view.getPaddingLeft() : view.getLeft();
    }

    static int getEnd(View view, boolean withoutPadding) {
        if (isLayoutRtl(view)) {
            return withoutPadding ? view.getLeft() + view.getPaddingLeft() : view.getLeft();
        }
        return withoutPadding ? view.getRight() - view.getPaddingRight() : view.getRight();
    }
}
