package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Message;
import android.widget.EditText;

/**
 * Asks for a description; the listener gets the typed text.
 */
public class DescriptionDialog extends AlertDialog {

    public interface DescriptionListener {
        void onDescriptionEntered(String description);
    }

    public DescriptionDialog(Context context, final DescriptionListener listener) {
        super(context);
        final EditText text = new EditText(context);
        text.setHint("请输入描述");
        setView(text);
        setButton(BUTTON_POSITIVE, "确定", (Message) null);
        // The listener closes the dialog once there is a description, so 确定 leaves it open.
        setOnShowListener(shown -> getButton(BUTTON_POSITIVE).setOnClickListener(
                view -> listener.onDescriptionEntered(text.getText().toString())));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
