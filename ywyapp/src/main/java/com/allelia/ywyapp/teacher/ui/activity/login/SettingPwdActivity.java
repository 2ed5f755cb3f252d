/*
 * Final step of password reset. It reads the phone number and verification code passed in the
 * Intent, checks the two typed passwords, and sends a reset request through AccountApi while a
 * loading dialog is shown. The event handler reacts to "SETTING_PWD" events: it dismisses the
 * dialog, and on code 1 finishes the tracked activities and opens LoginActivity. On any other code
 * it shows the message carried by the event.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.ActivityStackManager;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class SettingPwdActivity extends BaseActivity {


    @BindView(R.id.register_pwd)
    EditText pwd;
    @BindView(R.id.register_pwd_agin)
    EditText pwd_agin;
    @BindView(R.id.sure)
    View sure;
    @BindView(R.id.title)
    TitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
    }


    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.forget_pwd));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        // The back arrow's behaviour lives in SettingPwdLeftClickListener, which receives this
        // activity.
        titleBar.setLeftOnClickListener(new SettingPwdLeftClickListener(this));
    }

    @OnClick(R.id.sure)
    public void onClick(View view) {
        // Only the confirm view's id is handled, and other ids fall through without effect.
        switch (view.getId()) {
            case R.id.sure:
                attemptResetPassword();
                break;
        }
    }

    /**
     * The checks run in this order: extras present, new password non-empty, new length 6 to 16,
     * repeat non-empty, repeat length 6 to 16, then equality. The first failure shows one toast
     * and stops. For example, "abc12" has length 5 and gets the 6-16 toast, while "abc123" against
     * "abc124" passes both length checks and gets the mismatch toast.
     */
    private void attemptResetPassword() {
        String phone = getIntent().getStringExtra("phone");
        String authCode = getIntent().getStringExtra("code");
        String newPassword = pwd.getText().toString();
        String repeatPassword = pwd_agin.getText().toString();
        // Nothing happens without the phone number and verification code from the previous step
        if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(authCode)) {
            if (StringUtils.isEmpty(newPassword)) {
                showToast("请输入新密码");
            } else if (newPassword.length() <= 16 && newPassword.length() >= 6) {
                if (StringUtils.isEmpty(repeatPassword)) {
                    showToast("请输入重复密码");
                } else if (repeatPassword.length() <= 16 && repeatPassword.length() >= 6) {
                    if (!newPassword.equals(repeatPassword)) {
                        showToast("两次密码输入不一致");
                    } else {
                        showLoadingDialog();
                        // No result is returned here, and the dialog opened just above is closed
                        // only in onActivityReciveEvent.
                        AccountApi.resetPassword(phone, newPassword, authCode);
                    }
                } else {
                    showToast("请输入6-16位重复密码");
                }
            } else {
                showToast("请输入6-16位新密码");
            }
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every incoming event, including types this switch does not
        // handle.
        dismissLoadingDialog();
        String eventType = event.getEventType();
        switch (eventType) {
            case "SETTING_PWD":
                // Only code 1 counts as success, and any other code shows the event's own message.
                if (event.getCode() == 1) {
                    showToast("重置密码成功");
                    // The tracked activities are finished first, and then login is started from
                    // this activity.
                    ActivityStackManager.getInstance().finishAllActivities();
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    showToast(event.getMessage());
                }
                break;
        }
    }
}
