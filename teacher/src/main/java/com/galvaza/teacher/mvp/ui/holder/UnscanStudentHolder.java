/*
 * Shows a count and a nested list of student strings in each row. Every bind builds a new
 * UnscanStudentItemAdapter and LinearLayoutManager from the row position.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.UnscanStudentEntity;
import com.galvaza.teacher.mvp.ui.adapter.UnscanStudentItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnscanStudentHolder extends BaseHolder<UnscanStudentEntity> {

    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rl_student)
    RecyclerView mRlStudent;
    @BindView(R.id.ll_unscan)
    LinearLayout mLlUnscan;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    private Context context;

    RecyclerView.LayoutManager layoutManager;
    UnscanStudentItemAdapter adapter;

    @Override
    public void setData(UnscanStudentEntity data, int position) {
        // The count shown is the adapter position, not a value from data: position 3 shows (3人).
        mTvNum.setText("("+position+"人)");

        List<String> list = new ArrayList<>();
        // Generates position entries, so the row at position 0 gets an empty list and hides its
        // title. Position 2 gives two entries, ending in 0 and 1.
        for (int i=0;i<position;i++){
            list.add("hahahha"+i);
        }
        if(list.size()==0){
            mLlTitle.setVisibility(View.GONE);
        }else{
            mLlTitle.setVisibility(View.VISIBLE);
        }
        adapter = new UnscanStudentItemAdapter(list);
        // The layout manager uses the context passed to the constructor, and each bind replaces
        // the previous manager and adapter with new ones.
        mRlStudent.setLayoutManager(new LinearLayoutManager(context));
        mRlStudent.setAdapter(adapter);
    }

    public UnscanStudentHolder(Context context, View view) {
        super(view);
        this.context = context;
    }
}
