/*
 * Choice row for the months. ChoiceAdapter draws and colours each MonthBean, and onChoice passes a
 * tapped bean and its bound position to the OnMonthClickListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The months of the personal analysis.
 */
public class MonthAdapter extends ChoiceAdapter {

    public interface OnMonthClickListener {
        void onMonthItemClick(MonthBean bean, int position);
    }

    private final OnMonthClickListener listener;

    public MonthAdapter(Context context, List<MonthBean> items, OnMonthClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onMonthItemClick(bean, position);
    }
}
