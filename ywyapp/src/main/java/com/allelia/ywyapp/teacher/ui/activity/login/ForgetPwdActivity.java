/*
 * Runs the first step of password recovery: the user enters a name and a phone number, requests an
 * SMS code, then submits all three for identity validation. The get-code button checks the phone,
 * encodes it with PhoneEncoder and sends it through AccountApi. A successful "SMS_CODE1" reply
 * starts a 60-second countdown and sets codeSent. The next button checks the input locally and
 * calls AccountApi.validateUser, and a successful "VALIDATE_USER" reply opens SettingPwdActivity
 * with the phone and code.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.RegexUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.register_name)
    EditText name;
    @BindView(R.id.register_phone)
    EditText phone;
    @BindView(R.id.register_code)
    EditText code;
    @BindView(R.id.get_register_code)
    TextView getCode;
    @BindView(R.id.next)
    View next;
    /**
     * Created on the first successful code request and restarted on later ones. onDestroy cancels
     * it so it stops ticking after the screen closes.
     */
    CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds; with the 1000 ms interval used below this is 60 seconds.
     */
    private long countdownMillis = 60000;
    /**
     * Becomes true only after a successful SMS reply and is never reset, so submitIdentityCheck
     * refuses to go on until at least one code has been sent.
     */
    private boolean codeSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.forget_pwd));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new ForgetPwdBackListener(this));
    }

    @OnClick({R.id.get_register_code, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_register_code:
                String phoneStr = phone.getText().toString();
                if (StringUtils.isEmpty(phoneStr)) {
                    showToast("请输入11位手机号码");
                    return;
                }
                if (!RegexUtils.isMobileExact(phoneStr)) {
                    showToast("请输入11位正确的手机号码");
                    return;
                }
                // Only the SMS request carries the encoded number; validateUser and
                // SettingPwdActivity receive the plain text.
                phoneStr = PhoneEncoder.encode(phoneStr);
                showLoadingDialog();
                AccountApi.sendSmsCode(phoneStr, "2", "SMS_CODE1");
                break;
            case R.id.next:
                submitIdentityCheck();
                break;
        }
    }

    private void submitIdentityCheck() {
        String phoneStr = phone.getText().toString();
        String nameStr = name.getText().toString();
        String codeStr = code.getText().toString();
        // Checks run in order: name, empty phone, phone format, code requested, code entered. The
        // first failure shows its toast and returns.
        if (StringUtils.isEmpty(nameStr)) {
            showToast("请输入真实姓名");
            return;
        }
        if (StringUtils.isEmpty(phoneStr)) {
            showToast("请输入11位手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneStr)) {
            showToast("请输入11位正确的手机号码");
            return;
        }
        if (!codeSent) {
            showToast("请获取验证码");
            return;
        }
        if (StringUtils.isEmpty(codeStr)) {
            showToast("请输入验证码");
            return;
        }
        showLoadingDialog();
        AccountApi.validateUser(phoneStr, nameStr, codeStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountDown() {
        getCode.setClickable(false);
        // Reusing the same timer means start restarts the full 60 seconds instead of running a
        // second timer alongside.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(this, countdownMillis, 1000);
            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        dismissLoadingDialog();
        if (commonEvent.getEventType().equals("VALIDATE_USER")) {
            if (commonEvent.getCode() == 1) {
                Intent intent = new Intent();
                intent.setClass(this, SettingPwdActivity.class);
                // Trimmed values are passed here, while validateUser was sent the untrimmed text.
                intent.putExtra("phone", phone.getText().toString().trim());
                intent.putExtra("code", code.getText().toString().trim());
                startActivity(intent);
            } else {
                showToast(commonEvent.getMessage());
            }

        } else if (commonEvent.getEventType().equals("SMS_CODE1")) {
            if (commonEvent.getCode() == 1) {
                startCountDown();
                codeSent = true;

            }
            // The server message is shown for both success and failure of the SMS request.
            showToast(commonEvent.getMessage());
        }
    }
}
