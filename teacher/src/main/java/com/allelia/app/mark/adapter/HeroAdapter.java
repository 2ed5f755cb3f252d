package com.allelia.app.mark.adapter;

import android.content.Context;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.RoleBean;
import com.allelia.app.mark.recycleview.BaseAdapter;
import com.allelia.app.mark.recycleview.BaseRecycleHolder;

import java.util.List;

/**
 * Each row shows the paper name, the marking role name and the item name from one paper role.
 */
public class HeroAdapter extends BaseAdapter<RoleBean.DataEntity.PaperroleEntity> {

    public HeroAdapter(Context context, List<RoleBean.DataEntity.PaperroleEntity> lists) {
        super(context, lists);

    }

    @Override
    public void convert(BaseRecycleHolder holder, RoleBean.DataEntity.PaperroleEntity paperroleEntity, int position) {
        holder.setText(R.id.subject_tv, paperroleEntity.getPapername());
        holder.setText(R.id.person_tv, paperroleEntity.getMarkrolename());
        holder.setText(R.id.item_tv, paperroleEntity.getItemname());
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.hero;
    }
}
