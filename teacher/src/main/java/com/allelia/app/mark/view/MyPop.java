/*
 * Shows reviewed tasks in a focusable pop-up whose content is a ListView sized to fit its content.
 * setData puts a ReviewAdapter over the task list, and item taps go to the listener given to
 * setOnItemClickListener.
 */
package com.allelia.app.mark.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.allelia.app.mark.adapter.ReviewAdapter;
import com.allelia.app.mark.model.BufferBean;

import java.util.List;

/**
 * A pop-up list of reviewed papers (rows review_lv_item).
 */
public class MyPop extends PopupWindow {

    private final ListView listView;

    public MyPop(Context context) {
        super(new ListView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The ListView is created in the super call, so it is read back here through
        // getContentView.
        listView = (ListView) getContentView();
    }

    public void setData(List<BufferBean.DataBean.BufferTaskBean> tasks) {
        // Each call replaces the adapter with a new one over tasks.
        listView.setAdapter(new ReviewAdapter(listView.getContext(), tasks));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
