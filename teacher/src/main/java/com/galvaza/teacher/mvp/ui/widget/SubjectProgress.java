/*
 * Shows a subject name with two HorizontalProgress bars, one fed scan counts and one fed check
 * counts, and inflates its children from layout_subject_progress into itself. Every constructor
 * chains down to the three-argument one, so init runs exactly once and the child fields are set
 * before setData can be called.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.galvaza.teacher.R;

public class SubjectProgress extends ConstraintLayout {
    private Context mContext;

    private TextView mSubject;
    private HorizontalProgress mHpScanProgress;
    private HorizontalProgress mHpCheckProgress;

    public SubjectProgress(Context context) {
        this(context, null);
    }

    public SubjectProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.layout_subject_progress, this);

        mSubject = findViewById(R.id.tv_subject);
        mHpScanProgress = findViewById(R.id.hp_scan_subject);
        mHpCheckProgress = findViewById(R.id.hp_check_subject);
    }

    /**
     * Role 1 gets bars with empty labels. Any other role gets a label from home_progress_desc,
     * formatted with the percentage, the submitted count and the total, in that order.
     */
    public void setData(String subject, int scanTotal, int scanSubmit, int checkTotal, int checkSubmit, int role) {
        mSubject.setText(subject);

        mHpScanProgress.setMax(scanTotal);
        mHpScanProgress.setValue(scanSubmit);
        if (role != 1) {
            mHpScanProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.home_progress_desc), getPercent(scanSubmit, scanTotal), scanSubmit, scanTotal));
        } else {
            mHpScanProgress.setText("");
        }

        mHpCheckProgress.setMax(checkTotal);
        mHpCheckProgress.setValue(checkSubmit);
        if (role != 1) {
            mHpCheckProgress.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.home_progress_desc), getPercent(checkSubmit, checkTotal), checkSubmit, checkTotal));
        } else {
            mHpCheckProgress.setText("");
        }
    }

    /**
     * Submit arrives as a float, so the division is floating point: 3 of 4 gives 75.0 rather than
     * 0. A zero total returns 0 instead of dividing, which would give NaN or Infinity.
     */
    private float getPercent(float submit, int total) {
        if (total == 0)
            return 0;
        else
            return submit * 100f / total;
    }
}
