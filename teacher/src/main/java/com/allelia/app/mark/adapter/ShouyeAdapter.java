/*
 * Shows project data entries in a ListView, with each row's content text set to the entry's
 * project name. A row view is inflated only when none is recycled, and the holder stored as its
 * tag carries the text views for reuse. The list passed to the constructor is read directly by
 * getCount and getItem.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BasePaperRoleModel;

import java.util.List;

public class ShouyeAdapter extends BaseAdapter {


    private List<BasePaperRoleModel.Data> data;
    private Context context;

    private LayoutInflater inflater;

    public ShouyeAdapter(Context context, List<BasePaperRoleModel.Data> data) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * The parameter data is the single entry for this row and hides the list field of the same
     * name inside this method.
     */
    private void bindView(final BasePaperRoleModel.Data data, ProjectHolder holder, final int position) {
        holder.contentView.setText(data.getProjectname());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // view was just set from convertView, so this check behaves the same as testing view.
        if (convertView == null) {
            view = inflater.inflate(R.layout.adapter_home, parent, false);
            ProjectHolder projectHolder = new ProjectHolder(view);
            view.setTag(projectHolder);
        }
        // The holder is fetched from the tag for both fresh and recycled views before binding.
        ProjectHolder projectHolder = (ProjectHolder) view.getTag();
        bindView(getItem(position), projectHolder, position);
        return view;
    }

    @Override
    public BasePaperRoleModel.Data getItem(int position) {
        return data.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    //提供点击事件暴露的接口
    public interface OnPositionClickListener {
        /**
         * A callback that receives the position of a clicked row.
         */
        void onPositionClick(int Position);
    }


    //逻辑真正等各个条目的类
    protected class ProjectHolder {
        private TextView titleView;
        private TextView contentView;

        public ProjectHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.project_name_tv);
            contentView = (TextView) view.findViewById(R.id.project_name_content_tv);

        }
    }


}
