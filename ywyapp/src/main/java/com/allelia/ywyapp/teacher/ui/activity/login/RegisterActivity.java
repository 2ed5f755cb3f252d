/*
 * Runs the registration form. Tapping register calls doRegister, which checks the inputs in a
 * fixed order; if all checks pass, it shows a loading dialog and calls AccountApi.register. The
 * reply arrives through onActivityReciveEvent. A "USER_REGISTER" event with code 1 clears the
 * tracked activities and opens LoginActivity, while any other code shows the event's message. The
 * phone number and SMS code are not typed on this screen but read from the launching intent's
 * "phone" and "code" extras.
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

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.register_name)
    EditText name;
    @BindView(R.id.register_invite_code)
    EditText inviteCode;
    @BindView(R.id.register_pwd)
    EditText pwd;
    @BindView(R.id.register_pwd_agin)
    EditText pwd_agin;
    @BindView(R.id.register)
    View register;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.register));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                doRegister();
                break;
        }
    }

    private void doRegister(){
        String str_name = name.getText().toString();
        String code = inviteCode.getText().toString();
        String phone = getIntent().getStringExtra("phone");
        String str_pwd = pwd.getText().toString();
        String str_pwd_agin = pwd_agin.getText().toString();
        String str_smsCode = getIntent().getStringExtra("code");
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast. The phone and SMS-code checks return without any message.
        if (StringUtils.isEmpty(str_name)) {
            showToast(getString(R.string.name_not_empty));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showToast(getString(R.string.invet_code_not_empty));
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        if (StringUtils.isEmpty(str_pwd) || StringUtils.isEmpty(str_pwd_agin)) {
            //密码不能为空
            showToast(getString(R.string.pwd_not_empty));
            return;
        }
        // Each password must be 6 to 16 characters inclusive. For example, "abc12" (length 5) or a
        // 17-character entry shows pwd_not_sure before the equality check runs.
        if (str_pwd.length() > 16 || str_pwd.length() < 6) {
            //密码在6-16位之间
            showToast(getString(R.string.pwd_not_sure));
            return;
        }
        if (str_pwd_agin.length() > 16 || str_pwd_agin.length() < 6) {
            //密码在6-16位之间
            showToast(getString(R.string.pwd_not_sure));
            return;
        }
        // This check is reached only when both entries are in range, so a mismatch here means two
        // passwords of valid length that differ.
        if (!str_pwd.equals(str_pwd_agin)) {
            showToast(getString(R.string.pwd_not_same));
            return;
        }
        if (StringUtils.isEmpty(str_smsCode)) {
            return;
        }
        showLoadingDialog();
        AccountApi.register(str_name, str_pwd, phone, code, str_smsCode);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every event received, before the type is checked, so the
        // dialog opened by doRegister also closes on unrelated events.
        dismissLoadingDialog();
        if (event.getEventType().equals("USER_REGISTER")) {
            if (event.getCode() == 1) {
                // On success the tracked activities are finished and the login screen is opened;
                // registration does not sign the user in on this screen.
                ActivityStackManager.getInstance().finishAllActivities();
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                showToast(event.getMessage());
            }
        }
    }
}
