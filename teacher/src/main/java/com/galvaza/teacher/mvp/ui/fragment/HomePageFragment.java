/*
 * Shows the teacher's home page: a pull-to-refresh list of papers for one exam project, with a
 * toolbar. The toolbar's left text shows the exam's publish state and its right text opens an exam
 * switcher. The presenter loads data for mProjectId on resume, on pull-to-refresh, on retry and
 * after a switch returns a new id. Tapping a list item either asks the presenter to open marking
 * or opens BrowserActivity on a local asset page. That page's query string is built from
 * mProjectId and the tapped paper. mProjectId is the state that all of these paths read.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.allelia.app.mark.utils.ClickThrottle;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseLazyFragment;
import com.galvaza.teacher.app.manager.status.StatusLayoutManager;
import com.galvaza.teacher.component.DaggerHomePageComponent;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.presenter.HomePagePresenter;
import com.galvaza.teacher.mvp.ui.activity.BrowserActivity;
import com.galvaza.teacher.mvp.ui.activity.SwitchExamActivity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;
import com.galvaza.teacher.mvp.ui.widget.HomeMarginItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页
 */
public class HomePageFragment extends BaseLazyFragment<HomePagePresenter> implements HomePageContract.View, DefaultAdapter.OnRecyclerViewItemClickListener<PaperEntity> {

    /**
     * onActivityResult matches this request code to tell the exam-switch result apart from any
     * other result delivered to this fragment.
     */
    public static final int REQUEST_CODE_SWITCH_EXAM = 1000;
    @BindView(R.id.toolbar)
    View mTitle;

