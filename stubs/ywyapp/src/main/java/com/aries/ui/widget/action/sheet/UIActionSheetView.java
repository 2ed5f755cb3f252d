/*
 * Stand-in for UIWidget's action sheet (com.aries.ui.widget.action.sheet), which no registry
 * serves: only the members ywyapp calls, written from its calls. A dialog with a title, one row
 * per item and a cancel row.
 */
package com.aries.ui.widget.action.sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class UIActionSheetView {

    public interface OnSheetItemListener {
        void onClick(int index);

        void onCancel();
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout rows;
    private final TextView title;
    private final TextView cancel;

    public UIActionSheetView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        title = row("");
        cancel = row("");
        dialog.setContentView(rows);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView row(String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public UIActionSheetView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public UIActionSheetView setTitleColorResoure(int colorRes) {
        title.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public UIActionSheetView setCancelMessage(String text) {
        cancel.setText(text);
        return this;
    }

    public UIActionSheetView setCancelColorResource(int colorRes) {
        cancel.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public UIActionSheetView setItems(List<String> items, final OnSheetItemListener listener) {
        rows.removeView(cancel);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = row(items.get(i));
            item.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClick(index);
            });
        }
        rows.addView(cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        return this;
    }

    public UIActionSheetView setItemsTextColorResource(int colorRes) {
        int itemsColor = context.getResources().getColor(colorRes);
        for (int i = 1; i < rows.getChildCount() - 1; i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(itemsColor);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }
}
