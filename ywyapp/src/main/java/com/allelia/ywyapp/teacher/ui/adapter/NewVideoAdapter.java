/*
 * Fills the shared video grid with NewVideo items. Each cell is titled with getVideoname, and a
 * tap passes the whole video to the NewVideoClickListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.NewVideo;

import java.util.List;

/**
 * The newest videos.
 */
public class NewVideoAdapter extends VideoGridBase<NewVideo> {

    /**
     * Receives the tapped NewVideo object itself.
     */
    public interface NewVideoClickListener {
        void onNewVideoClick(NewVideo video);
    }

    private final NewVideoClickListener listener;

    public NewVideoAdapter(Context context, List<NewVideo> items, NewVideoClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    String name(NewVideo item) {
        return item.getVideoname();
    }

    @Override
    void open(NewVideo item) {
        listener.onNewVideoClick(item);
    }
}
