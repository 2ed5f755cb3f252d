/*
 * Compound view showing one name beside a horizontal progress bar whose caption gives a percentage
 * plus current of max. The three-argument constructor, reached from the other two, inflates the
 * layout into this view and caches both children before setData can use them.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.utils.ProgressUtils;

public class TeacherProgress extends ConstraintLayout {

    private Context mContext;
    private TextView mTeacherName;
    private HorizontalProgress mHpCheckProgress;

    public TeacherProgress(Context context) {
        this(context, null);
    }

    public TeacherProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so setData can resolve the caption string resource later.
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.layout_teacher_progress, this);
        mTeacherName = findViewById(R.id.tv_teacher_name);
        mHpCheckProgress = findViewById(R.id.hp_check_progress);
    }

    public void setData(String teacherName, int max, int current) {
        mTeacherName.setText(teacherName);
        mHpCheckProgress.setMax(max);
        mHpCheckProgress.setValue((float) current);
        // Same caption format as MarkProgress: percent first, then the raw current and max counts.
        mHpCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.check_progress_desc), ProgressUtils.getPercent((float) current, max), current, max));
    }

}
