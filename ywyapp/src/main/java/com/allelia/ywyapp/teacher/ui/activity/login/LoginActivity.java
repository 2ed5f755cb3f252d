/*
 * Checks the phone and password fields, sends the encoded password through AccountApi and waits
 * for a USER_LOGIN event to pick the next screen. A notice payload can arrive in the notice_data
 * extra when the screen is created or with a later intent. It is kept in noticeData and decides
 * the route after login: a detail screen stacked over the main screen, or RegisterNextActivity.
 * The loading dialog shown before the request is dismissed by the next event that arrives.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.LoginBean;
import com.allelia.ywyapp.teacher.model.PushBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.PasswordEncoder;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.AllAnalyseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText phoneText;
    @BindView(R.id.et_pwd)
    EditText pwdText;
    @BindView(R.id.forget_pwd)
    View forgetPwd;
    @BindView(R.id.login)
    View login;
    @BindView(R.id.register)
    TextView register;

    /**
     * Set from the extra in initData and onNewIntent, so it becomes null when that extra is
     * absent.
     */
    private String noticeData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The swipe-back gesture is turned off here, as MainActivity also does.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        SwipeBackHelper.getCurrentPage(this).setDisallowInterceptTouchEvent(true);
    }

    @Override
    public void initData() {
        titleBar.setTitleText(getString(R.string.login));
        // Colours the prompt from the first '新' through the first '，', both included.
        highlightText(getString(R.string.register_togo), '新', '，', getResources().getColor(R.color.text3_color), register);
        noticeData = getIntent().getStringExtra("notice_data");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance gets a new intent, its payload replaces the one read at
        // creation.
        noticeData = intent.getStringExtra("notice_data");
    }

    @OnClick({R.id.login, R.id.forget_pwd, R.id.register})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.login:
                doLogin();
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 去登录
     */
    private void doLogin(){
        // Only the phone is trimmed, so spaces in the password count toward its length and are
        // encoded.
        String phone = phoneText.getText().toString().trim();
        String pwd = pwdText.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入用户名");
            return;
        }
        // The trimmed phone must be 4 to 16 characters long: 3 is refused and 16 is accepted.
        if (phone.length() < 4 || phone.length() > 16) {
            showToast("请输入正确的用户名");
            return;
        }
        if (StringUtils.isEmpty(pwd)){
            showToast(getString(R.string.pwd_not_empty));
            return;
        }
        // The password must be 6 to 16 characters long, both ends included.
        if (pwd.length() > 16 || pwd.length() < 6){
            showToast(getString(R.string.pwd_not_sure));
            return;
        }
        // Only the encoded password is sent. The result comes back later as a USER_LOGIN event,
        // not as a return value.
        String en_pwd = PasswordEncoder.encode(pwd);
        showLoadingDialog();
        AccountApi.login(phone, en_pwd);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The loading dialog is dismissed for every event received, including types other than
        // USER_LOGIN.
        dismissLoadingDialog();
        if (event.getEventType().equals("USER_LOGIN")) {
            if (event.getCode() == 1) {
                LoginBean loginBean = (LoginBean) event.getData();
                com.orhanobut.logger.Logger.d("登录成功", new Object[0]);
                // Only roleid "2" goes on. Any other role toasts a failure even after a successful
                // response, and nothing is stored.
                if("2".equals(loginBean.getRoleid())) {
                    // The bean is stored before the whether flag is checked, so both branches
                    // continue with it saved.
                    PreferenceUtils.put(this, "login_keys", loginBean);
                    if (loginBean.isWhether()) {
                        /*************************登陆成功*******************************/
                        jumpAfterLogin();
                        finish();
                    } else {
                        // The notice payload is passed on to RegisterNextActivity when there is
                        // one. Either branch then finishes this screen.
                        if (!StringUtils.isEmpty(noticeData)){
                            Intent intent=new Intent();
                            intent.setClass(this,RegisterNextActivity.class);
                            intent.putExtra("notice_data",noticeData);
                            startActivity(intent);
                        }else {
                            startActivity(new Intent(LoginActivity.this, RegisterNextActivity.class));
                        }
                        finish();
                    }
                }else{
                    showToast("登录失败");
                }
            } else {
                showToast(event.getMessage());
            }
        }
    }

    /**
     * 高亮显示文字
     */
    private void highlightText(String text,char startChar,char endChar,int color,TextView textView){
        // Both characters must occur, with startChar first. Because end adds one, the span
        // includes endChar. For example, in "ab新cd，e" start is 2 and end is 6, which colours
        // "新cd，".
        int start = text.indexOf(startChar);
        int end = text.indexOf(endChar) + 1;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 登录跳转
     */
    private void jumpAfterLogin(){
        Intent mainIntent=null;
        // With no payload, only MainActivity opens. With one, MainActivity may get a detail screen
        // stacked on top.
        if (!StringUtils.isEmpty(noticeData)){
            mainIntent=new Intent(this,MainActivity.class);
            Intent intent=null;
            PushBean pushBean=null;
            try{
                // If the payload cannot be parsed, or has no type, only MainActivity opens.
                pushBean = JSON.parseObject(noticeData,PushBean.class);
            }catch (Exception e){
                e.printStackTrace();
                startActivity(mainIntent);
                return;
            }
            if (pushBean==null||pushBean.getType()==null){
                startActivity(mainIntent);
                return;
            }
            intent=new Intent();
            // Type "1" opens AllAnalyseActivity. Type "2" opens InteractionDetailActivity for the
            // post tid.
            if ("1".equals(pushBean.getType())) {
                intent.setClass(this, AllAnalyseActivity.class);
            }else if ("2".equals(pushBean.getType())){
                // MainActivity picks its opening tab from this value: "3" opens tab 2, and any
                // other non-empty value opens tab 1.
                mainIntent.putExtra("load_type",pushBean.getLoadtype());
                //通知、问答、作业
                intent.setClass(this, InteractionDetailActivity.class);
                // Load types other than "0", "1" and "2" leave the title extra unset.
                if ("0".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "通知");
                }else if ("1".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "作业");
                }else if ("2".equals(pushBean.getLoadtype())) {
                    intent.putExtra("title", "问答");
                }
                intent.putExtra("tid", pushBean.getTid());
            }
            // A type other than "1" or "2" leaves the intent without a component, so only
            // MainActivity starts.
            if (intent.getComponent()==null) {
                startActivity(mainIntent);
            }else {
                // The detail screen is placed on top of MainActivity, so going back from it lands
                // on the main screen.
                startActivities(new Intent[]{mainIntent,intent});
            }
        }else{
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
    }
}
