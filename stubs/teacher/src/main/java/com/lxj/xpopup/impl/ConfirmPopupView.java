/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members the teacher
 * program calls, written from its calls. The popups are plain Android dialogs.
 */
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A dialog with a title, a text and cancel and confirm buttons. A layout bound with bindLayout
 * supplies its own views under the ids tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends Dialog {

    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;
    private final OnConfirmListener confirmListener;
    private final com.lxj.xpopup.interfaces.OnCancelListener cancelListener;
    private boolean hideCancel;
    private int layoutId;
    private int maxHeight;
    private int popupHeight;

    public ConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                            OnConfirmListener confirmListener, com.lxj.xpopup.interfaces.OnCancelListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText == null ? "取消" : cancelText;
        this.confirmText = confirmText == null ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public ConfirmPopupView hideCancelBtn() {
        hideCancel = true;
        return this;
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public void size(int maxHeight, int popupHeight, boolean shadow) {
        this.maxHeight = maxHeight;
        this.popupHeight = popupHeight;
        if (!shadow) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void show() {
        View root = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, null) : defaultLayout();
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (popupHeight > 0) {
            height = popupHeight;
        } else if (maxHeight > 0 && root.getMeasuredHeight() > maxHeight) {
            height = maxHeight;
        }
        getWindow().setLayout(width, height);
        TextView titleView = find(root, "tv_title");
        TextView contentView = find(root, "tv_content");
        TextView cancelView = find(root, "tv_cancel");
        TextView confirmView = find(root, "tv_confirm");
        // This stub sets the title and content even when they are empty, so both views stay
        // visible, while XPopup hides the title or content view when its text is empty.
        titleView.setText(title);
        contentView.setText(content);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        confirmView.setTextColor(XPopup.getPrimaryColor());
        cancelView.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        super.show();
    }

    /**
     * This stub finds a view by its tag first and then by a resource id of that name, while XPopup
     * looks these views up by id only.
     */
    private TextView find(View root, String name) {
        return root.findViewWithTag(name) != null ? (TextView) root.findViewWithTag(name)
                : (TextView) root.findViewById(getContext().getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    private View defaultLayout() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        root.addView(text(context, "tv_title", 18, Gravity.CENTER));
        root.addView(text(context, "tv_content", 14, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(text(context, "tv_cancel", 16, Gravity.CENTER));
        buttons.addView(text(context, "tv_confirm", 16, Gravity.CENTER));
        root.addView(buttons);
        return root;
    }

    private static TextView text(Context context, String tag, int sp, int gravity) {
        TextView view = new TextView(context);
        view.setTag(tag);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(gravity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
