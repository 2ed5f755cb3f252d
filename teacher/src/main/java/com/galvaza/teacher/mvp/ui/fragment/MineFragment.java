/*
 * Profile page. Once setupFragmentComponent has injected the presenter, initView asks it for user
 * info and onUserVisible asks again later. The presenter answers through showUserInfo, which fills
 * four text views. Three clickable rows open the password screen, open FirstActivity, or confirm
 * and log out. The loading callbacks are empty, so no spinner is ever shown.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.allelia.app.mark.FirstActivity;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseLazyFragment;
import com.galvaza.teacher.app.utils.AppUtils;
import com.galvaza.teacher.component.DaggerMineComponent;
import com.galvaza.teacher.contract.MineContract;
import com.galvaza.teacher.mvp.model.entity.UserInfoEntity;
import com.galvaza.teacher.mvp.presenter.MinePresenter;
import com.galvaza.teacher.mvp.ui.activity.UpdatePasswordActivity;

import java.util.Objects;

/**
 * Profile page showing the user's details, plus password, settings and logout actions.
 */
public class MineFragment extends BaseLazyFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv_username)
    TextView mTvUsername;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Passed to ImmersionBar as the title bar view in initImmersionBar.
     */
    @BindView(R.id.ll_base)
    View mRootView;

    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;

    @BindView(R.id.tv_class_name)
    TextView mTvClassName;

    /**
     * Takes no arguments; the fragment keeps no state beyond its bound views.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set only by this injection, so initView, onUserVisible and any later
        // requireNonNull on it throw if it never ran.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View createContentView(@org.jetbrains.annotations.NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_mine, container, false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Uses the application context, so the toast does not hold on to the hosting activity.
        ArmsUtils.makeText(mContext.getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Goes through ArmsUtils.startActivity rather than this fragment's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Left empty, so user info loads without any loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * No title stub is used; mRootView takes the immersion bar instead.
     */
    @Override
    protected boolean useTitleStub() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A white status bar with dark font keeps the status icons visible against the white
        // background.
        ImmersionBar.with(this).titleBar(mRootView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * Password opens through launchActivity, while settings uses the fragment's own startActivity.
     */
    @OnClick({R.id.rl_update_password, R.id.rl_setting, R.id.tv_log_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_update_password:
                Intent i = new Intent(mContext, UpdatePasswordActivity.class);
                launchActivity(i);
                break;
            case R.id.rl_setting:
                startActivity(new Intent(mContext, FirstActivity.class));
                break;
            case R.id.tv_log_out:
                // Sets XPopup's global primary color before the dialog is built. The setting
                // applies to popups created afterwards as well.
                XPopup.setPrimaryColor(ArmsUtils.getColor(mContext, R.color.common_color));
                // Logout runs only after the dialog is confirmed. It needs an attached activity,
                // or requireNonNull throws.
                new XPopup.Builder(mContext)
                        .asConfirm("确定要退出么？", "退出后将自动清除您的账号相关数据", () -> AppUtils.logout(Objects.requireNonNull(getActivity()))).show();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the user info every time the page becomes visible to the user.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();

        Objects.requireNonNull(mPresenter).loadUserInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Shows content straight away instead of a loading state, since every field falls back to
        // "--" until data arrives.
        statusLayoutManager.showContent();
        // This is the first load. onUserVisible may request the same data again, and each reply
        // simply overwrites the text views.
        Objects.requireNonNull(mPresenter).loadUserInfo();
    }

    /**
     * Null or empty values are shown as "--". A null entity throws.
     */
    @Override
    public void showUserInfo(UserInfoEntity entity) {
        // For example, a userName of "" or null shows "--", while "abc" is shown as it is. The
        // other three fields follow the same rule.
        mTvUsername.setText(TextUtils.isEmpty(entity.getUserName()) ? "--" : entity.getUserName());
        mTvPhone.setText(TextUtils.isEmpty(entity.getPhone()) ? "--" : entity.getPhone());
        mTvSchoolName.setText(TextUtils.isEmpty(entity.getSchoolName()) ? "--" : entity.getSchoolName());
        mTvClassName.setText(TextUtils.isEmpty(entity.getClassName()) ? "--" : entity.getClassName());
    }

    /**
     * Left empty; this page gets its data through showUserInfo, not setData.
     */
    @Override
    public void setData(Object o) {

    }
}
