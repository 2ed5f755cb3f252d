/*
 * Lazy-loading base fragment: it inflates and binds its layout once, runs the subclass hooks in a
 * fixed order, and calls the subclass's loadData only once the fragment is both visible and has
 * its view. The userVisible, viewCreated and firstLoad flags make that load happen at most once
 * per instance. The visibility callbacks and onCreateView all funnel into tryLazyLoad. The
 * instance stays registered with the default EventBus from onCreate to onDestroy.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ToastUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.widget.LoadingDialog3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment 的基类 主要实现Fragment 的懒加载
 *
 * @see #userVisible 用户是否开户可见
 * @see #viewCreated 是否初始化view
 * @see #firstLoad   首次自动加载
 */
public abstract class NewBaseFragment extends Fragment {
    /**
     * 提示框对话框
     */
    private LoadingDialog3 loadingDialog;

    /**
     * fragment 的view
     */
    public View rootView;

    /**
     * 保存的view的数据唯一标志
     */
    private SparseArray<View> viewCache;

    /**
     * 用户是否可见
     */
    private boolean userVisible = false;
    /**
     * 是否已经创建完毕view
     */
    private boolean viewCreated = false;
    /**
     * 是否第一次加载数据
     */
    private boolean firstLoad = true;

    private Unbinder unbinder;
    /**
     * activity
     */
    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call. Later calls reuse the same rootView and its
        // bindings, so the setup hooks are not run again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            viewCache = new SparseArray<>();
            activity = getActivity();
            preInit(); //初始化一些前置信息,用户获得一些有用的东西，如bundle
            initView(rootView, savedInstanceState);
            // viewCreated is set after initView but before initData, and tryLazyLoad comes last.
            // That lets a subclass's loadData rely on fields that initData has filled, such as
            // values read from the arguments.
            viewCreated = true;
            initData();
            tryLazyLoad();
        }
        // 移除父布局
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 自定义toast
     */
    public void showToast(String msg) {
        // Any exception raised while showing the toast is swallowed, and the message is dropped.
        try {
            ToastUtils.showShortToast(msg);
        } catch (Exception e) {
        }
    }

    /**
     * 显示loading提示框
     */
    public void showLoading() {
        // Only one dialog is created per fragment and then reused. show is skipped while it is
        // already visible, so repeated calls don't stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog3(getActivity(), R.style.BaseDialog, R.layout.custom_toast_layout);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏loading提示框
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void loadData();

    /**
     * 前置初始化 可以获得bundle
     */
    protected void preInit() {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            userVisible = true;
            tryLazyLoad();
        } else {
            userVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            userVisible = true;
            tryLazyLoad();
        } else {
            userVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * firstLoad is cleared only after a load has run. A visible hint that arrives before the view
     * exists is remembered in userVisible, and the load then happens when onCreateView calls this
     * method. Until a visibility callback reports visible, nothing loads.
     */
    private void tryLazyLoad() {
        if (!firstLoad) {
            return;
        }
        if (userVisible && viewCreated) {
            loadData();
            firstLoad = false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * This is an empty main-thread subscriber for CommonEvent posts, and subclasses override it to
     * react to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentRecieveEvent(CommonEvent event) {

    }
}
