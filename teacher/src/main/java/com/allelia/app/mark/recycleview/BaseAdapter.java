/*
 * Binds a list of items to RecyclerView rows. Subclasses choose the row layout for each view type
 * and fill each row in convert. The adapter creates the holder, binds the item at each position
 * and forwards row taps to one optional listener. The list is stored as given, not copied, so
 * later changes to it show only after the adapter is notified.
 */
package com.allelia.app.mark.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter: each row is inflated from getLayoutId, filled by convert, and a tap on it goes
 * to the item click listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {

    protected final Context context;
    /**
     * May be null; getItemCount then reports no rows, so no row is ever bound from it.
     */
    protected final List<T> datas;
    private OnCustomItemClickListener<T> listener;

    public BaseAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public interface OnCustomItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener<T> listener) {
        this.listener = listener;
    }

    protected abstract int getLayoutId(int viewType);

    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached (false), so the parent's layout params apply
        // while RecyclerView adds the row itself.
        return new BaseRecycleHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder holder, final int position) {
        // The item and position are captured when the row is bound, and a tap reports those
        // values. The listener field is read at tap time, so a listener set after binding still
        // receives taps.
        final T item = datas.get(position);
        convert(holder, item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
