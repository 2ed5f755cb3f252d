/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members the project calls, written from its calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
