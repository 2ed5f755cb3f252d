/*
 * Supplies UnscanStudentEntity rows to a RecyclerView with one row layout for every viewType.
 * Unlike the other progress adapters, it keeps the Context given at construction.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.UnscanStudentEntity;
import com.galvaza.teacher.mvp.ui.holder.UnscanStudentHolder;

import java.util.List;

/**
 * 未扫描考生适配器
 */
public class UnscanStudentAdapter extends DefaultAdapter<UnscanStudentEntity> {
    private Context context;

    public UnscanStudentAdapter(Context context, List<UnscanStudentEntity> infos) {
        super(infos);
        this.context = context;
    }

    @Override
    public BaseHolder<UnscanStudentEntity> getHolder(View v, int viewType) {
        // The stored context goes into each holder created here, so every UnscanStudentHolder
        // shares the adapter's Context.
        return new UnscanStudentHolder(context, v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_unscan;
    }
}
