/*
 * Loads the page from the intent's "url" extra into a WebView with JavaScript enabled and the
 * cache bypassed, and decides on back where to go next. When the "to_web" preference flag is set,
 * back clears the flag. A returning user whose stored app_code equals the installed version code
 * then goes to the pushed target or to login; anyone else goes to LeadActivity. jumpToPushTarget
 * parses the notice_data JSON into a PushBean and starts MainActivity beneath whichever target
 * screen it selects.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.StringUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PushBean;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.LeadActivity;
import com.allelia.ywyapp.teacher.ui.activity.MainActivity;
import com.allelia.ywyapp.teacher.ui.activity.interaction.InteractionDetailActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class CommWebActivity extends BaseActivity {

    WebChromeClient chromeClient;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title)
    TitleBar titleBar;

    boolean isFirstIn=false;
    String appCode="";
    String noticeData="";

    public CommWebActivity() {
        // The chrome client is built in the constructor, so it already exists when initWebView
        // attaches it.
        chromeClient = new CommWebChromeClient(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_web);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        SwipeBackHelper.getCurrentPage(this).setDisallowInterceptTouchEvent(true);
    }

    @Override
    public void initData() {
        // isFirstIn defaults to true and app_code defaults to empty, so a device with neither
        // value stored takes the LeadActivity branch on back.
        isFirstIn = (boolean) PreferenceUtils.get(this, "isFirstIn", true);
        appCode = (String) PreferenceUtils.get(this, "app_code", "");
        noticeData = getIntent().getStringExtra("notice_data");
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setLeftOnClickListener(new TitleBar.LeftOnClickListener() {
            @Override
            public void onLeftClickListener(View mView) {
                finish();
            }
        });

        initWebView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The redirect happens only when "to_web" is set. Removing the flag first means that a
        // later back press here only finishes.
        if(PreferenceUtils.contains(this,"to_web")){
            PreferenceUtils.remove(this,"to_web");
            // Both conditions are needed to skip the lead screen. A first-time user, or a stored
            // app_code that differs from the installed version code, opens LeadActivity instead.
            if(!isFirstIn && appCode.equals(getAppVersionCode(this))){
                //非首次登陆界面
                if(UserUtils.isLogin(this)){
                    jumpToPushTarget();// 跳转到指定通知界面
                }else {
                    //未成功登录
                    if(!StringUtils.isEmpty(noticeData)){//跳转登录，携带跳转参数
                        Intent intent=new Intent();
                        intent.setClass(this, LoginActivity.class);
                        intent.putExtra("notice_data",noticeData);
                        startActivity(intent);
                    }else {
                        //跳转登录界面
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }
            }else {
                startActivity(new Intent(this, LeadActivity.class));
            }
        }

       // finish runs on every path, including after a redirect activity has been started.
       finish();
    }

    @SuppressWarnings("deprecation")
    private void initWebView() {
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // 启用JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        /*
        * 不允许JS打开窗口
        */
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // 启用缩放
        webview.getSettings().setSupportZoom(true);
        // Pages are always fetched from the network rather than from the WebView cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Together with overview mode, this lays the page out at its viewport width and zooms out
        // to fit the screen.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);

        webview.setWebChromeClient(chromeClient);
        webview.setWebViewClient(new CommWebViewClient(this));
        String url = getIntent().getStringExtra("url");
        // Without a url extra, nothing is loaded and the WebView stays blank.
        if (!StringUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    //获取App版本
    static String getAppVersionCode(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // versionCode is returned as decimal text so that it can be compared with the stored
        // app_code string.
        return pi.versionCode + "";
    }

    /**
     * Type "1" opens AllAnalyseActivity. Type "2" opens InteractionDetailActivity with the tid and
     * a title chosen from loadtype. In both cases MainActivity starts beneath the target.
     * Unparsable JSON, a null type or any other type opens only MainActivity.
     */
    final void jumpToPushTarget(){
        if(!StringUtils.isEmpty(noticeData)){
            Intent mainIntent=new Intent(this,MainActivity.class);
            PushBean dataBean;
            try {
                dataBean = JSON.parseObject(noticeData, PushBean.class);
            }catch (Exception e){
                e.printStackTrace();
                startActivity(mainIntent);
                return;
            }

            // Malformed JSON or a missing type opens only the main screen.
            if(dataBean==null  || dataBean.getType()==null ){
                startActivity(mainIntent);
                return;
            }
            Intent intent=new Intent();
            if("1".equals(dataBean.getType())){
                //跳转到成绩分析
                intent.setClass(this,AllAnalyseActivity.class);
            }else if("2".equals(dataBean.getType())){
                // load_type is put on mainIntent, the screen left beneath the detail view, not on
                // the detail intent.
                mainIntent.putExtra("load_type",dataBean.getLoadtype());
                intent.setClass(this, InteractionDetailActivity.class);
                // A loadtype other than "0", "1" or "2" leaves the title extra unset.
                if("0".equals(dataBean.getLoadtype())){
                    intent.putExtra("title","通知");
                }else if("1".equals(dataBean.getLoadtype())){
                    intent.putExtra("title","作业");
                }else if("2".equals(dataBean.getLoadtype())){
                    intent.putExtra("title","问答");
                }
                intent.putExtra("tid",dataBean.getTid());
            }else {
                startActivity(mainIntent);
                return;
            }
            // startActivities stacks the intents in array order, so MainActivity sits under the
            // target and back from the target returns to it.
            Intent[] intents = new Intent[]{mainIntent, intent};
            startActivities(intents);
        }else {//防止都没有接参，直接进入首页
            startActivity(new Intent(this,MainActivity.class));
        }
    }
}
