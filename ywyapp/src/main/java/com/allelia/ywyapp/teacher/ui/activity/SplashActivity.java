/*
 * Runs the launch screen by requesting permissions under code 4. Whether they are granted or
 * denied, it shows a loading dialog and asks AccountApi for a launch ad, and the reply comes back
 * as a GET_LAUNCH_AD event. With an ad, the image is loaded; with no ad or a failed reply, a
 * LaunchDelayTask is posted 3000 ms later. navigateNext picks the guide, login, registration or
 * main screen from stored flags and the login state, forwarding any notice_data push payload.
 * enterMainScreen can stack a push target screen above MainActivity, while tapping the ad opens a
 * web page and sets adClicked so navigateNext then does nothing.
 */
package com.allelia.ywyapp.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.constants.AppConstants;
import com.allelia.ywyapp.teacher.model.LaunchBean;
import com.allelia.ywyapp.teacher.model.PushBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterNextActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.AllAnalyseActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.CommWebActivity;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.launch_image)
    ImageView imageView;
    @BindView(R.id.launch_text)
    TextView textView;
    @BindView(R.id.time_text)
    TextView time_text;
    /**
     * isFirstIn and appCode are read from preferences in initData. isFirstIn defaults to true and
     * app_code to an empty string, so a fresh install is sent to LeadActivity.
     */
    boolean isFirstIn = false;
    String appCode="";
    private LaunchBean launchBean;
    /**
     * Once set, navigateNext returns without starting a screen or finishing.
     */
    boolean adClicked = false;
    CountDownTimer countDownTimer;

    /**
     * Countdown length in milliseconds, passed together with 1000 to LaunchCountDownTimer in
     * startCountDown.
     */
    private long countdownMillis = 6000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started again while the task is already running: just close.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activit_splash);
    }

    @Override
    public void initData() {
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false)
                .setDisallowInterceptTouchEvent(true);
        // Both the skip text and the image start disabled, so neither can be tapped before an ad
        // has been received.
        time_text.setVisibility(View.GONE);
        imageView.setClickable(false);
        isFirstIn=(boolean)PreferenceUtils.get(this,"isFirstIn",true);
        appCode=(String)PreferenceUtils.get(this,"app_code","");
           // Request code 4 must match the @PermissionGrant and @PermissionDenied values and the
           // cases in SplashActivity$$PermissionProxy.
           MPermissions.requestPermissions(this, 4, AppConstants.PERMISSIONS);
    }

    @OnClick({R.id.launch_image, R.id.time_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.launch_image:
                // Setting adClicked makes navigateNext return early, so this branch is the only
                // one that starts a screen here.
                adClicked = true;
                PreferenceUtils.put(this, "to_web", "yes_web");
                Intent intent=new Intent();
                intent.setClass(this, CommWebActivity.class);
                if(!StringUtils.isEmpty(getIntent().getStringExtra("notice_data"))){
                    intent.putExtra("notice_data", getIntent().getStringExtra("notice_data"));
                }

                // The ad's action is passed to CommWebActivity as the url extra, and notice_data
                // is forwarded only when it is non-empty.
                intent.putExtra("url", launchBean
                        .getAction());
                startActivity(intent);
                finish();
                break;
            case R.id.time_text:
                // A zero delay still goes through a Handler post instead of running inside the
                // click.
                scheduleJump(0);
                break;
        }
    }


    private void showLaunchAd(LaunchBean launchAd) {
       // The bean is stored first so a later tap on the image can read its action; the image is
       // then loaded into a LaunchImageTarget built from this activity.
       this. launchBean = launchAd;
        ImageLoader.getInstance().load(this, launchAd.getImg(), 0).into(new LaunchImageTarget(this));
    }

    private void scheduleJump(int delayMillis) {

        // Each call creates its own Handler on the calling thread's looper and posts a new
        // LaunchDelayTask.
        Handler handler = new Handler();
        handler.postDelayed(LaunchDelayTask.create(this), delayMillis);
    }

    void navigateNext() {
        if (adClicked) return;
        // Compares the stored app_code string with the installed versionCode. For example, a
        // stored "12" with an installed 13 sends the user to LeadActivity again.
        if (isFirstIn||!appCode.equals(getVersionCode(this))) {
            startActivity(new Intent(this, LeadActivity.class));
        } else {
            // Logged-in users whose stored user reports isWhether go to the main screen, and other
            // logged-in users go to RegisterNextActivity. Logged-out users go to LoginActivity.
            // Each screen receives notice_data when it is non-empty.
            if (UserUtils.isLogin(this)) {
                if(UserUtils.getUser(this).isWhether()){
                    enterMainScreen();
                }else{
                    if(StringUtils.isEmpty(getIntent().getStringExtra("notice_data"))){
                        startActivity(new Intent(this, RegisterNextActivity.class));
                    }else{
                        Intent intent=new Intent();
                        intent.setClass(this, RegisterNextActivity.class);
                        intent.putExtra("notice_data", getIntent().getStringExtra("notice_data"));
                        startActivity(intent);
                    }

                }
            } else {
                if(StringUtils.isEmpty(getIntent().getStringExtra("notice_data"))){
                    startActivity(new Intent(this, LoginActivity.class));
                }else{
                    Intent intent=new Intent();
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("notice_data", getIntent().getStringExtra("notice_data"));
                    startActivity(intent);
                }

            }
        }
        // The splash finishes after every branch, so pressing back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Without notice_data, only MainActivity starts. Otherwise the JSON is parsed into a PushBean.
     * Type "1" stacks AllAnalyseActivity above MainActivity. Type "2" stacks
     * InteractionDetailActivity with the tid and a fixed title for loadtype "0", "1" or "2", and
     * also passes that loadtype to MainActivity as load_type. Any other type, or a null bean or
     * type, starts MainActivity alone.
     */
    final void enterMainScreen() {
        if(StringUtils.isEmpty(getIntent().getStringExtra("notice_data"))){
            startActivity(new Intent(this, MainActivity.class));
        }else{
                Intent intent=new Intent(this, MainActivity.class);
                Intent pushTargetIntent=null;
                PushBean pushBean=null;
                try {
                    // If parsing throws, only the main screen is started.
                    pushBean= JSON.parseObject(getIntent().getStringExtra("notice_data"),PushBean.class);
                }catch (Exception e){
                    e.printStackTrace();
                    startActivity(intent);
                    return;
                }
                if(pushBean!=null&&pushBean.getType()!=null){
                    pushTargetIntent=new Intent();
                    if("1".equals(pushBean.getType())){
                        pushTargetIntent.setClass(this, AllAnalyseActivity.class);
                    }else if("2".equals(pushBean.getType())){
                        intent.putExtra("load_type", pushBean.getLoadtype());
                        pushTargetIntent.setClass(this, InteractionDetailActivity.class);
                        if("0".equals(pushBean.getLoadtype())){
                            pushTargetIntent.putExtra("title","通知");
                        }else if("1".equals(pushBean.getLoadtype())){
                            pushTargetIntent.putExtra("title","作业");
                        }else if("2".equals(pushBean.getLoadtype())){
                            pushTargetIntent.putExtra("title","问答");
                        }
                        pushTargetIntent.putExtra("tid",pushBean.getTid());
                    }
                    // startActivities places MainActivity beneath the push target, so backing out
                    // of the target lands on the main screen.
                    if(pushTargetIntent.getComponent()==null){
                        startActivity(intent);
                    }else{
                        startActivities(new Intent[]{intent,pushTargetIntent});
                    }
                }else{
                    startActivity(intent);
                }

        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        // The loading dialog shown when the ad request began is dismissed for every event, before
        // the event type is checked.
        dismissLoadingDialog();
        if (commonEvent.getEventType().equals("GET_LAUNCH_AD")) {
            if (commonEvent.getCode() == 1) {
                LaunchBean bean = (LaunchBean) commonEvent.getData();
                if (null == bean) {
                    // With no ad, or with a failed request, the jump is posted 3000 ms later.
                    scheduleJump(3000);
                } else {
                    showLaunchAd(bean);
                }
            } else {
                scheduleJump(3000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null unless startCountDown has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The timer is built once from countdownMillis and 1000. Later calls use CountDownTimer.start,
     * which restarts the countdown from its full length.
     */
    final void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new LaunchCountDownTimer(this, countdownMillis, 1000).start();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result through SplashActivity$$PermissionProxy to the
        // annotated methods below before the superclass receives it.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(4)
    public void onPermissionsGranted() {

        showLoadingDialog();
        AccountApi.getLaunchAd();

    }

    /**
     * A denial continues exactly like a grant, fetching the launch ad behind the loading dialog.
     */
    @PermissionDenied(4)
    public void onPermissionsDenied() {
        showLoadingDialog();
        AccountApi.getLaunchAd();
    }

    /**
     * Returns the installed versionCode as a decimal string, for example 13 becomes "13", for
     * comparison with the stored app_code string.
     */
    static String getVersionCode(Context ctx) {
        int versionCode = 0;
        PackageInfo packageInfo = null;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionCode = packageInfo.versionCode;
        return versionCode + "";
    }
}
