/*
 * Holds one row view and lets adapters set a TextView's text by its id.
 */
package com.allelia.app.mark.recycleview;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

public class BaseRecycleHolder extends RecyclerView.ViewHolder {

    public BaseRecycleHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with viewId must be a TextView inside this row, or the lookup or cast fails.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
