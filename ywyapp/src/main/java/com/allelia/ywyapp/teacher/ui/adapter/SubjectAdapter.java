/*
 * Choice row for subjects. ChoiceAdapter draws and colours each MonthBean, and onChoice passes the
 * tapped bean and its bound position to the SubjectItemListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The subjects of the video list.
 */
public class SubjectAdapter extends ChoiceAdapter {

    public interface SubjectItemListener {
        void onSubjectSelected(MonthBean bean, int position);
    }

    private final SubjectItemListener listener;

    public SubjectAdapter(Context context, List<MonthBean> items, SubjectItemListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onSubjectSelected(bean, position);
    }
}
