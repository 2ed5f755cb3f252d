/*
 * Shows an opinion screen with a styled title bar and a back listener. Its submit button only
 * shows a thank-you toast; no request is sent and no data is read from the screen.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

/**
 * 给予我们意见界面
 */

public class GvieOpinionActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.give_opinion_submit)
    View submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_opinion);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.give_opinion));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new GvieOpinionBackListener(this));
    }

    @OnClick({R.id.give_opinion_submit})
    public void onClick(View view){
        // Only the submit id is wired to this handler, so the switch has a single case and any
        // other id is ignored.
        switch (view.getId()){
            case R.id.give_opinion_submit:
                showToast("感谢您对我们的支持，我们将会做得更好！");
                break;
        }
    }
}
