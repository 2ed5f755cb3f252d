/*
 * Shows the exam projects passed in the intent and, on a tap, points the marking API at that
 * project and opens AllocatingTaskctivity. The list arrives as a serializable extra under list, so
 * no network call is made here. A tap picks the base URL, clears and rebuilds the API client, and
 * stores the project id and lsh in the usermark preferences. It then starts the next screen with
 * the project id and a teacher id read from preferences.
 */
package com.allelia.app.mark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allelia.app.mark.adapter.ProjectAdapter;
import com.allelia.app.mark.api.MarkApi;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.LoginYwyBean;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.recycleview.BaseAdapter;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

public class YSelectProjectActivity extends BaseActivity {
    private MarkApi apiService;
    private Context context;
    private List<BasePaperRoleModel.Paperrole> paperRoles;
    private List<LoginYwyBean.ProjectListEntity> projectList;
    private RecyclerView recyclerView;
    private TextView backView;
    private String teacherName; // 教师姓名
    private String teacherId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yselect_project);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        context = this;
        recyclerView = (RecyclerView) findViewById(R.id.rc_view);
        backView = (TextView) findViewById(R.id.tv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("teacherid");
            // The cast is unchecked, so whatever the sender put under list must be a list of
            // ProjectListEntity, or reading an element throws ClassCastException.
            projectList = (List<LoginYwyBean.ProjectListEntity>) getIntent().getSerializableExtra( "list");
            showProjects(projectList);
        }
    }


    private void showProjects(List<LoginYwyBean.ProjectListEntity> projectList){
        // A missing list shows nothing; an empty one attaches an adapter with no rows.
        if (projectList != null) {
            ProjectAdapter adapter = new ProjectAdapter(context, projectList);
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            adapter.setOnCustomItemClickListener(new BaseAdapter.OnCustomItemClickListener<LoginYwyBean.ProjectListEntity>() {
                @Override
                public void onItemClick(LoginYwyBean.ProjectListEntity entity, int position) {
                    Intent intent = new Intent(YSelectProjectActivity.this, AllocatingTaskctivity.class);
                    int verType = (int) SharedPrefsUtils.getSharedPreference(YSelectProjectActivity.this,
                            "usermark", "vertion_type", 0);
                    String content = SharedPrefsUtils.getSharedPreference(YSelectProjectActivity.this,
                            "usermark", "content", "");
                    // The stored content value replaces the project's own URL only when the
                    // version type is 2 and content is not empty. With version type 2 and content
                    // stored, content is used. With version type 1, or 2 and nothing stored, the
                    // tapped project's markurl is used.
                    if (verType == 2 && !content.equals("")) {
                        RetrofitClient.devBaseUrl = content;
                    } else {
                        RetrofitClient.devBaseUrl = entity.getMarkurl();
                    }
                    // devBaseUrl is a static field and is assigned before the API is cleared and
                    // rebuilt for the tapped project.
                    RetrofitClient.getInstance().clearMarkApi();
                    RetrofitClient.getInstance().rebuildMarkApi();
                    // Null values are not written, so a project without them leaves in place
                    // whatever an earlier selection stored.
                    if (entity.getPROJECTID() != null) {
                        SharedPrefsUtils.putSharedPreference(YSelectProjectActivity.this,
                                "usermark", "projectid", entity.getPROJECTID());
                    }
                    if (entity.getLsh() != null) {
                        SharedPrefsUtils.putSharedPreference(YSelectProjectActivity.this,
                                "usermark", "lsh", entity.getLsh());
                    }
                    intent.putExtra("projectId", entity.getPROJECTID());
                    // The teacher id passed on comes from preferences, not from the teacherid
                    // extra this screen received.
                    intent.putExtra("teacherid", (String) SharedPrefsUtils.getSharedPreference(YSelectProjectActivity.this,
                            "usermark", "teacherid", ""));
                    startActivity(intent);
                }
            });
        }
    }
}
