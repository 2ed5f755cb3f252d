/*
 * Shows one help-and-feedback item and lets the user vote on whether it helped. initData hides the
 * content, sets up the title bar and requests the item for the "rid" intent extra. The
 * HELP_QUESTION_DETAIL reply reaches onActivityReciveEvent, which fills in the title and loads the
 * answer HTML into the WebView. The ok and no buttons send "true" or "false" for the same rid. A
 * successful SET_HELP_QUESTION reply sets requestState, after which either button only shows a
 * toast. Each request opens the loading dialog, and any incoming event closes it.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.HelpDeatil;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.HttpApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.help_detail_name)
    TextView name;
    @BindView(R.id.help_detail_list)
    WebView mWebView;
    @BindView(R.id.help_detail_ok)
    View okBtn;
    @BindView(R.id.help_detail_no)
    View noBtn;
    @BindView(R.id.view)
    View content_view;

    /**
     * Stays empty until a vote reply succeeds, then holds "request_ok". Both button branches
     * compare against it.
     */
    private String requestState = "";

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
    }

    @Override
    public void initData() {
        // The content stays hidden until showDetail runs, so nothing shows while loading or after
        // a failed request.
        content_view.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.help_feedback));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new HelpDetailBackListener(this));
        //获取帮助反馈问题详情
        showLoadingDialog();
        // The reply comes back as a HELP_QUESTION_DETAIL event, handled in onActivityReciveEvent.
        HttpApi.getHelpQuestionDetail(this, UserUtils.getUserId(this), getIntent().getStringExtra("rid"));
    }

    @OnClick({R.id.help_detail_ok, R.id.help_detail_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help_detail_ok:
                // Only a confirmed success sets the state. A tap made while a vote request is
                // still pending therefore sends another request.
                if ("request_ok".equals(requestState)) {
                    showToast("您已提交过啦");
                } else {
                    showLoadingDialog();
                    // The vote goes out as the string "true". The no branch sends "false" for the
                    // same rid.
                    HttpApi.setHelpQuestion(this, UserUtils.getUserId(this), getIntent().getStringExtra("rid"), "true");
                }
                break;
            case R.id.help_detail_no:
                if ("request_ok".equals(requestState)) {
                    showToast("您已提交过啦");
                } else {
                    showLoadingDialog();
                    HttpApi.setHelpQuestion(this, UserUtils.getUserId(this), getIntent().getStringExtra("rid"), "false");
                }
                break;
        }
    }

    //显示帮助详情
    private void showDetail(HelpDeatil detail) {
        content_view.setVisibility(View.VISIBLE);
        name.setText(detail.getTitle());
        // toString is called on the answer without a null check, and the result is loaded as HTML.
        showAnswerHtml(detail.getProblemanswer().toString());
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        // The dialog is dismissed for every event type, before the type is checked.
        dismissLoadingDialog();

        if (event.getEventType().equals("HELP_QUESTION_DETAIL")) {
            // Code 1 means success. Any other code shows the server's message as a toast.
            if (event.getCode() == 1) {
                HelpDeatil result = (HelpDeatil) event.getData();
                // A successful reply with a null payload leaves the content hidden and shows no
                // message.
                if (result != null)
                    showDetail(result);
            } else {
                showToast(event.getMessage());
            }

        } else if (event.getEventType().equals("SET_HELP_QUESTION")) {
            if (event.getCode() == 1) {
                // This is set only on success, so a failed vote can be sent again.
                requestState = "request_ok";
                showToast("感谢您的建议，我们会尽快解决");
            } else {
                showToast(event.getMessage());
            }
        }

    }

    private void showAnswerHtml(String html) {
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null encoding means the data is not treated as base64. The charset in the MIME type
        // makes WebView decode the text as UTF-8.
        mWebView.loadData(html, "text/html; charset=UTF-8", null);// 这种写法可以正确解码
    }
}
