/*
 * Shows grade details for a paper. It fills four header text views from the response's tableHead
 * and a list from its tableData. initData sets up the title bar and the list, reads the request
 * parameters from the launching intent, and calls PaperApi.requestPaperGradeInfo while a loading
 * dialog shows. The answer is handled as a CommonEvent of type KEY_PAPER_GRADE_INFO in
 * onActivityReciveEvent, which sorts the rows and hands them to scoreAdapter. scoreAdapter is
 * created in initData, so initData must run before that event is handled.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PaperGradeScrolBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.PaperApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.Collections;

public class ScoreActivity extends BaseActivity{

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.score_name)
    TextView name;
    @BindView(R.id.score_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View contentView;
    @BindView(R.id.tv_score_level)
    TextView tvScoreLevel;
    @BindView(R.id.tv_srore_student_name)
    TextView tvSroreStudentName;
    @BindView(R.id.tv_score_student_num)
    TextView tvScoreStudentNum;
    @BindView(R.id.tv_score_student_class_num)
    TextView tv_score_student_class_num;
    /**
     * These request parameters and projectName are read from intent extras in initData; a missing
     * extra leaves the field null, and it is passed to the request as null.
     */
    String projectName;
    String projectId;
    String districtId;
    String paperId;
    String schoolId;
    String classId;
    String categoryCode;
    /**
     * Created in initRecyclerView; it receives the sorted rows when a response with code 1
     * arrives.
     */
    BaseQuickAdapter<PaperGradeScrolBean.TableDataBean, BaseViewHolder> scoreAdapter;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        // The @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.score));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new ScoreBackClickListener(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The dialog opened here is closed in onActivityReciveEvent as soon as any event arrives.
        showLoadingDialog();
        // Runs before the request, so scoreAdapter already exists when the response event calls
        // setNewData.
        initRecyclerView();
        userId = UserUtils.getUserId(activity);
        projectId = getIntent().getStringExtra("projectid");
        districtId = getIntent().getStringExtra("districtid");
        paperId = getIntent().getStringExtra("paperid");
        schoolId = getIntent().getStringExtra("schoolid");
        classId = getIntent().getStringExtra("classid");
        // The extra keys must match those the launching screen puts into the intent; the kldm
        // extra is kept in categoryCode.
        categoryCode = getIntent().getStringExtra("kldm");
        projectName = getIntent().getStringExtra("project_name");
        // No value from this call is used; the screen fills only from the KEY_PAPER_GRADE_INFO
        // event handled below.
        PaperApi.requestPaperGradeInfo(activity,userId,projectId,districtId,paperId,schoolId,classId,categoryCode);
        name.setText(projectName);
    }

    /**
     * 设置适配器
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        scoreAdapter = new ScoreAdapter(this, R.layout.score_item);
        recyclerView.setAdapter(scoreAdapter);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // Runs for every event type, so any event closes the loading dialog, not only the grade
        // response.
        dismissLoadingDialog();
        if (event.getEventType().equals("KEY_PAPER_GRADE_INFO")) {
            // Code 1 takes the data path; any other code shows the event's message as a toast.
            if (event.getCode() == 1) {
                // The cast relies on this event type always carrying a PaperGradeScrolBean.
                PaperGradeScrolBean bean = (PaperGradeScrolBean) event.getData();
                tvScoreLevel.setText(bean.tableHead.paperzf);
                tvSroreStudentName.setText(bean.tableHead.studentname);
                tvScoreStudentNum.setText(bean.tableHead.gradeorder);
                tv_score_student_class_num.setText(bean.tableHead.classorder);
                // Collections.sort reorders bean.tableData in place with ScoreComparator, so the
                // list handed to the adapter is the reordered one.
                Collections.sort(bean.tableData,new ScoreComparator(this));
                // setNewData replaces any rows shown before.
                scoreAdapter.setNewData(bean.tableData);
            } else {
                showToast(event.getMessage());
            }
        }

    }
}
