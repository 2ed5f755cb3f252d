/*
 * Shows a centred loading dialog set up through Builder. The builder inflates the progress layout,
 * may set a message, a theme and cancel-on-outside-touch, and picks a constructor. Each
 * constructor copies the view and the flag from the builder. onCreate then installs the view and
 * sizes the window.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvaza.teacher.R;
import com.galvaza.teacher.app.AppManager;

public class CustomProgressDialog extends Dialog {

    private boolean cancelTouchOutside;
    private View mDialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view comes from the builder, which inflated it when the builder was created.
        setContentView(mDialogView);
        setCanceledOnTouchOutside(cancelTouchOutside);
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // The size comes from the application's display metrics, not the dialog's context.
        DisplayMetrics packagingDisplayMetrics = AppManager.getInstance().getApplication().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = packagingDisplayMetrics.widthPixels / 3;   //设置宽度
        // Height also comes from widthPixels, so the window is square; on a 1080 px wide screen it
        // is 360 x 360.
        lp.height = packagingDisplayMetrics.widthPixels / 3;  //设置高度
        lp.gravity = Gravity.CENTER;
        // dimAmount takes effect only with FLAG_DIM_BEHIND, added below; 0.1 darkens the screen
        // behind the dialog only slightly.
        lp.dimAmount = 0.1f;  //背景透明度
        dialogWindow.setAttributes(lp);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private CustomProgressDialog(Builder builder) {
        super(builder.context);
        mDialogView = builder.mDialogView;
        cancelTouchOutside = builder.cancelTouchOutside;
    }

    private CustomProgressDialog(Builder builder, int theme) {
        super(builder.context, theme);
        mDialogView = builder.mDialogView;
        cancelTouchOutside = builder.cancelTouchOutside;
    }

    public static final class Builder {

        Context context;
        private View mDialogView;
        private boolean cancelTouchOutside;
        /**
         * -1 is the sentinel for "no theme chosen", which makes build use the single-argument
         * constructor.
         */
        private int resStyle = -1;

        public Builder(Context context) {
            this.context = context;
            // Inflated with a null root, so the layout's own root layout parameters are not
            // applied.
            mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);

        }

        /**
         * 设置提示的文本信息
         *
         * @param ms message
         * @return Builder
         */
        public Builder setMessage(String ms) {
            // If the layout has no tv_loadingMsg view, the message is dropped silently; otherwise
            // the view is made visible in case the layout starts it hidden.
            TextView textView = mDialogView.findViewById(R.id.tv_loadingMsg);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(ms);
            }
            return this;
        }

        /**
         * 设置样式
         *
         * @param resStyle style
         * @return Builder
         */
        public Builder setTheme(int resStyle) {
            this.resStyle = resStyle;
            return this;

        }

        /**
         * 设置触摸对话框之外是否结束对话框
         *
         * @param cancel cancel
         * @return Builder
         */

        public Builder cancelTouchOutside(boolean cancel) {

            cancelTouchOutside = cancel;
            return this;

        }

        /**
         * 创建实例
         *
         * @return CustomProgressDialog
         */

        public CustomProgressDialog build() {

            // For example, after setTheme(someStyle) the themed constructor is used, while
            // setTheme(-1) acts as if no theme had been set.
            if (resStyle != -1) {
                return new CustomProgressDialog(this, resStyle);
            } else {
                return new CustomProgressDialog(this);
            }
        }
    }

}
