/*
 * Base adapter for the video grids. Subclasses supply a cell's text through name and its tap
 * action through open. This class reuses a TextView cell or builds a new one, pads and centres it,
 * and binds the item at that position. Item ids are simply the positions.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A grid of videos: each cell shows the video's name; a tap opens it through the screen.
 */
abstract class VideoGridBase<T> extends BaseAdapter {

    private final Context context;
    private final List<T> items;

    VideoGridBase(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    abstract String name(T item);

    abstract void open(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; anything else is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 8 dp in pixels, so density 2 gives 16 px. Padding and centring are set again on each
        // bind, which covers new and reused cells alike.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        final T item = items.get(position);
        view.setText(name(item));
        // The listener is replaced on every bind, so a reused cell opens the item it shows now.
        view.setOnClickListener(v -> open(item));
        return view;
    }
}
