/*
 * Shows a screen for choosing a subject. initData sets up the title bar, shows a loading dialog
 * and asks SubjectApi for the current user's subjects, tagging the request "GET_SUBJECTS". The
 * reply comes back through onActivityReciveEvent, which hides the dialog. On code 1 it lays the
 * subjects out in a three-column grid; otherwise it shows the event's message as a toast.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.SubjectApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.List;

/**
 *
 * 科目选择界面
 *
 */

public class ChooseSubjectActivty extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_choose);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.choose_subject));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new ChooseSubjectBackListener(this));
        showLoadingDialog();
        // The tag passed here must match the one checked in onActivityReciveEvent, or the reply is
        // ignored.
        SubjectApi.getSubjects(ChooseSubjectActivty.this, UserUtils.getUserId(ChooseSubjectActivty.this), "GET_SUBJECTS");
    }

    private void showSubjects(List<SubjectBean.SubjectsBean> subjects) {
        // Three columns per row, so seven subjects fill two full rows and one cell of a third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(layoutManager);
        SubjectGridAdapter adapter = new SubjectGridAdapter(this, R.layout.subject_choose_item, subjects);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every event, including events of other types, before the
        // type is checked.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_SUBJECTS")) {
            if (event.getCode() == 1) {
                SubjectBean subjectBean = (SubjectBean) event.getData();
                // A successful reply with no payload leaves the grid without an adapter and shows
                // no toast.
                if (subjectBean != null) {
                    showSubjects(subjectBean.getSubjects());
                }
            } else {
                showToast(event.getMessage());
            }
        }
    }
}
