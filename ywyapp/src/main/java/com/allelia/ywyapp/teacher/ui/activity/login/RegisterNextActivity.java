/*
 * Runs the phone-binding screen: the user enters a number, requests an SMS code, then submits the
 * number and the typed code to UserInfoRequest.updatePhone. A TextWatcher keeps canRequestCode
 * matched to whether the phone field holds a valid mobile number, and onClick uses that flag to
 * allow a code request. Server replies arrive in onActivityReciveEvent. "SMS_CODE" stores the
 * returned code and starts the countdown, and "UPDATE_PHONE1" marks the stored user as bound. The
 * "bind_type" extra decides whether the screen can be skipped and whether success only closes it
 * or continues to jumpAfterBind.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.RegexUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.CodeBean;
import com.allelia.ywyapp.teacher.model.LoginBean;
import com.allelia.ywyapp.teacher.model.PushBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.PhoneEncoder;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.AllAnalyseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class RegisterNextActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.register_phone)
    EditText phone;
    @BindView(R.id.register_code)
    EditText code;
    @BindView(R.id.get_register_code)
    TextView getCode;
    @BindView(R.id.register)
    View register;

    /**
     * 倒计时的时间
     */
    private long countdownMillis = 60 * 1000;

    /**
     * The flag starts false, so the get-code button only shows a toast until the TextWatcher has
     * seen a valid number.
     */
    boolean canRequestCode = false;
    CountDownTimer countDownTimer;
    private String bindType = "";
    /**
     * This field is set from the SMS_CODE reply. submitBind only checks that it is non-empty, as
     * proof that a code was requested, and sends the typed code instead.
     */
    private String smsCode = "";

    private String noticeData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_next);
    }

    @Override
    public void initData() {
        bindType = getIntent().getStringExtra("bind_type");
        titleBar.setTitleText(getString(R.string.register));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        // "binds".equals(...) is also false when the extra is absent. In that case the screen gets
        // the skippable layout: right-hand text from R.string.jump and swipe-back disabled.
        if ("binds".equals(bindType)) {
            titleBar.setLeftBtnIcon(R.mipmap.back);
        } else {
            titleBar.setRightText(getString(R.string.jump));
            SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
            SwipeBackHelper.getCurrentPage(this).setDisallowInterceptTouchEvent(true);
        }
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightTextColor(getResources().getColor(R.color.white));
        // Skipping runs the same post-bind navigation as a successful bind, then closes this
        // screen.
        titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAfterBind();
                RegisterNextActivity.this.finish();
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputPhone = s.toString();
                // The flag is re-evaluated after every edit, so it always reflects the current
                // text. Both empty input and text that fails isMobileExact turn requests off.
                if (!StringUtils.isEmpty(inputPhone)) {
                    if (!RegexUtils.isMobileExact(inputPhone)) {
                        //手机号格式不正确不允许点击获取验证码
                        canRequestCode = false;
                    } else {
                        canRequestCode = true;
                    }
                } else {
                    canRequestCode = false;
                }
            }
        });
        noticeData = getIntent().getStringExtra("notice_data");
    }

    @OnClick({R.id.get_register_code, R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_register_code:
                if (canRequestCode) {
                    requestSmsCode();
                } else {
                    if (StringUtils.isEmpty(phone.getText().toString())) {
                        showToast("请输入11位手机号码");
                    } else {
                        showToast("请输入11位正确的手机号码");
                    }
                }
                break;
            case R.id.register:
                submitBind();
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        String phoneNumber = phone.getText().toString().trim();
        String encodedPhone = PhoneEncoder.encode(phoneNumber);
        showLoadingDialog();
        AccountApi.sendSmsCode(encodedPhone, "2");
    }

    /**
     * 绑定手机号
     */
    private void submitBind() {
        String str_phone = phone.getText().toString();
        String smsCode = code.getText().toString();
        if (StringUtils.isEmpty(str_phone)) {
            showToast("请输入11位手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(str_phone)) {
            showToast("请输入11位正确的手机号码");
            return;
        }
        // This check reads the field, not the local smsCode declared above, which shadows it. A
        // successful SMS_CODE reply is therefore required before submitting.
        if (StringUtils.isEmpty(this.smsCode)) {
            showToast("请获取验证码");
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            return;
        }
        showLoadingDialog();
        // The last argument "UPDATE_PHONE1" is the same string that onActivityReciveEvent matches
        // to handle the result.
        UserInfoRequest.updatePhone(this, UserUtils.getUserId(this), str_phone, smsCode, "1", "UPDATE_PHONE1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further CountDownTimer callbacks after destruction. The timer is null
        // if no code was ever sent.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        getCode.setClickable(false);
        // The timer is created once and restarted on later successful requests, so every countdown
        // reuses one instance with the same 60000 ms span.
        if (countDownTimer == null) {
            countDownTimer = new RegisterCodeCountDownTimer(this, countdownMillis, 1000)
                    .start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // Every incoming event closes the loading dialog first, whichever request it answers.
        dismissLoadingDialog();
        if (event.getEventType().equals("SMS_CODE")) {
            if (event.getCode() == 1) {
                CodeBean codeBean = (CodeBean) event.getData();
                smsCode = codeBean.getCode();
                startCountDown();
            }
            // The toast is shown on both success and failure, so on a failed request the server
            // message is the only feedback.
            showToast(event.getMessage());
        } else if (event.getEventType().equals("UPDATE_PHONE1")) {
            if (event.getCode() == 1) {
                LoginBean loginBean = UserUtils.getUser(this);
                // The cached user is updated and written back under "login_keys", and
                // "update_phone" is set to "refresh_ok".
                loginBean.setWhether(true);
                PreferenceUtils.put(this, "login_keys", loginBean);
                PreferenceUtils.put(this, "update_phone", "refresh_ok");
                if ("binds".equals(bindType)) {
                    finish();
                } else {
                    jumpAfterBind();
                    finish();
                }
                // finish() does not end this method, so the toast is still shown while the screen
                // starts closing.
                showToast("绑定成功！");
            } else {
                showToast(event.getMessage());
            }
        }
    }

    /**
     * 绑定成功后跳转
     */
    final void jumpAfterBind() {
        // Without notice_data this only opens MainActivity. With notice_data, MainActivity is
        // started beneath a detail screen chosen from the parsed PushBean.
        Intent mainIntent = null;
        if (!StringUtils.isEmpty(noticeData)) {
            mainIntent = new Intent(RegisterNextActivity.this, MainActivity.class);
            Intent intent = null;
            PushBean pushBean = null;
            try {
                pushBean = JSON.parseObject(noticeData, PushBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(mainIntent);
                return;
            }
            if (pushBean == null || pushBean.getType() == null) {
                startActivity(mainIntent);
                return;
            }
            intent = new Intent();
            // Type "1" opens AllAnalyseActivity. Type "2" opens InteractionDetailActivity with a
            // title chosen by loadtype plus the tid, and also passes loadtype to MainActivity as
            // "load_type". For example, type "2" with loadtype "1" gives the title "作业" and
            // load_type "1".
            if ("1".equals(pushBean.getType())) {
                intent.setClass(this, AllAnalyseActivity.class);
            } else if ("2".equals(pushBean.getType())) {
                mainIntent.putExtra("load_type", pushBean.getLoadtype());
                //通知、问答、作业
                intent.setClass(this, InteractionDetailActivity.class);
                if ("0".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "通知");
                } else if ("1".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "作业");
                } else if ("2".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "问答");
                }
                intent.putExtra("tid", pushBean.getTid());
            }
            // Any other type leaves intent without a component, so only MainActivity starts.
            // Otherwise startActivities places MainActivity below the detail screen, so going back
            // from it lands on the main screen.
            if (intent.getComponent() == null) {
                startActivity(mainIntent);
            } else {
                startActivities(new Intent[]{mainIntent, intent});
            }
        } else {
            startActivity(new Intent(RegisterNextActivity.this, MainActivity.class));
        }
    }
}
