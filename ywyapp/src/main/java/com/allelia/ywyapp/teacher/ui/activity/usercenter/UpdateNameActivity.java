/*
 * Lets the user change their name. The input passes through NameInputFilter and is limited to 11
 * characters. On submit the text is checked, a loading dialog is shown and AccountApi.updateName
 * is called with the user id. An UPDATE_NAME event with code 1 stores a flag in preferences and
 * closes the screen, while any other code shows the server's message.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.tools.NameInputFilter;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class UpdateNameActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.update_name)
    EditText name;
    @BindView(R.id.update_sure)
    View submit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
    }

    @Override
    public void initData() {
        /*标题栏*/
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("修改姓名");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new UpdateNameBackListener(this));

        // Both filters apply to every edit, and LengthFilter(11) trims input so the field never
        // holds more than 11 characters.
        name.setFilters(new InputFilter[]{new NameInputFilter(), new InputFilter.LengthFilter(11)});
    }

    @OnClick({R.id.update_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_sure:
                String userName = name.getText().toString();

                if (StringUtils.isEmpty(userName)) {
                    showToast("请输入姓名");
                    break;
                }
                // A name of only spaces, such as "   ", passes the first check but is empty after
                // trim, so it gets a different message. The text sent to the server is the
                // untrimmed value.
                if (StringUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入正确的姓名");
                    break;
                }
                showLoadingDialog();
                AccountApi.updateName(UserUtils.getUserId(this),userName);
                break;
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("UPDATE_NAME")) {
            if (event.getCode() == 1) {
                PreferenceUtils.putString(this, "update_phone","refresh_ok");
                finish();
                showToast("修改姓名成功");
            }else {
                showToast(event.getMessage());
            }
        }
    }
}
