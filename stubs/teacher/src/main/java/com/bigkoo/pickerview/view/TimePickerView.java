/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members the project calls, written from its calls. A dialog with a title bar (cancel, title,
 * submit) over one number wheel per picked field; submit hands the picked time, kept within the
 * range, to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(options.cancelText, options.cancelColor);
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(options.titleSize);
        title.setGravity(Gravity.CENTER);
        final Button submit = button(options.submitText, options.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            if (i == 0) {
                wheel.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            } else {
                // In this stub, every wheel after the year always spans its field's whole calendar
                // range, and the day wheel runs to 31 in any month. The library narrows the month
                // and day wheels to the start and end dates and to each month's length. Here, an
                // out-of-range pick is only corrected on submit.
                Calendar any = Calendar.getInstance();
                wheel.setMinValue(any.getActualMinimum(FIELDS[i]));
                wheel.setMaxValue(any.getMaximum(FIELDS[i]));
            }
            if (FIELDS[i] == Calendar.MONTH) {
                wheel.setDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});
            }
            wheel.setValue(date.get(FIELDS[i]));
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);
        dialog = new Dialog(options.context);
        dialog.setContentView(container);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TimePickerView.this.options.listener.onTimeSelect(picked().getTime(), submit);
            }
        });
    }

    private Button button(String text, int color) {
        Button button = new Button(options.context);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    /** The wheels' time; a day past the month's end is the month's last day. */
    private Calendar picked() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(wheels[0].getValue(), wheels[1].getValue(), 1, wheels[3].getValue(), wheels[4].getValue(),
                wheels[5].getValue());
        time.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && time.before(options.startDate)) {
            return options.startDate;
        }
        if (options.endDate != null && time.after(options.endDate)) {
            return options.endDate;
        }
        return time;
    }

    /** The dialog the picker is shown in, or null when it is not shown as a dialog. */
    public Dialog getDialog() {
        return options.dialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * This stub always opens the Dialog. When isDialog is off, the library instead adds the picker
     * to the activity's decor view.
     */
    public void show() {
        dialog.show();
    }
}
