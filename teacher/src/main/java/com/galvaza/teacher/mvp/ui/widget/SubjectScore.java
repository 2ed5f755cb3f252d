/*
 * Shows one row of subject score figures: the subject name plus full, highest and average values,
 * inflated from layout_subject_score. setData writes the given strings unchanged and reapplies all
 * styling on every call, so the row looks the same however often it is refilled.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.galvaza.teacher.R;

public class SubjectScore extends ConstraintLayout {
    private Context mContext;

    private TextView mSubjectText;
    private TextView mFullText;
    private TextView mHighestText;
    private TextView mAverageText;

    public SubjectScore(Context context) {
        this(context, null);
    }

    public SubjectScore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructors with fewer arguments chain here, so init inflates the layout once per
     * instance.
     */
    public SubjectScore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.layout_subject_score, this);
        mSubjectText = findViewById(R.id.tv_subject);
        mFullText = findViewById(R.id.tv_full);
        mHighestText = findViewById(R.id.tv_highest);
        mAverageText = findViewById(R.id.tv_average);
    }

    /**
     * The subject label is gray, while the three figures share the mark color, 15 dp size and bold
     * style. Dp units scale with screen density but ignore the user's font-size setting.
     */
    public void setData(String subject, String full, String highest, String average) {
        mSubjectText.setText(subject);
        mSubjectText.setTextColor(ContextCompat.getColor(mContext, R.color.home_text_gray));

        mFullText.setText(full);
        mFullText.setTextColor(ContextCompat.getColor(mContext, R.color.home_text_mark));
        mFullText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // With a null typeface, the style alone picks the default font in bold.
        mFullText.setTypeface(null, Typeface.BOLD);

        mHighestText.setText(highest);
        mHighestText.setTextColor(ContextCompat.getColor(mContext, R.color.home_text_mark));
        mHighestText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mHighestText.setTypeface(null, Typeface.BOLD);

        mAverageText.setText(average);
        mAverageText.setTextColor(ContextCompat.getColor(mContext, R.color.home_text_mark));
        mAverageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mAverageText.setTypeface(null, Typeface.BOLD);
    }
}
