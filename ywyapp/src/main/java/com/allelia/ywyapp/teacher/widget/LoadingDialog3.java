package com.allelia.ywyapp.teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;

/**
 * The "loading" dialog of the screens: the given layout, whose loading_text shows the message.
 */
public class LoadingDialog3 extends Dialog {

    public LoadingDialog3(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.loading_text)).setText(message);
    }
}
