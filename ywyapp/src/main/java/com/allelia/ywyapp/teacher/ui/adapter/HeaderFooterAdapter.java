/*
 * Hands every list callback straight to one wrapped RecyclerView adapter. After attaching, it also
 * repeats the wrapped adapter's change notifications as its own, so the list showing this wrapper
 * redraws when the inner data changes. Count, view types, holders and binding all come from the
 * inner adapter unchanged, so positions here match inner positions one for one.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps a list adapter: shows what it shows, and follows its changes.
 */
public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as a raw type so the wrapped adapter's holder type can be anything.
     */
    private final RecyclerView.Adapter inner;

    /** inner: a RecyclerView.Adapter. */
    public HeaderFooterAdapter(T inner) {
        // The cast throws ClassCastException at construction if the argument is not a
        // RecyclerView.Adapter.
        this.inner = (RecyclerView.Adapter) inner;
    }

    /** Shows this adapter in the list, and the list again whenever the wrapped one changes. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        // Each notification keeps its positions because this wrapper adds no rows of its own. The
        // observer goes on before the adapter is set, so any change made after attaching reaches
        // the list.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is forwarded as one item going from fromPosition to toPosition.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
        // From here on the list calls the delegating methods below.
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    /**
     * The raw inner type makes this call unchecked, but the holder always comes from the inner
     * adapter's own onCreateViewHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }
}
