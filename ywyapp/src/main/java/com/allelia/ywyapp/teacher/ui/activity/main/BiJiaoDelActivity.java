/*
 * Shows the records stored under the preference key "bijao_recoder" as a checkable list and
 * deletes the checked ones. initData builds the adapter over the shared bijiaoList and then fills
 * that list from preferences. The select-all label toggles every item's check flag. The login
 * button removes each checked project name from storage and then reloads the list. The screen
 * closes when the reloaded stored list is empty, and the list is hidden when the key is absent.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BiJiaoDelActivity extends BaseActivity {

    @BindView(R.id.score_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.all)
    TextView all_choose;

    /**
     * Shared with the adapter. reloadList refills this same list instance, so the adapter always
     * reads the current data.
     */
    List<Bijiao> bijiaoList;
    BaseQuickAdapter<Bijiao, BaseViewHolder> adapter;
    @BindView(R.id.view)
    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bijiao_del);
    }

    @Override
    public void initData() {
        // initRecyclerView makes this view visible again right after this line.
        contentView.setVisibility(View.INVISIBLE);
        all_choose.setText("全选");
        // The list must exist before initRecyclerView hands it to the adapter, and reloadList
        // calls the adapter, so these three steps must stay in this order.
        bijiaoList = new ArrayList<>();
        initRecyclerView();
        reloadList();
    }

    private void initRecyclerView() {
        contentView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new BiJiaoDelAdapter(this, R.layout.bijiao_item,bijiaoList);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.back,R.id.all,R.id.login})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.all:
                //全选 与 取消全选
                if("全选".equals(all_choose.getText().toString())){
                    for (int i=0;i<bijiaoList.size();i++){
                        bijiaoList.get(i).setIs_check(true);
                    }
                    all_choose.setText("取消全选");
                }else{
                    for (int i=0;i<bijiaoList.size();i++){
                        bijiaoList.get(i).setIs_check(false);
                    }
                    all_choose.setText("全选");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.login:
                // Checked rows are counted first, so an empty selection only shows a toast and
                // never touches storage.
                int count=0;
                for (int i=0;i<bijiaoList.size();i++){
                    if(bijiaoList.get(i).is_check()){
                        count++;
                    }
                }
                if(count==0){
                    showToast("请选择删除数据");
                }else {
                    // Deletion matches by project name, so every stored entry that shares a
                    // checked item's name is removed. reloadList then rebuilds the shown list from
                    // storage.
                    for (int i=0;i<bijiaoList.size();i++){
                        if(bijiaoList.get(i).is_check()){
                            deleteRecords(bijiaoList.get(i).getProjectname());
                        }
                    }
                    reloadList();
                }
                break;
        }
    }

    // 从已保存的记录中删除指定科目的数据
    private void deleteRecords(String projectName) {
        // Reads the stored list, drops entries whose project name equals projectName, and writes the
        // list back under the same key. It does nothing when the key is absent.
        if (PreferenceUtils.contains(this, "bijao_recoder")) {
            List<Bijiao> bijiaoList = (List<Bijiao>) PreferenceUtils.get(this, "bijao_recoder");
            for(int i=0;i<bijiaoList.size();i++){
                if(projectName.equals(bijiaoList.get(i).getProjectname())){
                    bijiaoList.remove(i);
                    // Stepping i back after a removal keeps the element that shifted into slot i
                    // from being skipped. For example, names [A, A, B] with A removed: index 0 is
                    // removed twice and [B] is left.
                    i--;
                }
            }
            PreferenceUtils.remove(this,"bijao_recoder");
            PreferenceUtils.put(this, "bijao_recoder",bijiaoList);
        }
    }


    private void reloadList(){
        if (PreferenceUtils.contains(this, "bijao_recoder")) {
            // The stored list is copied into the existing bijiaoList rather than replacing it,
            // because the adapter keeps the original reference.
            List<Bijiao> storedList = (List<Bijiao>) PreferenceUtils.get(this, "bijao_recoder");
            bijiaoList.clear();
            bijiaoList.addAll(storedList);

            // With no records left, for example after the last entries are deleted, the screen
            // closes.
            if(bijiaoList.size()==0 || bijiaoList==null){
                finish();
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no stored key at all, the list is hidden rather than the screen closed.
            recyclerView.setVisibility(View.GONE);
        }
    }

}
