/*
 * Base for the one-row choice lists. Each row is a padded, centred TextView built in code and
 * bound to a MonthBean's name, blue when its click flag is set and dark grey otherwise, and a tap
 * goes to onChoice, which each subclass forwards to its own listener. The adapter never sets the
 * flags itself, so the screen has to change them and refresh the adapter for the blue mark to
 * move.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * A row of choices (months, spans, subjects, knowledge points): each shows its name, the chosen
 * one in blue; a tap hands the choice to the screen.
 */
abstract class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list, read directly by count and bind, so the rows change only after the caller
     * notifies the adapter.
     */
    private final List<MonthBean> items;

    ChoiceAdapter(Context context, List<MonthBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Gets the tapped bean and the position it had when its row was last bound.
     */
    abstract void onChoice(MonthBean bean, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 10 dp turned into pixels and cut to an int, so density 1.5 gives 15 px and density 2.75
        // gives 27.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        // An empty anonymous holder is enough because binding reads the TextView straight from
        // itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MonthBean bean = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(bean.getName());
        view.setTextColor(bean.isClick() ? Color.rgb(0x3F, 0x8C, 0xF4) : Color.DKGRAY);
        // The position is captured at bind time, so it is the row's index as of its last bind.
        view.setOnClickListener(v -> onChoice(bean, position));
    }
}
