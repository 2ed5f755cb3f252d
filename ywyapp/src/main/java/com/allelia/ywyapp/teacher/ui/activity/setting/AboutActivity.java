/*
 * Shows the about page: initData styles the title bar and sends an about request, and the event
 * handler renders the returned HTML in the web view. The loading dialog opened before the request
 * is closed by the next event of any type.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.AboutBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AgreementApi;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

/**
 * 关于我们界面
 */

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.about_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.about_we));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new AboutBackListener(this));
        // Colour 0 is fully transparent, so the layout behind the web view shows through.
        webView.setBackgroundColor(0); // 设置背景色
        //请求获取关于我们数据
        showLoadingDialog();
        AgreementApi.getAbout();
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_ABOUT")) {
            if (event.getCode() == 1) {
                AboutBean aboutBean = (AboutBean) event.getData();
                // With a null base URL the HTML is loaded without a page origin. Code 1 is the
                // only success case; any other code shows the server message instead.
                webView.loadDataWithBaseURL(null, aboutBean.getAbout().toString(), "text/html", "utf-8", null);
            }else {
                showToast(event.getMessage());
            }
        }
    }
}
