/*
 * Fills the shared video grid with HotVideo items. Each cell is titled with getVideoname, and a
 * tap passes the whole video to the listener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.HotVideo;

import java.util.List;

/**
 * The most watched videos.
 */
public class HotVideoAdapter extends VideoGridBase<HotVideo> {

    /**
     * Receives the tapped HotVideo object itself.
     */
    public interface HotVideoClickListener {
        void onHotVideoClick(HotVideo video);
    }

    private final HotVideoClickListener listener;

    public HotVideoAdapter(Context context, List<HotVideo> items, HotVideoClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    String name(HotVideo item) {
        return item.getVideoname();
    }

    @Override
    void open(HotVideo item) {
        listener.onHotVideoClick(item);
    }
}
