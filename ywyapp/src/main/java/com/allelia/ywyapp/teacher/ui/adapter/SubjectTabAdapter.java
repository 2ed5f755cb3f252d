/*
 * Choice row for subject tabs. ChoiceAdapter draws and colours each MonthBean, and onChoice passes
 * the tapped bean and its bound position to the SubjectClickListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The subjects of the raise home page.
 */
public class SubjectTabAdapter extends ChoiceAdapter {

    public interface SubjectClickListener {
        void onSubjectClick(MonthBean bean, int position);
    }

    private final SubjectClickListener listener;

    public SubjectTabAdapter(Context context, List<MonthBean> items, SubjectClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onSubjectClick(bean, position);
    }
}
