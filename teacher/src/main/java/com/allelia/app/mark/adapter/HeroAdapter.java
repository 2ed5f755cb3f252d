/*
 * Adapts the filtered paper-role list from SelectActivity to rows of the hero layout; the base
 * adapter holds the list and the item click listener, while this subclass supplies only the layout
 * and the text binding.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.recycleview.BaseAdapter;
import com.allelia.app.mark.recycleview.BaseRecycleHolder;

import java.util.List;

/**
 * Each row shows the paper name, the marking role name and the item name from one paper role.
 */
public class HeroAdapter extends BaseAdapter<BasePaperRoleModel.Paperrole> {

    public HeroAdapter(Context context, List<BasePaperRoleModel.Paperrole> lists) {
        super(context, lists);

    }

    /**
     * The position argument is unused, so each row's text depends only on its own entity.
     */
    @Override
    public void convert(BaseRecycleHolder holder, BasePaperRoleModel.Paperrole paperroleEntity, int position) {
        holder.setText(R.id.subject_tv, paperroleEntity.getPapername());
        holder.setText(R.id.person_tv, paperroleEntity.getMarkrolename());
        holder.setText(R.id.item_tv, paperroleEntity.getItemname());
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.hero;
    }
}
