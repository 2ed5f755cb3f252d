/*
 * Shows each points rule as a single text in the caller's layout: the rule's name, a line break,
 * then its description.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.AccountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The points rules: a title and its text each.
 */
class AccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    AccountAdapter(MyAccountActivity activity, int layoutResId, List<AccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean rule) {
        // For example, a rule named Sign-in with the description +1 a day shows as two lines in
        // item_text.
        helper.setText(R.id.item_text, rule.getName() + "\n" + rule.getDesc());
    }
}
