/*
 * Shows the school-level scan progress page as the view half of an MVP pair.
 * setupActivityComponent injects this activity through a Dagger component built from the app
 * component and the activity itself. initData then shows the inherited status layout's content and
 * styles the inherited toolbar. The page binds no views and fills no list; messages go out as
 * snackbars, and the loading hooks do nothing.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.screen.contract.ScanProgressSchoolContract;
import com.galvaza.teacher.di.component.DaggerScanProgressSchoolComponent;
import com.galvaza.teacher.mvp.presenter.ScanProgressSchoolPresenter;

public class ScanProgressSchoolActivity extends BaseViewActivity<ScanProgressSchoolPresenter> implements ScanProgressSchoolContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes both the app-wide component and this activity as the view, so the injected
        // presenter is built against this screen.
        DaggerScanProgressSchoolComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The status bar setup passes R.color.white, the same colour as the toolbar background below.
     */
    @Override
    protected void initImmersionBar() {
        // Dark status bar icons keep them readable on the white bar; the navigation bar is not
        // styled.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_school_scan_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Content is shown straight away since nothing is loaded later.
        statusLayoutManager.showContent();
        // Reuses the scan progress title resource, with dark title text and a black back arrow to
        // suit the white background.
        toolbarManager.setBackgroundColor(R.color.white)
                .setTitle(getString(R.string.title_scan_progress))
                .setTitleColor(R.color.text_3)
                .setLeftDrawable(R.drawable.selector_arrow_back_black);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
