/*
 * Choice row for knowledge points. ChoiceAdapter draws and colours each MonthBean, and onChoice
 * passes a tapped bean with its bound position to the KnowledgeItemListener given at construction.
 */
package com.allelia.ywyapp.teacher.ui.adapter;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.MonthBean;

import java.util.List;

/**
 * The knowledge points of the video list.
 */
public class KnowledgeAdapter extends ChoiceAdapter {

    public interface KnowledgeItemListener {
        void onKnowledgeSelected(MonthBean bean, int position);
    }

    private final KnowledgeItemListener listener;

    public KnowledgeAdapter(Context context, List<MonthBean> items, KnowledgeItemListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    void onChoice(MonthBean bean, int position) {
        listener.onKnowledgeSelected(bean, position);
    }
}