    @BindView(R.id.refresh_home_page)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_home_page)
    RecyclerView mRecyclerView;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomePageAdapter mAdapter;

    /**
     * Id of the exam project being shown. It is null until setProjectId first runs, and it is
     * passed unchanged to every loadHomePage call and every browser URL.
     */
    private String mProjectId;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public View createContentView(@org.jetbrains.annotations.NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_home_page, container, false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Turns off the refresh spinner only after a 500 ms delay, observed on the main thread. The
     * timer is bound to the fragment's lifecycle and reports errors to mErrorHandler. When no
     * refresh is in progress, nothing is scheduled.
     */
    @Override
    public void hideLoading() {
        if (mRefreshLayout.isRefreshing()) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                    .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {

                        @Override
                        public void onNext(Long value) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
        }
    }

    @Override
    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    @Override
    protected void onRetry() {
        // Shows the status layout's loading view before reloading the same project, so the retry
        // is visible while the request runs.
        statusLayoutManager.showLoading();
        Objects.requireNonNull(mPresenter).loadHomePage(mProjectId);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mTitle).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the switch request changes anything. The chosen id comes back in
        // the "select_project_id" extra, the same key onClick uses to send the current id.
        if (requestCode == REQUEST_CODE_SWITCH_EXAM && resultCode == Activity.RESULT_OK) {
            setProjectId(data.getStringExtra("select_project_id"));

            // The new id is stored even when mPresenter is null, so the next loadHomePage, for
            // example from onResume, uses it.
            if (mPresenter != null) {
                statusLayoutManager.showLoading();
                mPresenter.loadHomePage(mProjectId);
            }
        }
    }

    @OnClick(R.id.toolbar_right_text)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_text:
                // Opens SwitchExamActivity with the current project id and waits for its result
                // under REQUEST_CODE_SWITCH_EXAM.
                Intent intent = new Intent(mContext, SwitchExamActivity.class);
                intent.putExtra("select_project_id", mProjectId);
                startActivityForResult(intent, REQUEST_CODE_SWITCH_EXAM);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view holders attached to the list through DefaultAdapter when the fragment
        // is destroyed.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the marking or browser pages shows fresh
        // data. mProjectId may still be null at this point.
        Objects.requireNonNull(mPresenter).loadHomePage(mProjectId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the home page component from the app component and this view, then injects
        // mPresenter, mErrorHandler, mLayoutManager and mAdapter. These fields stay null until
        // this runs.
        DaggerHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title starts empty. The left text is filled later by showExamState, and the right
        // text is the exam-switch action handled by onClick.
        toolbarManager
            .setTitle("")
            .setBackgroundColor(R.color.home_bg_head)
            .setLeftTextSize(14)
            .setLeftTextColor(R.color.home_publish)
            .setLeftTextPadding(ArmsUtils.dip2px(mContext, 15.0F), 0, 0, 0)
            .setRightTextSize(14)
            .setRightTextColor(R.color.white)
            .setRightText(getString(R.string.title_switch_exam));

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HomeMarginItemDecoration(Objects.requireNonNull(getContext())));
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.common_color));
        // Pull-to-refresh reloads the current project, and hideLoading later turns the spinner
        // off.
        mRefreshLayout.setOnRefreshListener(() -> Objects.requireNonNull(mPresenter).loadHomePage(mProjectId));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showExamState(int publishState, int examType) {
        // The four checks are mutually exclusive, so exactly one label is set. examType 1 picks
        // the union labels and any other type picks the plain ones. publishState 3 counts as
        // published and every other value as unpublished. For example, examType 2 with
        // publishState 3 shows home_state_publish.
        if (examType != 1 && publishState == 3) {
            toolbarManager.setLeftText(ArmsUtils.getString(mContext, R.string.home_state_publish));
        }
        if (examType != 1 && publishState != 3) {
            toolbarManager.setLeftText(ArmsUtils.getString(mContext, R.string.home_state_unpublished));
        }
        if (examType == 1 && publishState == 3) {
            toolbarManager.setLeftText(ArmsUtils.getString(mContext, R.string.home_state_union_publish));
        }
        if (examType == 1 && publishState != 3) {
            toolbarManager.setLeftText(ArmsUtils.getString(mContext, R.string.home_state_union_unpublished));
        }
    }

    @Override
    public void onItemClick(View view, int viewType, PaperEntity data, int position) {
        // Returns before any navigation when ClickThrottle.isClickAllowed reports false.
        if (!ClickThrottle.isClickAllowed()) return;
        Intent intent = null;
        // The case is chosen by the id of the tapped child view. The marking case goes through the
        // presenter and leaves intent null, so only the browser cases reach launchActivity.
        switch(view.getId()) {
            case R.id.item_btn_start_check:
            case R.id.item_ll_check:
            case R.id.item_rl_check:
                // 开始阅卷
                if (mPresenter != null) {
                    ((HomePagePresenter) mPresenter).openMarkPage(mProjectId);
                }
                break;
            case R.id.item_ll_analysis:
            case R.id.item_rl_analysis:
                // <!--分数分析-->
                intent = new Intent(mContext, BrowserActivity.class);
                // Here isExamAfter is 0; the publish-detail case builds the same analysis URL with
                // 1. Example: project p1, paper a2 and isOnlyMarkTeacher 1 give
                // #/analysis?projectId=p1&paperId=a2&isExamAfter=0&isOnlyMarkTeacher=1.
                intent.putExtra("url", String.format(Locale.getDefault(), "file:///android_asset/dist/index.html#/analysis?projectId=%s&paperId=%s&isExamAfter=%d&isOnlyMarkTeacher=%d", mProjectId, data.getPaperId(), 0, data.getIsOnlyMarkTeacher()));
                break;
            case R.id.item_ll_score_more:
                // <!--分数明细-->
                intent = new Intent(mContext, BrowserActivity.class);
                // The filter page takes no paper id. This case passes isExamAfter 1, while
                // item_btn_analysis opens the same page with 0.
                intent.putExtra("url", String.format(Locale.getDefault(), "file:///android_asset/dist/index.html#/filter?projectId=%s&isExamAfter=%d&isOnlyMarkTeacher=%d", mProjectId, 1, data.getIsOnlyMarkTeacher()));
                break;
            case R.id.item_ll_publish_more:
                // <!--发布明细-->
                intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("url", String.format(Locale.getDefault(), "file:///android_asset/dist/index.html#/analysis?projectId=%s&paperId=%s&isExamAfter=%d&isOnlyMarkTeacher=%d", mProjectId, data.getPaperId(), 1, data.getIsOnlyMarkTeacher()));
                break;
            case R.id.item_btn_analysis:
                intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("url", String.format(Locale.getDefault(), "file:///android_asset/dist/index.html#/filter?projectId=%s&isExamAfter=%d&isOnlyMarkTeacher=%d", mProjectId, 0, data.getIsOnlyMarkTeacher()));
                break;
            default:
                break;
        }
        // Unknown view ids and the marking case leave intent null, so nothing is launched.
        if (intent == null) return ;
        launchActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The toast is shown with the application context rather than the fragment's own context.
        ArmsUtils.makeText(mContext.getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Ignores the object passed in; nothing on this page reads it.
     */
    @Override
    public void setData(Object o) {

    }
}
