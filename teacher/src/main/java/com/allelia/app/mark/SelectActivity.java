/*
 * Lists the question roles a teacher can mark and opens the marking screen for the row tapped.
 * When an intent is present, onCreate builds the list view, reads the teacher id and requests
 * roles with that id and the stored project id. The rows come from the first data entry of the
 * reply and are filtered before they are shown. A tap copies that row's fields into member fields
 * and sends them, with the teacher name and project id from the reply, to MarkYWYActivity. Coming
 * back to this screen closes it when the stored isMarkExits flag is true.
 */
package com.allelia.app.mark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.allelia.app.mark.adapter.HeroAdapter;
import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.MarkApi;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.recycleview.BaseAdapter;
import com.allelia.app.mark.utils.ExceptionHandle;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.allelia.app.mark.utils.ToastUtils;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 选择试卷
 *
 * @desc teacherid(教师ID)选择试卷
 */

public class SelectActivity extends BaseActivity {
    /**
     * Filled from the first BasePaperRoleModel data entry and then filtered in place. Rows without an item
     * id are removed before they are shown.
     */
    private MarkApi apiService;
    private Context context;
    private List<BasePaperRoleModel.Paperrole> paperRoles;
    private RecyclerView recyclerView;
    private TextView backView;
    private String teacherName; // 教师姓名
    private String projectId;//考试项目标识
    private int versionType;
    private String teacherId;
    private String itemId;//小题标识
    private String paperId;//试卷标识
    private String markRole; //评卷角色标识
    private String itemName;//小题名称

    private String roleId;//角色标识
    private String itemFlags;//小题名称标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        initView();
    }

    /**
     * 重启
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the flag from the usermark preferences on every restart, with false as the
        // default, so the screen stays open until the flag is stored as true.
        if ((boolean) SharedPrefsUtils.getSharedPreference(context,
                "usermark", "isMarkExits", false)) {
            this.finish();
        }
    }


    /**
     * 初始化
     */
    private void initView() {
        // context must be set first, because the divider, the preference reads and the callbacks
        // below all use it.
        context = this;
        recyclerView = (RecyclerView) findViewById(R.id.rc_view);
        backView = (TextView) findViewById(R.id.tv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The 1 is DividerItemDecoration's vertical orientation, which draws a line between
        // stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        //获取版本类型
        versionType = (int) SharedPrefsUtils.getSharedPreference(context,
                "usermark", "vertion_type", 0);
        // Roles are only requested when an intent is present. If the teacherid extra is missing,
        // teacherId is null, and JSONObject.put with a null value leaves that key out of the
        // request.
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("teacherid");
            loadRoles();
        }
    }

    /**
     * 获取试卷数据
     */
    private void loadRoles() {
        JSONObject object = new JSONObject();
        try {
            object.put("teacherid", teacherId);
            object.put("projectid", SharedPrefsUtils.getSharedPreference(context,
                    "usermark", "projectid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The call is asynchronous. paperRoles, teacherName and projectId are only set once
        // onSuccess runs, and no adapter exists before then, so no row can be tapped earlier.
        Call<BasePaperRoleModel> rolesCall = RetrofitClient.getInstance().getMarkApi().getRoleList(object.toString());
        rolesCall.enqueue(new JsonCallback<BasePaperRoleModel>() {
            @Override
            public void onSuccess(Call<BasePaperRoleModel> call, BasePaperRoleModel roles) {
                Logger.d(roles.toString());
                // Only the first data entry is used; a missing or empty data list leaves the
                // screen without rows.
                if ((roles.getData() != null) && (roles.getData().size() > 0)) {
                    paperRoles = roles.getData().get(0).getPaperrole();

                    // Walks backwards so that removing index i does not shift rows still to be
                    // checked. It starts at -1 when paperRoles is null, which skips the loop. For
                    // example, item ids [7, empty, null] are removed at i = 2 and then i = 1,
                    // leaving one row.
                    for (int i = (paperRoles == null) ? -1 : paperRoles.size() - 1; i >= 0; i--) {
                        if ((paperRoles.get(i).getItemid() == null) || paperRoles.get(i).getItemid().equals("")) {
                            paperRoles.remove(i);
                        }
                    }

                    teacherName = roles.getTeachername();
                    projectId = roles.getData().get(0).getProjectid();
                    // If filtering leaves no rows, no adapter is attached and the list stays
                    // empty.
                    if (paperRoles != null && paperRoles.size() > 0) {
                        HeroAdapter adapter = new HeroAdapter(context, paperRoles);
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        adapter.setOnCustomItemClickListener(new BaseAdapter.OnCustomItemClickListener<BasePaperRoleModel.Paperrole>() {
                            @Override
                            public void onItemClick(BasePaperRoleModel.Paperrole paperroleEntity, int position) {
                                itemId = paperroleEntity.getItemid();
                                paperId = paperroleEntity.getPaperid();
                                markRole = paperroleEntity.getMarkrole();
                                itemName = paperroleEntity.getItemname();
                                roleId = paperroleEntity.getRoleid();
                                itemFlags = paperroleEntity.getItemflags();
                                versionType = (int) SharedPrefsUtils.getSharedPreference(context,
                                        "usermark", "vertion_type", 0);
                                // The receiving screen must read these values under exactly these
                                // keys, including the capitalised Itemflags.
                                final Intent intent = new Intent(context, MarkYWYActivity.class);
                                intent.putExtra("teacherid", teacherId);
                                intent.putExtra("itemid", itemId);
                                intent.putExtra("paperid", paperId);
                                intent.putExtra("markrole", markRole);
                                intent.putExtra("projectid", projectId);
                                intent.putExtra("teachername", teacherName);
                                intent.putExtra("itemname", itemName);

                                intent.putExtra("roleid", roleId);
                                intent.putExtra("Itemflags", itemFlags);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Call<BasePaperRoleModel> call, Throwable throwable) {
                // ExceptionHandle turns the failure into a readable message, which is shown as a
                // toast; the list is not touched.
                ToastUtils.showToast(context, ExceptionHandle.toResponeThrowable(throwable).message);
            }
        });

    }
}
