/*
 * Shows the settings screen and acts as the callback for its version, cache and logout dialogs.
 * initData builds the title bar, the two dialogs and the list of setting texts, and rewrites the
 * cache-clearing entry to show the combined size of the Glide photo cache and the app cache
 * folder. A CHECK_VERSION event compares the installed version code with the server's version and
 * opens either the latest-version dialog or an update prompt. Logout removes the stored login data
 * and returns to the login screen. Clearing the cache runs partly on a worker thread and then
 * rebuilds the list.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.allelia.ywyapp.teacher.MyApplication;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.VersionBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.tools.ActivityStackManager;
import com.allelia.ywyapp.teacher.tools.AppCacheUtils;
import com.allelia.ywyapp.teacher.tools.FolderUtils;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.LoginActivity;
import com.allelia.ywyapp.teacher.widget.CacheClearDialog;
import com.allelia.ywyapp.teacher.widget.LatestVersionDialog;
import com.allelia.ywyapp.teacher.widget.LogoutDialog;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen. It is also the callback for LatestVersionDialog, CacheClearDialog and LogoutDialog.
 */
public class SettingActivity extends BaseActivity implements LatestVersionDialog.LatestVersionCallback, CacheClearDialog.CacheClearDialogCallback,LogoutDialog.LogoutDialogCallback{
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_recycler)
    RecyclerView recyclerview;
    @BindView(R.id.user_exit)
    View exit;
    List<String> settingItems;
    String cacheSize = "";
    CacheClearDialog cacheDialog;
    private LatestVersionDialog latestVersionDialog;
    private LogoutDialog logoutDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData(){
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.setting));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new SettingBackListener(this));
        /*获取缓存数据*/
        cacheSize = getCacheSize();
        latestVersionDialog = new LatestVersionDialog(this, this);
        logoutDialog = new LogoutDialog(this, this);
        settingItems = new ArrayList<>();
        String[] tempItems = getResources().getStringArray(R.array.setting_text);
        for (String item : tempItems) {
            if ("清除缓存".equals(item)){
                // Only the entry equal to the cache-clearing label is rewritten. If formatSize
                // returned X, the row reads that label followed by X in parentheses.
                settingItems.add(String.format("%s%s%s", "清除缓存(",cacheSize,")"));
            }else{
                settingItems.add(item);
            }
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        SettingAdapter settingAdapter = new SettingAdapter(this,R.layout.user_fragment_item,settingItems);
        recyclerview.setAdapter(settingAdapter);
    }

    /**
     * Adds the size of the Glide photo cache folder to the size of the app cache folder and
     * formats the sum. If either lookup throws, the sizes counted so far are still formatted, so a
     * failure on the first lookup formats zero.
     */
    private String getCacheSize() {

        long size = 0;

        try {

            size = size + FolderUtils.getFolderSize(Glide.getPhotoCacheDir(this));

            File file = new File(AppCacheUtils.getCachePath(this));
            size = size + FolderUtils.getFolderSize(file);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return FolderUtils.formatSize(size);
    }

    @OnClick({R.id.user_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_exit:
                logoutDialog.show();   //退出按钮
                break;
        }
    }

    /*获取当前版本号*/
    private static String getVersionCode(Context context){
        // Returns the installed versionCode as a decimal string, so that 12 becomes "12" and can
        // be compared with the server's version string using equals.
        PackageInfo info = null;
        try
        {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return info.versionCode+"";
    }


    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("CHECK_VERSION")) {
            if (event.getCode() == 1) {
                VersionBean versionBean = (VersionBean) event.getData();
                if (versionBean != null) {
                    String serverVersion = versionBean.getVersion();
                    // The check is exact string equality, so only an identical version string
                    // counts as current; every other value, older or newer, opens the update
                    // prompt.
                    if((getVersionCode(this)).equals(serverVersion)){
                        latestVersionDialog.show();    //当前已是最新版本
                    }else{
                        showUpdateDialog(versionBean);
                    }

                }
            } else {
                showToast(event.getMessage());
            }

        }

    }

    private void showUpdateDialog(VersionBean versionBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage(getString(R.string.update_version));
        builder.setPositiveButton(getString(R.string.now_upgrade), new UpdateNowListener(this, versionBean));
        builder.setNegativeButton(getString(R.string.next_upgrade), new UpdateLaterListener(this));
        // The dialog cannot be closed with back or an outside tap, so the user must choose one of
        // the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onLatestVersionConfirmed() {
        latestVersionDialog.dismiss();
    }

    /*退出登录*/
    @Override
    public void onLogout() {
        // The tags are read from the current user before the stored keys below are removed.
        MyApplication.getInstance().deleteTag(UserUtils.getUser(this).getTags());
        /*清除登录信息*/
        PreferenceUtils.remove(this, "login_keys");

        PreferenceUtils.remove(this, "user_keys");

        PreferenceUtils.remove(this, "bijao_recoder");

        // All open activities are finished before the login screen starts, so pressing back from
        // login does not return to the signed-in screens.
        ActivityStackManager.getInstance().finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
        logoutDialog.dismiss();
        showToast("退出成功");
    }

    /*清除缓存*/
    @Override
    public void onClearCacheConfirmed() {
        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread. The
        // dialog is dismissed at once without waiting for the clearing to finish.
        new Thread(() -> clearGlideDiskCache()).start();
        cacheDialog.dismiss();

    }

    void clearGlideDiskCache() {
        Glide.get(SettingActivity.this).clearDiskCache();
        // The remaining work shows toasts, rebuilds views and clears Glide's memory cache, which
        // must happen on the main thread, so it is posted back to the UI thread.
        runOnUiThread(() -> clearCache());

    }
    void clearCache() {
        showToast("清除缓存中");

        FolderUtils.deleteFolder(new File(AppCacheUtils.getCachePath(this)));

        //清除glide内存
        Glide.get(this).clearMemory();


        showToast("清除缓存成功！");
        // initData runs again so the cache entry is rebuilt with the newly measured size.
        initData();
    }
}
