/*
 * Supplies RoleEntity rows to a RecyclerView for the mark progress list. The constructor passes
 * the list to DefaultAdapter, getLayoutId names the row layout, and getHolder wraps each row view
 * in MarkProgressHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.holder.MarkProgressHolder;

import java.util.List;

/**
 * 批改进度适配器
 */
public class MarkProgressAdapter extends DefaultAdapter<RoleEntity> {

    public MarkProgressAdapter(List<RoleEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RoleEntity> getHolder(View v, int viewType) {
        return new MarkProgressHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mark_progress;
    }
}
