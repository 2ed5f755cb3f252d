/*
 * Shows a title bar and a horizontal strip of subject chips above a container that holds a
 * RaiseFragment. initData hides the strip, sets up the title bar and shows a loading dialog. It
 * then requests the subjects with the tag "GET_SUBJECTS1". The reply comes back through
 * onActivityReciveEvent, which reveals the strip and calls showSubjects to fill it and place the
 * fragment. A chip click opens RaiseActivity for any subject other than the leading "推荐" entry.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.model.SubjectBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.SubjectApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.SubjectTabAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.SubjectTabAdapter.SubjectClickListener;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the horizontal subject strip above a fragment container and receives chip clicks from
 * SubjectTabAdapter.
 */
public class RaiseFirstActivity extends BaseActivity implements SubjectClickListener{
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.raise_subject_list)
    RecyclerView subjectList;
    @BindView(R.id.container)
    FrameLayout frameLayout;
    /**
     * Created in showSubjects, so it stays null until a successful subjects reply.
     */
    private SubjectTabAdapter subjectAdapter;
    /**
     * The list the adapter reads from; it is filled after the adapter is attached, which is why
     * showSubjects calls notifyDataSetChanged.
     */
    private List<MonthBean> subjectItems;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_first);

    }

    @Override
    public void initData() {
        // The strip stays hidden until a non-null subjects reply arrives, so a failed load shows
        // no empty strip.
        subjectList.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("提高");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new FirstActivityLeftClickListener(this));
        titleBar.setRightBtnIcon(R.mipmap.c13_sousuo);
        titleBar.setRightOnClickListener(new FirstActivitySearchClickListener(this));
        showLoadingDialog();
        // The tag passed here must match the string compared in onActivityReciveEvent, or the
        // reply is ignored.
        SubjectApi.getSubjects(this, UserUtils.getUserId(this),"GET_SUBJECTS1");
    }
    /**
     * Builds a new chip list on each call: first a "推荐" entry with id -1 that starts selected,
     * then one unselected entry per subject carrying its id and name. For example, a reply with 3
     * subjects gives 4 chips, and only index 0 is selected. After the chips, it replaces whatever
     * is in the container with a new RaiseFragment. Another successful reply therefore rebuilds
     * the strip and the fragment.
     */
    private void showSubjects(List<SubjectBean.SubjectsBean> subjects) {
        subjectItems = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        subjectList.setLayoutManager(manager);
        subjectAdapter = new SubjectTabAdapter(this,subjectItems,this);
        subjectList.setAdapter(subjectAdapter);
        MonthBean bean1 = new MonthBean();
        bean1.setId(-1);
        bean1.setName("推荐");
        bean1.setClick(true);
        subjectItems.add(bean1);
        for(int i = 0 ; i< subjects.size() ; i++){
            MonthBean bean = new MonthBean();
            bean.setId(subjects.get(i).getSubjectid());
            bean.setName(subjects.get(i).getSubjectname());
            bean.setClick(false);
            subjectItems.add(bean);
        }
        subjectAdapter.notifyDataSetChanged();
        // Puts a RaiseFragment into the container
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new RaiseFragment()).commit();
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every event this activity receives, whatever its type,
        // before the type is checked.
        dismissLoadingDialog();
        if(event.getEventType().equals("GET_SUBJECTS1")){
            if(event.getCode() == 1){
                SubjectBean bean = (SubjectBean) event.getData();
                // A null payload with code 1 leaves the strip hidden and shows no toast.
                if (bean != null) {
                    subjectList.setVisibility(View.VISIBLE);
                    showSubjects(bean.getSubjects());
                }
            }else{
                showToast(event.getMessage());
            }
        }
    }



    @Override
    public void onSubjectClick(MonthBean bean, int position) {
        // The leading entry is recognised by its display name, not by its -1 id. Renaming it in
        // showSubjects without changing this check would make it open RaiseActivity too.
        if(!"推荐".equals(bean.getName())){
            Intent mIntent = new Intent();
            mIntent.setClass(this, RaiseActivity.class);
            // Only the subject name is passed; the subject id is not sent to RaiseActivity.
            mIntent.putExtra("improve_name",bean.getName());
            startActivity(mIntent);
        }
    }
}
