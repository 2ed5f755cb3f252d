/*
 * Base fragment that gives subclasses a toast helper, a loading dialog created on first use, and a
 * subscription on the default EventBus for the fragment's lifetime. The fragment registers in
 * onCreate and unregisters in onDestroy. Between those two calls, each posted CommonEvent reaches
 * onFragmentRecieveEvent on the main thread, and subclasses override that method to react.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.utils.ToastUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.widget.LoadingDialog3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment{
    /**
     * Stays null until the first showLoadingDialog call, then is reused by later calls.
     */
    private LoadingDialog3 loadingDialog;
    public void showToast(String message) {
        // Any Exception from the toast utility is swallowed, so a failed toast does not reach the
        // caller.
        try {
            ToastUtils.showShortToast(message);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentRecieveEvent(CommonEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 显示正在加载弹框
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog3(getActivity(), R.style.BaseDialog, R.layout.custom_toast_layout);
        }
        // The settings are applied again on every call, and show is skipped while the dialog is
        // visible, so repeated calls never open a second dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 取消正在加载弹框
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        }
    }

}
