/*
 * Builds the review list's filter dialog. The Builder holds the start and end time texts, the two
 * score texts and three listeners, and create fills dialog_filter from them. Tapping a time field
 * copies the typed scores back into the builder, then asks the time listener for a start or end
 * time; a later create from the same builder shows those scores again. OK passes the four current
 * texts to the filter listener, and cancel calls the cancel listener as the negative button.
 */
package com.allelia.app.mark.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allelia.app.mark.R;

/**
 * The review list's filter (layout dialog_filter): a time span picked with a time picker, and a
 * score span typed in.
 */
public class CustomFilterDialog extends Dialog {

    public CustomFilterDialog(Context context) {
        super(context, R.style.mark_dialog);
    }

    public interface OnTimeClickListener {
        void onTimeClick(boolean isStart);
    }

    public interface OnFilterListener {
        /**
         * All four values are the raw texts of the fields; they may be empty and are not checked
         * here as numbers or times.
         */
        void onFilter(DialogInterface dialog, String timingFrom, String timingTo, String scoreFrom, String scoreTo);
    }

    public static class Builder {
        private final Context context;
        /**
         * Times are shown exactly as given; the builder neither parses nor checks them.
         */
        private String startTime;
        private String endTime;
        private String scoreFrom;
        private String scoreTo;
        private DialogInterface.OnClickListener cancelListener;
        private OnTimeClickListener timeListener;
        private OnFilterListener filterListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Unlike the time setters, these setters return nothing, so they cannot be chained.
         */
        public void setScoreFrom(String scoreFrom) {
            this.scoreFrom = scoreFrom;
        }

        public void setScoreTo(String scoreTo) {
            this.scoreTo = scoreTo;
        }

        public void setCancelListener(DialogInterface.OnClickListener listener) {
            cancelListener = listener;
        }

        public void setOnTimeClickListener(OnTimeClickListener listener) {
            timeListener = listener;
        }

        public void setOnFilterListener(OnFilterListener listener) {
            filterListener = listener;
        }

        /**
         * Each call makes a fresh dialog and view from the builder's current fields.
         */
        public Dialog create() {
            final CustomFilterDialog dialog = new CustomFilterDialog(context);
            View view = View.inflate(context, R.layout.dialog_filter, null);
            final TextView start = (TextView) view.findViewById(R.id.filter_start_time);
            final TextView end = (TextView) view.findViewById(R.id.filter_end_time);
            final EditText from = (EditText) view.findViewById(R.id.filter_score_from);
            final EditText to = (EditText) view.findViewById(R.id.filter_score_to);
            start.setText(startTime);
            end.setText(endTime);
            from.setText(scoreFrom);
            to.setText(scoreTo);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the typed scores into the builder before the time listener runs, so a
                    // later create restores them. The times are not copied back.
                    scoreFrom = from.getText().toString();
                    scoreTo = to.getText().toString();
                    // true asks for the start time; the end field passes false. timeListener must
                    // be set before either field is tapped.
                    timeListener.onTimeClick(true);
                }
            });
            end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scoreFrom = from.getText().toString();
                    scoreTo = to.getText().toString();
                    timeListener.onTimeClick(false);
                }
            });
            view.findViewById(R.id.filter_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here; the cancel listener receives it with
                    // BUTTON_NEGATIVE and must close it.
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            view.findViewById(R.id.filter_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fields are read at tap time, so the listener gets what the user sees,
                    // including edits made since create.
                    filterListener.onFilter(dialog, start.getText().toString(), end.getText().toString(),
                            from.getText().toString(), to.getText().toString());
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
