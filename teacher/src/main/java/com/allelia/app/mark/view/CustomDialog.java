/*
 * Builds the program's standard dialog. The Builder collects a title, a message and two button
 * texts with their listeners. create inflates dialog_custom, fills its views and wires each button
 * to call its listener with the dialog and which button was tapped. create does not show the
 * dialog; the caller shows the one it returns.
 */
package com.allelia.app.mark.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.allelia.app.mark.R;

/**
 * A dialog with a title, a message and up to two buttons (layout dialog_custom). A button that
 * is given no listener is not shown.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        // Every dialog the builder makes goes through here, so all of them, including the
        // subclasses', use the mark_dialog style.
        super(context, R.style.mark_dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Dialog create() {
            // Each call makes a new dialog and view, so one builder can create several independent
            // dialogs with the same settings.
            final CustomDialog dialog = new CustomDialog(context);
            View view = View.inflate(context, R.layout.dialog_custom, null);
            TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
            titleView.setText(title);
            titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            messageView.setText(message);
            // Only null hides the message; an empty message keeps its view visible, whereas an
            // empty title is hidden.
            messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            bind(dialog, (Button) view.findViewById(R.id.dialog_positive), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bind(dialog, (Button) view.findViewById(R.id.dialog_negative), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(view);
            return dialog;
        }

        private static void bind(final Dialog dialog, Button button, String text,
                                 final DialogInterface.OnClickListener listener, final int which) {
            button.setText(text);
            // The click handler is attached either way, but a button without a listener is gone
            // and so receives no taps.
            button.setVisibility(listener == null ? View.GONE : View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, as a standard DialogInterface
                    // listener expects. The dialog is not dismissed here, so the listener must
                    // dismiss it if it should close.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
