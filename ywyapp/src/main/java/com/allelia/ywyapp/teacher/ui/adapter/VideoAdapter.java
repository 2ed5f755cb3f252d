/*
 * Fills the shared video grid with VideoList items. Each cell is titled with getVideoname, and a
 * tap passes the whole VideoList to the VideoItemListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.VideoList;

import java.util.List;

/**
 * The videos of a subject or knowledge point.
 */
public class VideoAdapter extends VideoGridBase<VideoList> {

    /**
     * Receives the tapped VideoList object itself.
     */
    public interface VideoItemListener {
        void openVideo(VideoList video);
    }

    private final VideoItemListener listener;

    public VideoAdapter(Context context, List<VideoList> items, VideoItemListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    String name(VideoList item) {
        return item.getVideoname();
    }

    @Override
    void open(VideoList item) {
        listener.openVideo(item);
    }
}
