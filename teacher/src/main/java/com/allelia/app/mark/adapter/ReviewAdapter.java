/*
 * Lists buffered task records for review in a ListView, with each row showing a 1-based row
 * number, the record's encrypted id and its mark sum. A row is inflated only when no recycled view
 * is offered, and its three text views are kept in a holder set as the tag. getCount and getItem
 * read the constructor's list directly, so changes to it need notifyDataSetChanged.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BufferBean;

import java.util.List;

public class ReviewAdapter extends BaseAdapter{

    private List<BufferBean.DataBean.BufferTaskBean> records;
    private Context context;

    private LayoutInflater inflater;

    public ReviewAdapter(Context context,List<BufferBean.DataBean.BufferTaskBean> records) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.records = records;
    }

    private void bindRow(final BufferBean.DataBean.BufferTaskBean record, ReviewHolder rowHolder, final int position) {
        // The number comes from the position, not the record: position 0 shows "1" and position 9
        // shows "10".
        rowHolder.numberView.setText(""+(position+1));
        // Values are joined to "" so setText gets text; a bare int would be taken as a string
        // resource id.
        rowHolder.secretView.setText(""+record.getEncryptid());
        rowHolder.scoreView.setText(""+record.getMarksum());
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.review_lv_item, parent, false);
            ReviewHolder rowHolder = new ReviewHolder(view);
            view.setTag(rowHolder);
        }
        // New and recycled views both carry a ReviewHolder as their tag, so this cast holds for
        // every row.
        ReviewHolder rowHolder = (ReviewHolder) view.getTag();
        bindRow(getItem(position), rowHolder,position);
        return view;
    }

    @Override
    public BufferBean.DataBean.BufferTaskBean getItem(int position) {
        return records.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    protected class ReviewHolder {
        private TextView numberView;
        private TextView secretView;
        private TextView scoreView;

        public ReviewHolder(View view) {
            numberView = (TextView) view.findViewById(R.id.tv_idnum);
            secretView = (TextView) view.findViewById(R.id.tv_secret);
            scoreView = (TextView) view.findViewById(R.id.tv_score);
        }
    }
}
