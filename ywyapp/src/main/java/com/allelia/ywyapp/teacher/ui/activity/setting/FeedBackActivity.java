/*
 * Collects a feedback title and body, checks them and posts them with the user's token and account
 * id. The reply arrives as a POST_HELP_QUESTION event. On success a help_success preference is
 * written and the screen closes, and HelpActivity reads that key on resume to reload its list.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.AccountUtils;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

/**
 * 意见反馈界面
 */

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.release_card_title)
    EditText titleText;
    @BindView(R.id.release_card_content)
    EditText contentText;
    @BindView(R.id.release_card_goto)
    TextView releaseGoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.feed_back));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new FeedBackBackListener(this));
    }

    @OnClick({R.id.release_card_goto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_card_goto:
                // Both fields are trimmed, so whitespace-only input counts as empty. The title is
                // checked first, so when both are empty only the title toast appears.
                String title = titleText.getText().toString().trim();
                String content = contentText.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    showToast("标题不能为空！");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    showToast("内容不能为空！");
                    return;
                }
                //帮助反馈提交请求
                showLoadingDialog();
                // The dialog shown just before stays up until onActivityReciveEvent dismisses it
                // on the next event.
                UserInfoRequest.postHelpQuestion(this, UserUtils.getToken(this), title, content, AccountUtils.getAccountId(this));
                break;
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        // Events of other types still close the loading dialog above but are otherwise ignored.
        if (event.getEventType().equals("POST_HELP_QUESTION")) {
            if (event.getCode() == 1) {
                showToast("感谢您的建议，我们会尽快解决");
                // HelpActivity.onResume checks this key with getBoolean and removes it when the
                // check passes, then refetches its list.
                PreferenceUtils.put(this,"help_success","release_ok");
                finish();
            }else {
                showToast(event.getMessage());
            }
        }
    }
}
