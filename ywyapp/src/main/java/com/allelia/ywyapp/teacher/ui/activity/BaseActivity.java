package com.allelia.ywyapp.teacher.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.tools.ActivityStackManager;
import com.allelia.ywyapp.teacher.widget.LoadingDialog3;
import com.blankj.utilcode.utils.ToastUtils;
import com.jude.swipbackhelper.SwipeBackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * The base of every screen: it binds the views and calls initData once the screen has set its
 * layout, receives the network layer's events on the main thread, shows the loading dialog and
 * toasts, lets the user swipe back, and keeps the screen on the stack of open screens.
 */
public class BaseActivity extends AppCompatActivity {

    /** This screen, as the Context of its requests and intents. */
    protected Activity activity;

    private LoadingDialog3 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        SwipeBackHelper.onCreate(this);
        ActivityStackManager.getInstance().addActivity(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initData();
    }

    /** Fills the screen; runs once its views are bound. */
    public void initData() {
    }

    /** The answers of the network layer; screens override this and match the event type. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityReciveEvent(CommonEvent event) {
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog3(this, R.style.BaseDialog, R.layout.custom_toast_layout);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(getString(R.string.loading));
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);
        SwipeBackHelper.onDestroy(this);
        super.onDestroy();
    }
}
