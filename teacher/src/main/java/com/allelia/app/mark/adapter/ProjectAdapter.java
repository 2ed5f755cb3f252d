/*
 * Shows login project entries in a RecyclerView through the shared base adapter, which asks
 * getLayoutId for each row's layout and calls convert to fill it. Every row uses the same layout
 * and shows only the project name.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.LoginYwyBean;
import com.allelia.app.mark.recycleview.BaseAdapter;
import com.allelia.app.mark.recycleview.BaseRecycleHolder;

import java.util.List;

public class ProjectAdapter extends BaseAdapter<LoginYwyBean.ProjectListEntity>{
    public ProjectAdapter(Context context, List<LoginYwyBean.ProjectListEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.project;
    }

    @Override
    public void convert(BaseRecycleHolder holder, LoginYwyBean.ProjectListEntity itemData, int position) {
        holder.setText(R.id.subject_tv,itemData.getPROJECTNAME());
    }
}
