/*
 * Adapts a list of strings for a RecyclerView, inflating item_unscan_student for each row and
 * binding it through UnscanStudentItemHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.holder.UnscanStudentItemHolder;

import java.util.List;

/**
 * 未扫描考生item适配器
 */
public class UnscanStudentItemAdapter extends DefaultAdapter<String> {

    /**
     * Rows are plain strings; one holder and one layout serve every view type.
     */
    public UnscanStudentItemAdapter(List<String> infos) {
        // The list goes straight to DefaultAdapter; this class keeps no state of its own.
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new UnscanStudentItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_unscan_student;
    }
}
