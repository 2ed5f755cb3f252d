/*
 * Shows a small popup from the XPopup library, anchored to a view, whose layout holds one delete
 * item. Tapping that item runs the registered listener and then closes the popup.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.galvaza.teacher.R;

public class CustomDeletePop extends AttachPopupView {

    private OnDeleteClickListener mOnDeleteClickListener;

    public CustomDeletePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no listener registered, a tap does nothing and the popup stays open.
        findViewById(R.id.tv_delete).setOnClickListener(view->{
            if (mOnDeleteClickListener != null){
                mOnDeleteClickListener.onDeleteClick();
                dismiss();
            }
        });
    }


    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_delete_pop;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
