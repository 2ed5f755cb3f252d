/*
 * Shows ProjectEntity rows in a RecyclerView through DefaultAdapter. Every position uses the
 * item_switch_exam layout whatever the view type, and each inflated row gets a SwitchExamHolder.
 */
package com.galvaza.teacher.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.holder.SwitchExamHolder;

import java.util.List;

public class SwitchExamAdapter extends DefaultAdapter<ProjectEntity> {

    public SwitchExamAdapter(List<ProjectEntity> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_switch_exam;
    }

    @Override
    public BaseHolder<ProjectEntity> getHolder(View v, int viewType) {
        return new SwitchExamHolder(v);
    }
}
