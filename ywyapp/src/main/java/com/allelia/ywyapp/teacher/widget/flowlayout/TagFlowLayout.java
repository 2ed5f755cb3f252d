/*
 * Builds one child view per adapter item and makes the tags behave as a single-choice group.
 * setAdapter clears the old children, asks the adapter for each view and gives it a click handler.
 * On a tap the handler marks only that child selected, then calls the click listener and then the
 * select listener. The listeners are read when a tap happens, so they can be set before or after
 * the adapter.
 */
package com.allelia.ywyapp.teacher.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * A FlowLayout of tags from an adapter: a tap selects the tapped tag alone and tells both
 * listeners.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = view(adapter, i);
            tag.setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    // Children are added in adapter order, so child index j is position j and
                    // exactly one child ends up selected.
                    getChildAt(j).setSelected(j == position);
                }
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(v, position, this);
                }
                if (selectListener != null) {
                    selectListener.onSelected(Collections.singleton(position));
                }
            });
            addView(tag);
        }
    }

    /**
     * The generic helper captures the adapter's item type, so getItem's result passes to getView
     * without a cast.
     */
    private <T> View view(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }
}
