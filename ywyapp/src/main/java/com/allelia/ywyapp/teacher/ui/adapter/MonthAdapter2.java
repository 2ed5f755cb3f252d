package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The subjects of the raise home page.
 */
public class MonthAdapter2 extends ChoiceAdapter {

    public interface MonthClickListener {
        void onMonthClick(MonthBean bean, int position);
    }

    private final MonthClickListener listener;

    public MonthAdapter2(Context context, List<MonthBean> items, MonthClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onMonthClick(bean, position);
    }
}
