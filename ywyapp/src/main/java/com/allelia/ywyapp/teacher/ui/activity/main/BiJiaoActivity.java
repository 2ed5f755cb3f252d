/*
 * Manages the list of exams chosen for comparison. The list is read from preferences under
 * "bijao_recoder" on every onResume and shown in a RecyclerView, so it is re-read whenever the
 * screen returns to the front, such as after the add or edit screens close. Adding is refused once
 * there are five entries, and comparing needs at least two checked entries. Compare turns the
 * checked entries into ClassLevelBean objects, posts them on the default EventBus as a "bijiaos"
 * event, and closes the screen.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Bijiao;
import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：对比的主界面
 */

public class BiJiaoActivity extends BaseActivity {

    @BindView(R.id.score_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View contentView;

    /**
     * Starts empty in initData and is replaced by the saved list in loadSavedBijiao. The add, edit
     * and compare checks all read it.
     */
    List<Bijiao> bijiaoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bijiao);
    }

    /**
     * The content stays invisible until a non-empty saved list is shown.
     */
    @Override
    public void initData() {
        contentView.setVisibility(View.INVISIBLE);
        bijiaoList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSavedBijiao();
    }

    /**
     * Makes the content visible and builds a new layout manager and adapter on each call,
     * replacing any earlier adapter.
     */
    private void showBijiaoList(List<Bijiao> bijiaoList) {
        contentView.setVisibility(View.VISIBLE);
        this.bijiaoList = bijiaoList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        BiJiaoAdapter adapter = new BiJiaoAdapter(this, R.layout.bijiao_item, bijiaoList);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Add opens SearchMoreActivity with a "bijao" extra of "1" while there are fewer than five
     * entries. Edit opens BiJiaoDelActivity only when entries exist.
     */
    @OnClick(value = {R.id.add, R.id.edit, R.id.back, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (bijiaoList.size() >= 5) {
                    showToast("最多添加5条对比数据");
                } else {
                    Intent intent = new Intent(this, SearchMoreActivity.class);
                    intent.putExtra("bijao", "1");
                    startActivity(intent);
                }
                break;
            case R.id.edit:
                if (bijiaoList.size() == 0 || bijiaoList == null) {
                    showToast("当前没有可编辑的考试");
                } else {
                    Intent intent = new Intent(this, BiJiaoDelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.login:
                // Counts the checked entries. With five entries of which one is checked, ss is 1,
                // so the prompt is shown instead of submitting.
                int ss = 0;
                for (int i = 0; i < bijiaoList.size(); i++) {
                    if (bijiaoList.get(i).is_check()) {
                        ss++;
                    }
                }
                if (ss < 2) {
                    showToast("请选择2条以上对比数据");
                } else {
                    submitCompare();
                }
                break;
        }
    }

    /**
     * Copies the checked entries, in list order, into ClassLevelBean objects and posts them as the
     * event's data before finishing.
     */
    private void submitCompare() {
        List<ClassLevelBean> classLevelBeanList = new ArrayList();
        for (int i = 0; i < bijiaoList.size(); i++) {
            if (bijiaoList.get(i).is_check()) {
                ClassLevelBean classLevelBean = new ClassLevelBean();
                classLevelBean.gradeid = bijiaoList.get(i).getGradeid();
                classLevelBean.gradename = bijiaoList.get(i).getGradename();
                classLevelBean.paperid = bijiaoList.get(i).getPaperid();
                classLevelBean.papername = bijiaoList.get(i).getPapername();
                classLevelBean.projectid = bijiaoList.get(i).getProjectid();
                classLevelBean.projectname = bijiaoList.get(i).getProjectname();
                classLevelBean.subjectid = bijiaoList.get(i).getSubjectid();
                classLevelBeanList.add(classLevelBean);
            }
        }
        CommonEvent event = new CommonEvent();
        event.setEventType("bijiaos");
        // ArrayList implements Serializable, so this cast succeeds.
        event.setData((Serializable) classLevelBeanList);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * A missing key and an empty saved list are handled the same way: the list is reset to empty,
     * the content is hidden, and the user is prompted to add an exam.
     */
    private void loadSavedBijiao() {
        if (PreferenceUtils.contains(this, "bijao_recoder")) {
            List<Bijiao> bijiaoList = (List<Bijiao>) PreferenceUtils.get(this, "bijao_recoder");
            if (bijiaoList.size() == 0 || bijiaoList == null) {
                this.bijiaoList = new ArrayList<>();
                contentView.setVisibility(View.INVISIBLE);
                showToast("暂无可对比考试，请添加");
            } else {
                showBijiaoList(bijiaoList);
            }
        } else {
            this.bijiaoList = new ArrayList<>();
            contentView.setVisibility(View.INVISIBLE);
            showToast("暂无可对比考试，请添加");
        }
    }
}
