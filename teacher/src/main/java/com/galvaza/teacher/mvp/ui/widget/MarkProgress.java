/*
 * Compound view that inflates its own layout as children, caches three text views and a horizontal
 * progress bar, and shows a name, a question, an average and a progress count through one setData
 * call. Every constructor leads to the three-argument one, so the child lookup runs once however
 * the view is created, and setData works only after that.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.utils.ProgressUtils;

public class MarkProgress extends ConstraintLayout {

    private Context mContext;
    private TextView mTvTeacherName;
    private TextView mTvQuestion;
    private TextView mTvAverage;
    private HorizontalProgress mHpCheckProgress;

    public MarkProgress(Context context) {
        this(context, null);
    }

    public MarkProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for inflating in init and for resolving the caption string in setData.
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.layout_mark_progress, this);
        mTvTeacherName = findViewById(R.id.tv_teacher_name);
        mTvQuestion = findViewById(R.id.tv_question);
        mTvAverage = findViewById(R.id.tv_average);
        mHpCheckProgress = findViewById(R.id.hp_check_progress);
    }

    public void setData(String teacherName, String question, String average, int max, int current) {
        mTvTeacherName.setText(teacherName);
        mTvQuestion.setText(question);
        mTvAverage.setText(average);
        mHpCheckProgress.setMax(max);
        mHpCheckProgress.setValue((float) current);
        // Caption is check_progress_desc formatted with the percent from ProgressUtils, then
        // current, then max; for current 3 and max 10 the last two placeholders get 3 and 10.
        mHpCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.check_progress_desc), ProgressUtils.getPercent((float) current, max), current, max));
    }
}
