/*
 * Shows videos as padded TextViews built in code, each bound to two lines: the video name, then
 * its description. A tap passes the video id, turned into a string, to the listener given at
 * construction. The list is read directly, so the caller has to notify after changing it.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.model.VideoList;

import java.util.List;

/**
 * Found videos, one row each: name and description; a tap hands the video's id to the screen.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnVideoClickListener {
        void onVideoClick(String videoId);
    }

    private final Context context;
    private final List<VideoList> items;
    private final OnVideoClickListener listener;

    public VideoListAdapter(Context context, List<VideoList> items, OnVideoClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12 dp in pixels, so density 3 gives 36 px on every side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        // An empty anonymous holder is enough because binding casts itemView straight to TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoList video = items.get(position);
        ((TextView) holder.itemView).setText(video.getVideoname() + "\n" + video.getDescrip());
        // Joining the id with an empty string gives its text form, so an id of 42 is sent as "42".
        holder.itemView.setOnClickListener(v -> listener.onVideoClick(video.getVideoid() + ""));
    }
}
