/*
 * Fills the shared video grid with NewVideo items. Each cell is titled with getVideoname, and a
 * tap hands the whole video to the VideoItemClickListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.NewVideo;

import java.util.List;

/**
 * The videos suggested under a video.
 */
public class VideoGridAdapter extends VideoGridBase<NewVideo> {

    /**
     * Gets the tapped NewVideo object itself, not an id.
     */
    public interface VideoItemClickListener {
        void onItemClick(NewVideo video);
    }

    private final VideoItemClickListener listener;

    public VideoGridAdapter(Context context, List<NewVideo> items, VideoItemClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    String name(NewVideo item) {
        return item.getVideoname();
    }

    @Override
    void open(NewVideo item) {
        listener.onItemClick(item);
    }
}
