/*
 * Binds the header row of the home list, showing the project, time, grade and count fields from
 * one PaperEntity and applying visibility rules. It keeps the paper list passed at construction
 * and reads that list on every setData to decide whether the subject label shows.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;

import java.util.List;

public class HomeHeadHolder extends BaseHolder<PaperEntity> {
    @BindView(R.id.tv_home_exam)
    TextView mTvHomeExam;
    @BindView(R.id.tv_home_time)
    TextView mTvHomeTime;
    @BindView(R.id.tv_home_grade)
    TextView mTvHomeGrade;
    @BindView(R.id.tv_home_subject)
    TextView mTvHomeSubject;
    @BindView(R.id.tv_home_school)
    TextView mTvHomeSchool;
    @BindView(R.id.tv_home_class)
    TextView mTvHomeClass;
    @BindView(R.id.tv_home_student)
    TextView mTvHomeStudent;
    @BindView(R.id.home_my_subject)
    TextView mTvHomeMySubject;
    @BindView(R.id.ll_home_school)
    LinearLayout mLlHomeSchool;
    @BindView(R.id.ll_home_class)
    LinearLayout mLlHomeClass;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.view_line2)
    View mViewLine2;
    /**
     * The list passed in at construction, read but never changed here. It must be non-null, since
     * setData calls size() on it.
     */
    private List<PaperEntity> papers;

    public HomeHeadHolder(View itemView, List<PaperEntity> papers) {
        super(itemView);
        this.papers = papers;
    }

    @Override
    public void setData(PaperEntity data, int position) {
        mTvHomeExam.setText(data.getProjectName());
        mTvHomeTime.setText(data.getProjectTime());
        mTvHomeGrade.setText(data.getGradeName());
        mTvHomeSubject.setText(data.getPaperCount());
        mTvHomeSchool.setText(data.getSchoolCount());
        mTvHomeClass.setText(data.getClassCount());
        mTvHomeStudent.setText(data.getStudentCount());

        // Looks only at the entry at index 1. A list of zero or one papers hides the label, and so
        // does a paper state of 9 or 10 at that index.
        boolean showSubject = papers.size() > 1 && (papers.get(1).getPaperState() != 9 && papers.get(1).getPaperState() != 10);
        mTvHomeMySubject.setVisibility(showSubject ? View.VISIBLE : View.GONE);
        // An isUnion of 1 shows the school and class blocks with their two divider lines; any
        // other value hides all four.
        mLlHomeSchool.setVisibility(data.getIsUnion() == 1 ? View.VISIBLE : View.GONE);
        mViewLine1.setVisibility(data.getIsUnion() == 1 ? View.VISIBLE : View.GONE);
        mLlHomeClass.setVisibility(data.getIsUnion() == 1 ? View.VISIBLE : View.GONE);
        mViewLine2.setVisibility(data.getIsUnion() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
