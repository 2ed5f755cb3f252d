/*
 * Lists interaction posts in rows inflated from layout_interaction_item. onCreateViewHolder
 * inflates a row, Holder looks up its two text views once, and onBindViewHolder fills the title
 * and one formatted info line and sets the tap. Only the post's tid leaves the adapter, through
 * the listener given at construction. The list is read directly, so the caller has to notify after
 * changing it.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.InteractionBean;

import java.util.List;

/**
 * The notices, homework or questions of the interaction tab: title, then author, time, views and
 * comments; a tap hands the post's id to the page.
 */
public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.Holder> {

    public interface OnInteractionClickListener {
        void onItemClick(String tid);
    }

    private final Context context;
    private final List<InteractionBean> items;
    private final OnInteractionClickListener listener;

    public InteractionAdapter(Context context, List<InteractionBean> items, OnInteractionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the two text views so that binding does not search the row again each time.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.interaction_item_title);
            info = view.findViewById(R.id.interaction_item_info);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.layout_interaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final InteractionBean item = items.get(position);
        holder.title.setText(item.getNoticetitle());
        // The four values fill interaction_item_info's format arguments in this order: author,
        // last update time, view count, comment count.
        holder.info.setText(context.getString(R.string.interaction_item_info, item.getAuthor(),
                item.getLast_update_time(), item.getView_count(), item.getComment_count()));
        // item is captured at each bind, so a recycled row reports the tid of the post last bound
        // to it.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getTid()));
    }
}
