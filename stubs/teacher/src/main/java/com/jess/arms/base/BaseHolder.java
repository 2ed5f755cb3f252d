/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/** A row of a DefaultAdapter: its views are bound when it is made, and clicks go to the adapter. */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    private OnViewClickListener onViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Lets go of what the row holds when the list is released. */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    void setOnItemClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }
}
