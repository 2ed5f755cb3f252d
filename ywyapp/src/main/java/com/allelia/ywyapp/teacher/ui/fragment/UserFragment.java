/*
 * User center screen. It builds its view once and fills in name, school, grade, subject and photo
 * from the stored account. It asks the server again when no profile is stored or a phone change
 * was flagged, tagging the request "GET_USER_INFO". The reply arrives as a CommonEvent in
 * onFragmentRecieveEvent, which saves the returned UserBean and redraws, or stores a failure
 * marker and toasts the message. onResume watches a "photos" flag to reset the photo cache, and
 * the three menu rows open the profile, account and settings screens.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.FileUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.UserBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.AccountUtils;
import com.allelia.ywyapp.teacher.tools.AppCacheUtils;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.MyAccountActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.SettingActivity;
import com.allelia.ywyapp.teacher.ui.activity.usercenter.UserMsgActivity;
import com.allelia.ywyapp.teacher.widget.TitleBar;

/**
 * 用户中心fragment
 */
public class UserFragment extends BaseFragment {

    /**
     * title
     */
    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * 用户名
     */
    @BindView(R.id.user_name)
    TextView userName;
    /**
     * 用户名对应的学校
     */
    @BindView(R.id.user_schools)
    TextView userSchool;
    /**
     * 用户对应的年级
     */
    @BindView(R.id.user_grade)
    TextView userGrade;
    /**
     * 用户头像
     */
    @BindView(R.id.user_photo)
    ImageView userPhoto;
    /**
     * contentview
     */
    private View contentView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached contentView is reused and detached from its old parent. User info is loaded
        // only when the view is first built, after binding, so titleBar is set before loadUserInfo
        // uses it.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            contentView = inflater.inflate(R.layout.fragment_user, null);
            ButterKnife.bind(this, contentView);
            loadUserInfo();
        }
        return contentView;
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        titleBar.setTitleText(getString(R.string.user_center));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));

        // There are three paths. A stored profile without the "update_phone" flag is shown at
        // once. A stored profile with the flag, or no stored profile, shows the loading dialog and
        // requests fresh info through the event path.
        if (AccountUtils.hasStoredProfile(getActivity())) {//已登录
            if (PreferenceUtils.contains(getActivity(), "update_phone")) {
                /**
                 * 更换绑定的手机号了，需要重新获取一次用户信息
                 */
                PreferenceUtils.remove(getActivity(), "update_phone");
                showLoadingDialog();
                UserInfoRequest.getUserInfo(getActivity(), UserUtils.getUserId(getActivity()), "GET_USER_INFO");
            } else {
                showUserInfo();
            }
        } else {
            //未登录，发请求获取用户信息
            showLoadingDialog();
            UserInfoRequest.getUserInfo(getActivity(), UserUtils.getUserId(getActivity()), "GET_USER_INFO");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "photos" flag is consumed here. The photo cache directory is deleted, the clear and
        // create helpers run, the info is redrawn and the flag is removed, so later resumes skip
        // this step.
        if (PreferenceUtils.contains(getActivity(), "photos")) {
            //清除头像缓存后首先进行一次清空和创建操作
            FileUtils.deleteDir(AppCacheUtils.getPhotoCacheDir(getActivity()));
            AppCacheUtils.clearPhotoCache(getActivity());
            AppCacheUtils.createPhotoCacheDir(getActivity());
            showUserInfo();
            PreferenceUtils.remove(getActivity(), "photos");
        }
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo() {
        userName.setText(AccountUtils.getUserName(getActivity()));
        userSchool.setText(AccountUtils.getSchoolName(getActivity()));
        // Grade gets two trailing spaces only when it is present. Grade "Grade 7" with subject
        // "Math" gives "Grade 7  Math", an empty grade gives "Math", and both empty give an empty
        // line.
        String user_grade = TextUtils.isEmpty(AccountUtils.getGrade(getActivity())) ? "" : AccountUtils.getGrade(getActivity()) + "  ";
        String user_subject = TextUtils.isEmpty(AccountUtils.getSubject(getActivity())) ? "" : AccountUtils.getSubject(getActivity());
        userGrade.setText(String.format("%s%s", user_grade, user_subject));
        // The photo is loaded only when a URL is stored; otherwise the image view keeps its
        // current content.
        if (AccountUtils.getPhotoUrl(getActivity()) != null) {
            ImageLoader.getInstance().load(getActivity(), AccountUtils.getPhotoUrl(getActivity()))
                    .into(new UserPhotoTarget(this));
        }
    }

    @OnClick({R.id.user_msg, R.id.user_account, R.id.user_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_msg://个人资料
                startActivity(new Intent(getActivity(), UserMsgActivity.class));
                break;

            case R.id.user_account://我的账户
                startActivity(new Intent(getActivity(),MyAccountActivity.class));
                break;

            case R.id.user_setting://系统设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onFragmentRecieveEvent(CommonEvent event) {
        super.onFragmentRecieveEvent(event);
        // The dialog is dismissed for every CommonEvent received, before its type is checked.
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_USER_INFO")) {
            // Code 1 is the success path. A null payload leaves both the stored profile and the
            // screen unchanged.
            if (event.getCode() == 1) {
                UserBean userBean = (UserBean) event.getData();
                if (userBean != null) {
                    PreferenceUtils.put(getActivity(), "user_keys", userBean);
                    showUserInfo();
                }
            } else {
                // On any other code, a fixed marker value is stored under "get_teacher_user_info"
                // and the event's message is shown as a toast.
                PreferenceUtils.put(getActivity(), "get_teacher_user_info", "get_teacher_users");
                showToast(event.getMessage());
            }
        }
    }
}
