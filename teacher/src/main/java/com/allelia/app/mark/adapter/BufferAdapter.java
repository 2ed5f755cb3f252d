/*
 * Shows buffered task records in a ListView, one row per record, with the task id, the encrypted
 * id and the mark sum as text. getCount and getItem read the constructor's list directly, so the
 * caller keeps that list and must call notifyDataSetChanged after changing it. getView inflates a
 * row only when no recycled view is offered, and keeps the row's three text views in a holder
 * stored as the view's tag.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BufferBean;

import java.util.List;

public class BufferAdapter extends BaseAdapter {

    List<BufferBean.DataBean.BufferTaskBean> bufferTasks;
    Context context;

    public BufferAdapter(List<BufferBean.DataBean.BufferTaskBean> bufferTasks, Context context) {
        this.bufferTasks = bufferTasks;
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return bufferTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, so the id cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ScoreHolder sh = null;
        View v = convertView;

        if (convertView == null) {
            sh = new ScoreHolder();
            v = View.inflate(context, R.layout.huiping_item, null);
            sh.numberView = (TextView) v.findViewById(R.id.huiping_number_tv);
            sh.secretView = (TextView) v.findViewById(R.id.huiping_mihao_tv);
            sh.scoreView = (TextView) v.findViewById(R.id.huiping_score_tv);
            v.setTag(sh);//设置 Tag, 跟 ListView 很相似.
        } else {
            sh = (ScoreHolder) v.getTag(); // 取出 ViewHolder 对象.
        }


        // The record comes straight from the shared list, so a position at or past its size throws
        // from List.get.
        BufferBean.DataBean.BufferTaskBean buffer = bufferTasks.get(position);
        int encryptid = buffer.getEncryptid();
        float marksum = buffer.getMarksum();
        buffer.getSubitemmark();
        String taskid = buffer.getTaskid();

        sh.numberView.setText(taskid);
        // The int is joined to an empty string so setText gets text; setText with a bare int would
        // treat it as a string resource id.
        sh.secretView.setText("" + encryptid);
        // The float becomes text the same way, so 12.5f shows as "12.5" and 12f shows as "12.0".
        sh.scoreView.setText(marksum + "");
        return v;

    }

    @Override
    public int getCount() {
        return bufferTasks.size();
    }

    class ScoreHolder {

        TextView numberView;
        TextView secretView;
        TextView scoreView;

    }

}
