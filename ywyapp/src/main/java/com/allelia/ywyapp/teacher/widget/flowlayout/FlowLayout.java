/*
 * Lays out children left to right and wraps to a new line when the next child, margins included,
 * would pass the width inside the padding. onMeasure walks the visible children to find the widest
 * line and the sum of line heights, which are used only for a dimension that is not EXACTLY.
 * onLayout repeats the same wrapping against the final width and records each line's views, height
 * and width in the protected lists. It then positions the lines top to bottom, aligning each one
 * left, centred or right according to gravity. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.allelia.ywyapp.teacher.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.allelia.ywyapp.teacher.AttrRes;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Rebuilt on every onLayout: each of the three lists holds one entry per line, at the same
     * index.
     */
    protected List<List<View>> childLines = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();
    private List<View> currentLine = new ArrayList<>();
    /**
     * -1 aligns each line to the left padding, 0 centres it and 1 right-aligns it. With any other
     * value, left is not reset, so each line starts where the previous line ended.
     */
    private int gravity = -1;

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tagFlowLayout = context.obtainStyledAttributes(attrs, AttrRes.Styleable.TagFlowLayout);
        gravity = tagFlowLayout.getInt(2, gravity);
        tagFlowLayout.recycle();
    }


    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = 0;
            int childHeight = 0;
            // A GONE child takes no space, but when it is the last child it still closes the open
            // line so that line's width and height are counted.
            if (child.getVisibility() == View.GONE) {
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            } else {
                // Children are measured against the parent's own spec, then their margins are
                // added to get the space each takes on a line.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // Wraps when the child would overflow the inner width. With 300 px available and
                // three 120 px children, the first two form a 240 px line and the third starts a
                // second line, giving width 240 and a height of both lines together.
                if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    lineHeight = childHeight;
                    lineWidth = childWidth;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }

                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            }
        }

        // EXACTLY dimensions are used as given; otherwise the measured content plus padding is
        // reported.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clearing currentLine empties the list that was the last line of the previous pass; that
        // list becomes the first line of this pass.
        childLines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Same wrap test as onMeasure, but against the laid-out width. If the first child
            // alone is too wide, an empty line of width 0 and height 0 is recorded before it,
            // which places nothing and does not move top.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                childLines.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // Each line gets a new list, so lists already added to childLines are not changed
                // by later children.
                currentLine = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // The last, still open line is saved after the loop; with no visible children this is a
        // single empty line.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        childLines.add(currentLine);


        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = childLines.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = childLines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Centring splits the leftover inner width evenly: a width of 400, padding of
                    // 10 on each side and a 200 px line give (380 - 200) / 2 + 10 = 100.
                    left = ((width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2) + getPaddingLeft();
                    break;
                case 1:
                    // lineWidth includes the children's margins, so the last child's right margin
                    // ends at the right padding.
                    left = width - lineWidth - getPaddingRight();
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);

                // Advances by the child's width plus both margins, matching how lineWidth was
                // summed.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeight;
        }
    }


    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams. These three
     * overrides give that type to children from XML, to children added without params and to
     * children with params of another type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
