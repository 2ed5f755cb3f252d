/*
 * Shows the paper items of one project as a five-column grid. initData sets up the title bar,
 * reads the ids from intent extras, shows a loading dialog and calls PaperApi.getPaperItemList.
 * The result comes back later as a CommonEvent to onActivityReciveEvent, which closes the dialog.
 * On code 1 with data it shows the list container and builds the grid; on any other code it shows
 * the event's message as a toast.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PaperList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.model.request.RequestSubjectDataBean;
import com.allelia.ywyapp.teacher.net.PaperApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SubjectActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;

    RequestSubjectDataBean request;
    String userId, projectId, districtId, paperId, schoolId, classId, subjectCode;
    @BindView(R.id.subject_list)
    RecyclerView recyclerview;
    @BindView(R.id.subjects_list_view)
    View listView;
    @BindView(R.id.subject_name)
    TextView subject_name;
    String projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
    }

    @Override
    public void initData() {
        // The list stays hidden until a successful result arrives, so no empty container shows
        // while loading.
        listView.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.subject_list));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new TitleBarBackListener(this));

        request = new RequestSubjectDataBean();
        userId = UserUtils.getUserId(activity);
        projectId = getIntent().getStringExtra("projectid");
        districtId = getIntent().getStringExtra("districtid");
        paperId = getIntent().getStringExtra("paperid");
        schoolId = getIntent().getStringExtra("schoolid");
        classId = getIntent().getStringExtra("classid");
        subjectCode = getIntent().getStringExtra("kldm");
        projectName = getIntent().getStringExtra("project_name");
        subject_name.setText(projectName);
        showLoadingDialog();
        // Nothing is returned here; the list arrives as a GET_PAPER_ITEM_LIST event.
        PaperApi.getPaperItemList(activity, userId, projectId,districtId, paperId, schoolId, classId, subjectCode);
    }

    private void showPapers(PaperList data) {
        // Five items per row: 12 items give rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SubjectActivity.this, 5);
        recyclerview.setLayoutManager(gridLayoutManager);
        // The adapter gets both the item list and the whole PaperList it came from.
        SubjectPaperAdapter adapter = new SubjectPaperAdapter(SubjectActivity.this, R.layout.subject_item, data.items, data);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every event, even unrelated types, before the type is
        // checked.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_PAPER_ITEM_LIST")) {
            if (event.getCode() == 1) {
                // This cast relies on GET_PAPER_ITEM_LIST events carrying a PaperList.
                PaperList paperList = (PaperList)event.getData();
                // Code 1 with null data leaves the list hidden and shows no toast.
                if (paperList != null) {
                    listView.setVisibility(View.VISIBLE);
                    showPapers(paperList);
                }
            } else {
                showToast(event.getMessage());
            }
        }
    }
}
