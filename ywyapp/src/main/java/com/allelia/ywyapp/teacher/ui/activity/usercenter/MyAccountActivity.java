/*
 * Shows the user's points balance and a list of three rule entries. initData attaches an adapter
 * over an empty list, then sends getIntegral and getIntegralRule under one loading dialog. Replies
 * reach onActivityReciveEvent: GET_INTEGRAL sets the balance text, and GET_INTEGRAL_RULE turns one
 * rule bean into three AccountBean rows appended to the adapter's list. The back view finishes the
 * screen, and the right view opens MyRecoderActivity.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.AccountBean;
import com.allelia.ywyapp.teacher.model.IntegralBean;
import com.allelia.ywyapp.teacher.model.IntegralRuleBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.HttpApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.user_integral)
    TextView integral;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;
    /**
     * This is the same list instance the adapter was built on. Appending to it and then notifying
     * is what updates the rows.
     */
    private List<AccountBean> accounts;
    private BaseQuickAdapter<AccountBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
    }

    @Override
    public void initData() {
        initRecycler();
        // One dialog covers both requests. The first reply of either type dismisses it.
        showLoadingDialog();
        HttpApi.getIntegral(this, UserUtils.getUserId(this));
        HttpApi.getIntegralRule(this, UserUtils.getUserId(this));
    }

    private void initRecycler() {
        accounts = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new AccountAdapter(
                this, R.layout.layout_my_account_item, accounts);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_INTEGRAL")) {
            if (event.getCode() == 1) {
                IntegralBean result = (IntegralBean) event.getData();
                if (result != null) {
                    String points = result.getIntegral();
                    // The balance arrives as a String and is shown exactly as received.
                    integral.setText(points);
                }
            } else {
                showToast(event.getMessage());
            }

        } else if (event.getEventType().equals("GET_INTEGRAL_RULE")) {
            if (event.getCode() == 1) {
                IntegralRuleBean result = (IntegralRuleBean) event.getData();
                if (result != null) {
                    // Each rule pair becomes one row. The add order below fixes the row order:
                    // obtain, use, then general.
                    AccountBean obtainRule = new AccountBean();
                    obtainRule.setName(result.getObtaintitle());
                    obtainRule.setDesc(result.getObtaincontent());

                    AccountBean useRule = new AccountBean();
                    useRule.setName(result.getUsetitle());
                    useRule.setDesc(result.getUsecontent());

                    AccountBean generalRule = new AccountBean();
                    generalRule.setName(result.getRuletitle());
                    generalRule.setDesc(result.getRulecontent());

                    // Rows are appended, not replaced. A second successful rule reply would add
                    // three more, giving six.
                    accounts.add(obtainRule);
                    accounts.add(useRule);
                    accounts.add(generalRule);

                    // The adapter is not told about the appends on its own, so the whole list is
                    // refreshed here.
                    adapter.notifyDataSetChanged();
                }
            } else {
                showToast(event.getMessage());
            }
        }
    }

    @OnClick({R.id.back, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // This starts a new screen without finishing this one, so going back returns here.
                startActivity(new Intent(this, MyRecoderActivity.class));
                break;
        }
    }
}
