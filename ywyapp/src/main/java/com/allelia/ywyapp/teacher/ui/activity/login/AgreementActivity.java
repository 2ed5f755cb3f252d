/*
 * Shows the service agreement text fetched from the server under a title bar with a back button.
 * initData shows the loading dialog and calls AgreementApi.requestAgreement. The reply arrives as
 * a "SERVICE_AGREEMENT" event, and the license text of its AgreementBean fills contentText.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.AgreementBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AgreementApi;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.agreement_content)
    TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.service_agreement));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new AgreementBackListener(this));

        showLoadingDialog();
        AgreementApi.requestAgreement(this);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        // The dialog closes on every event, failures included; a non-1 code leaves the text
        // unchanged and shows no message.
        dismissLoadingDialog();
        if (commonEvent.getEventType().equals("SERVICE_AGREEMENT")) {
            if (commonEvent.getCode() == 1) {
                AgreementBean bean = (AgreementBean) commonEvent.getData();
                contentText.setText(bean.getLicense());
            }
        }
    }
}
