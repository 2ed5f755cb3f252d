/*
 * Screen for entering a new mobile number, confirming it with an SMS code and submitting the
 * change. Getting a code takes two steps: a tap on the code button sends an occupancy check, and
 * only a PHONE_OCCUPIED reply with code 1 calls sendSmsCode. The SMS_CODE3 reply stores the
 * returned code in verifyCode and starts the resend countdown. Submitting needs a non-empty
 * verifyCode and then sends the number and typed code tagged UPDATE_PHONE. Every reply arrives
 * through onActivityReciveEvent and is matched by the tag string passed with its request.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.RegexUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.CodeBean;
import com.allelia.ywyapp.teacher.model.UserBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.ActivityStackManager;
import com.allelia.ywyapp.teacher.tools.AccountUtils;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class UpdateNewPhoneActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.update_phone)
    EditText phone;
    @BindView(R.id.update_code)
    EditText codeText;
    @BindView(R.id.get_update_code)
    TextView getCode;
    @BindView(R.id.update_sure)
    View submit;
    /**
     * Created on the first successful code request and reused afterwards; onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    /**
     * Sixty seconds in total; with the 1000 ms interval used in startCountDown, that gives one
     * tick per second.
     */
    private long countdownMillis = 60 * 1000;
    // true while the entered text is a valid mobile number
    boolean phoneChecked = false;
    /**
     * Stays empty until an SMS_CODE3 reply succeeds, so submit can tell whether a code was ever
     * requested; here it is only checked for emptiness, and the typed code goes to the server.
     */
    private String verifyCode ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_new_phone);
    }
    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.update_phone));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));

        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!RegexUtils.isMobileExact(s.toString())){
                    phoneChecked = false;
                }else{
                    phoneChecked = true;
                }
            }
        });
    }

    @OnClick({R.id.update_sure, R.id.get_update_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_sure:
                String mobile = phone.getText().toString();
                String code = codeText.getText().toString();

                // The checks run in order and only the first failure is toasted; entering the
                // number already stored for the account stops at the "new number" message.
                if (StringUtils.isEmpty(mobile)) {
                    showToast("请输入11位手机号码");
                } else if (!RegexUtils.isMobileExact(mobile)) {
                    showToast("请输入11位正确的手机号码");
                } else if(AccountUtils.getPhone(this).equals(mobile)){
                    showToast("请输入新手机号码");
                }else if (StringUtils.isEmpty(verifyCode)) {
                    showToast("请获取验证码");
                }else if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    showLoadingDialog();
                    // The tag UPDATE_PHONE routes the reply to the first branch of
                    // onActivityReciveEvent.
                    UserInfoRequest.updatePhone(this,UserUtils.getUserId(this),mobile,code,"1","UPDATE_PHONE");
                }
                break;
            case R.id.get_update_code:
                // Relies on the watcher's flag instead of re-running the regex on the current
                // text.
                if(phoneChecked){
                    if(AccountUtils.getPhone(this).equals(phone.getText().toString())){
                        showToast("请输入新手机号码");
                    }else {
                        // No code is sent yet; sendSmsCode runs only after the PHONE_OCCUPIED
                        // reply reports code 1.
                        AccountApi.checkPhoneOccupied(phone.getText().toString(),"PHONE_OCCUPIED");
                    }
                }else{
                    if(StringUtils.isEmpty(phone.getText().toString())){
                        showToast("请输入11位手机号码");
                    }else{
                        showToast("请输入11位正确的手机号码");
                    }
                }
                break;
        }
    }

    private void sendSmsCode(){
        // The text is not trimmed here; it is passed through PhoneEncoder before it is sent.
        final String mobile = phone.getText().toString();
        showLoadingDialog();
        // SMS_CODE3 keeps this reply apart from the SMS_CODE2 tag used by the screen that checks
        // the old number.
        AccountApi.sendSmsCode(PhoneEncoder.encode(mobile), "2", "SMS_CODE3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    private void startCountDown(){
        // The button is disabled before counting starts; calling start on an existing timer
        // restarts it from the full 60 seconds.
        getCode.setClickable(false);
        if (countDownTimer == null) {
            countDownTimer = new UpdateNewPhoneCountDownTimer(this,countdownMillis,1000);

            countDownTimer.start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // Dismissed for every event, including event types this screen does not handle.
        dismissLoadingDialog();
        if(event.getEventType().equals("UPDATE_PHONE")){
            if(event.getCode() == 1){
                UserBean userBean = AccountUtils.getUserBean(this);
                // The stored user gets the trimmed new number and is saved back under "user_keys"
                // before the session is torn down.
                userBean.setTelelphone(phone.getText().toString().trim());
                PreferenceUtils.put(this, "user_keys", userBean);
                // All activities are finished before login opens, so the user has to sign in again
                // with the new number.
                ActivityStackManager.getInstance().finishAllActivities();
                startActivity(new Intent(activity, LoginActivity.class));
                showToast("修改手机号成功");
            }else{
                showToast(event.getMessage());
            }
        }else if (event.getEventType().equals("SMS_CODE3")) {
            if(event.getCode() == 1){
                CodeBean bean= (CodeBean) event.getData();
                verifyCode = bean.getCode();
                startCountDown();
            }
            // The server message is shown whether or not the request succeeded.
            showToast(event.getMessage());
        }else if (event.getEventType().equals("PHONE_OCCUPIED")) {
            if(event.getCode() == 1){
                sendSmsCode();
            }else if (event.getCode() == 0){
                showToast("该手机号已被占用");
            }else{
                showToast(event.getMessage());
            }
        }
    }
}
