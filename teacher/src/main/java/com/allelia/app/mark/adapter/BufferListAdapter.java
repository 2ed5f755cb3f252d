/*
 * Shows buffered marking tasks as rows of score and time, and tracks which row is selected.
 * setData replaces the list, and setSelectedPosition repaints every row. A row tap updates the
 * selection and then tells the listener, but only once a listener has been set.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BufferBean;

import java.util.List;

public class BufferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List data;

    /**
     * Starts at 0, so the first row is drawn red before any tap.
     */
    private int selectedPosition = 0; //选中的位置

    public BufferListAdapter(Context context) {
        this.context = context;
    }

    private OnBufferListItemListener listener;

    public interface OnBufferListItemListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BufferViewHolder) {
            final BufferViewHolder bufferHolder = (BufferViewHolder) holder;
            // A row whose entry is not a BufferTaskBean keeps whatever text, colour and click
            // handler its recycled view already had.
            if (data != null && data.size() > 0 && data.get(position) instanceof BufferBean.DataBean.BufferTaskBean) {
                // A whole mark sum such as 5.0 prints as 5分, while 4.5 stays 4.5分. The time keeps
                // characters 8–9 and 11–18 of createtime, so a yyyy-MM-dd HH:mm:ss value shows as
                // dd日HH:mm:ss. A string shorter than 19 characters throws
                // StringIndexOutOfBoundsException.
                final BufferBean.DataBean.BufferTaskBean task = (BufferBean.DataBean.BufferTaskBean) data.get(position);
                /** 设置分数 */
                bufferHolder.scoreView.setText((task.getMarksum() % 1 == 0 ? String.valueOf((int) task.getMarksum()) : String.valueOf(task.getMarksum())) + "分");
                /** 设置时间 */
                bufferHolder.timeView.setText(task.getCreatetime().substring(8, 10) + "日" +
                        task.getCreatetime().substring(11, 19));
                /** 判断是否显示红色 */
                if (selectedPosition == position) {
                    // Both texts turn red on the selected row. Every other row is set back to
                    // text_57, so a recycled view drops an old highlight.
                    bufferHolder.scoreView.setTextColor(Color.RED);
                    bufferHolder.timeView.setTextColor(Color.RED);
                } else {
                    bufferHolder.scoreView.setTextColor(context.getResources().getColor(R.color.text_57));
                    bufferHolder.timeView.setTextColor(context.getResources().getColor(R.color.text_57));
                }
                bufferHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time, and selectedPosition is
                        // already updated by the time the listener runs.
                        if (listener != null) {
                            setSelectedPosition(position);
                            listener.onItemClick(position);
                        }
                    }
                });

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_allbuffer_list, parent, false);
        return new BufferViewHolder(view);
    }

    class BufferViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeView;
        private final LinearLayout itemLayout;
        private final TextView scoreView;

        public BufferViewHolder(View itemView) {
            super(itemView);
            timeView = ((TextView) itemView.findViewById(R.id.tv_time));
            scoreView = ((TextView) itemView.findViewById(R.id.tv_score));
            itemLayout = ((LinearLayout) itemView.findViewById(R.id.item));
        }
    }

    public void setOnBufferListItemListener(OnBufferListItemListener l) {
        listener = l;
    }

    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, because both the old and the new selected rows must change colour.
        notifyDataSetChanged();
    }
}
