/*
 * Shows a list of PaperRoleEntity rows in a RecyclerView through DefaultAdapter. Every position
 * uses the item_check_detail layout whatever the view type, and each inflated row gets a
 * CheckDetailHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.holder.CheckDetailHolder;

import java.util.List;

public class CheckDetailAdapter extends DefaultAdapter<PaperRoleEntity> {

    public CheckDetailAdapter(List<PaperRoleEntity> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_check_detail;
    }

    @Override
    public BaseHolder<PaperRoleEntity> getHolder(View v, int viewType) {
        return new CheckDetailHolder(v);
    }
}
