/*
 * Holds the three text views of one list row, found by id, and on each bind writes the given
 * string into the name view.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;

/**
 * One unscanned student: the row shows the name it is given.
 */
public class UnscanStudentItemHolder extends BaseHolder<String> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_class)
    TextView mTvClass;

    public UnscanStudentItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        // Setting the text on every bind replaces whatever a recycled row showed before.
        mTvName.setText(data);
    }
}
