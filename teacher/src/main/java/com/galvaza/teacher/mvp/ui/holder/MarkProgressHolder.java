/*
 * Binds a RoleEntity to a row that shows a fixed school label and one MarkProgress view per paper
 * role, and rebuilds those views on every bind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.widget.MarkProgress;

public class MarkProgressHolder extends BaseHolder<RoleEntity> {

    @BindView(R.id.item_tv_school)
    TextView mTvSchool;
    @BindView(R.id.item_ll_progress)
    LinearLayout mLinearProgress;

    public MarkProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RoleEntity data, int position) {
        mTvSchool.setText("示例学校");
        // Clears the views added by the previous bind. Holders are recycled, so without this the
        // rows from an earlier role would stay and the new ones would pile up below them.
        mLinearProgress.removeAllViews();
        for (int i = 0; i < data.getPaperrole().size(); i++) {
            PaperRoleEntity paperRole = data.getPaperrole().get(i);
            MarkProgress progress = new MarkProgress(itemView.getContext());
            // Labels use the zero-based index, so three paper roles give 大题0, 大题1 and 大题2. Each
            // row takes the teacher name, max work count and finished count from its own role,
            // plus the fixed text "3.45".
            progress.setData(paperRole.getTeachername(), "大题" + i, "3.45", paperRole.getTeacherMaxWorkCnt(), paperRole.getFinishcnt());
            mLinearProgress.addView(progress);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
