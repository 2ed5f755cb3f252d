/*
 * Choice row for the second set of analysis choices. ChoiceAdapter draws and colours each
 * MonthBean, and onChoice passes a tapped bean and its bound position to the
 * OnSecondMonthClickListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The spans of the personal analysis.
 */
public class SecondMonthAdapter extends ChoiceAdapter {

    public interface OnSecondMonthClickListener {
        void onSecondMonthItemClick(MonthBean bean, int position);
    }

    private final OnSecondMonthClickListener listener;

    public SecondMonthAdapter(Context context, List<MonthBean> items, OnSecondMonthClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onSecondMonthItemClick(bean, position);
    }
}
