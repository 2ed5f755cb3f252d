/*
 * Shows a web page inside a web view, taking the URL, title and toolbar options from the Intent
 * extras read in initData. initData then installs the page and chrome clients below and loads the
 * URL. The page client keeps web links in the view and tracks the current address in mUrl. The
 * chrome client drives the progress bar, the toolbar title and the file chooser, whose result
 * returns through onActivityResult to whichever pending callback the page supplied. Back presses
 * and the left toolbar button leave through navigateBack or finish, optionally reporting
 * RESULT_OK, and onDestroy tears the web view down before the activity goes.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.galvaza.teacher.R;
import com.galvaza.teacher.app.base.BaseViewActivity;
import com.galvaza.teacher.app.global.SampleJavascript;
import com.galvaza.teacher.app.utils.AppUtils;
import com.galvaza.teacher.app.utils.ProgressHelper;
import com.galvaza.teacher.contract.BrowserContract;
import com.galvaza.teacher.component.DaggerBrowserComponent;
import com.galvaza.teacher.mvp.presenter.BrowserPresenter;
import com.galvaza.teacher.mvp.ui.widget.X5WebView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

public class BrowserActivity extends BaseViewActivity<BrowserPresenter> implements BrowserContract.View {

    @Inject
    RxErrorHandler errorHandler;

    @BindView(R.id.x5_web_view)
    public X5WebView mWebView;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;

    /**
     * Intent extra keys read in initData; when absent, KEY_NEED_TITLE defaults to true and
     * KEY_NEED_UPDATE to false.
     */
    public final static String KEY_URL = "url";
    public final static String KEY_TITLE = "title";
    public final static String KEY_NEED_TITLE = "need_title";
    public final static String KEY_NEED_UPDATE = "need_update";

    /**
     * Current page URL, set first from the Intent and then replaced by each link the page client
     * loads, so the left toolbar button decides by the page now shown.
     */
    private String mUrl;
    /**
     * Created only once initData has a non-empty URL; until then showLoading and hideLoading do
     * nothing.
     */
    private ProgressHelper loadingDialog;
    /**
     * Pending array callback from onShowFileChooser and pending single-URI callback from
     * openFileChooser; each is answered and cleared when the chooser result arrives.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * When set, leaving from the first history entry through navigateBack reports RESULT_OK to the
     * caller.
     */
    private boolean needUpdate;


    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Any http, https or file URL stays in this view and becomes mUrl; other schemes are
            // offered to other apps through a VIEW intent.
            if (url.startsWith("https") || url.startsWith("http") || url.startsWith("file")) {
                webView.loadUrl(url);
                mUrl = url;
                return true;
            }
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The bar is hidden here as well as at 100 percent progress in the chrome client.
            mWebView.hideProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // do not load pages whose certificate failed validation
            handler.cancel();
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // Progress runs from 0 to 100, and any value below 100 shows the bar.
            if (newProgress >= 100) {
                mWebView.hideProgress();
            } else {
                mWebView.showProgress();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);

            // Titles starting with http are skipped, which keeps the title taken from the Intent.
            // Titles up to 16 characters are shown whole; a 20-character title becomes its first
            // 15 characters followed by "...".
            if (!title.startsWith("http")) {
                if (title.length() <= 16) {
                    toolbarTitle.setText(title);
                } else {
                    toolbarTitle.setText(title.substring(0, 15) + "...");
                }
            }
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the view that the callback is held and will be answered in
            // handleFileChooserResult.
            filePathCallback = valueCallback;
            openImageChooser();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooser();
        }


        public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg, String acceptType) {
            openImageChooser();
        }
    };


    private void disableLongClick() {
        // Consuming every long click stops the web view's own long-press handling.
        mWebView.setOnLongClickListener(v -> true);
    }

    private void initWebView() {
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        // Page scripts reach a SampleJavascript bound to this activity under the global name obj.
        mWebView.addJavascriptInterface(new SampleJavascript(this), "obj");
        //Loads the given URL.调用此方法加载请求的资源
        mWebView.loadUrl(mUrl);
    }

    /**
     * Request code that handleFileChooserResult checks to tell the chooser's result from any
     * other.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

    private void openImageChooser() {
        // Opens a system chooser for any openable image; the pick comes back through
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");//标示所有类型的图片

        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public void closePage() {
        this.finish();
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissProgress();
        }
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.showProgress(this);
        }
    }

    @Override
    protected void goBack() {
        navigateBack();
    }


    @OnClick({R.id.toolbar_left_text, R.id.toolbar_right_text, R.id.toolbar_right_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_text:
                AppUtils.hideKeyboard(this);
                // An http page closes at once with RESULT_OK; any other URL steps back through
                // history or closes via navigateBack.
                if (mUrl != null && mUrl.startsWith("http")) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    goBack();
                }
                break;
            case R.id.toolbar_right_text:
                // Runs the page's own click_title_right function.
                mWebView.loadUrl("javascript:click_title_right()");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: blank the page, stop loading, and drop the clients and history before
        // detaching the view from its parent and destroying it. The field is then nulled so later
        // calls find no view.
        hideLoading();

        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.addJavascriptInterface(null, null);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }

            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // navigateBack always returns true, so this handler consumes the back key and the
            // superclass never sees it.
            return navigateBack() || super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }


    public boolean navigateBack() {
        // Steps back through page history first. Only when no history is left does the activity
        // finish, setting RESULT_OK beforehand if needUpdate is set.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (needUpdate) {
            setResult(Activity.RESULT_OK);
        }
        finish();
        return true;
    }


    @Override
    public void setupActivityComponent(@NotNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBrowserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_browser;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra(KEY_URL);
        com.orhanobut.logger.Logger.d("mUrl:" + mUrl);
        // With no URL the activity shows an error and stops here, leaving the web view unloaded
        // and loadingDialog null.
        if (TextUtils.isEmpty(mUrl)) {
            showMessage(getString(R.string.webview_load_error));
            return;
        }

        needUpdate = getIntent().getBooleanExtra(KEY_NEED_UPDATE, false);

        if (!getIntent().getBooleanExtra(KEY_NEED_TITLE, true)) {
            mToolBar.setVisibility(View.GONE);
        } else {
            // http pages get a close label on the left button and other URLs a back label,
            // matching what onClick does for each.
            if (mUrl.startsWith("http")) {
                toolbarManager.setLeftText(getString(R.string.webview_close));
            } else {
                toolbarManager.setLeftText(getString(R.string.webview_back));
            }

            String title = getIntent().getStringExtra(KEY_TITLE);
            toolbarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        }

        loadingDialog = new ProgressHelper();
        initWebView();
        disableLongClick();

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    /**
     * Waits 10 ms on the io scheduler and then handles the message on the main thread, bound to
     * the activity lifecycle so it is disposed when that ends. Only what == 1 acts: obj is cast to
     * String and shown in the logout dialog, and other values are ignored.
     */
    public void dispatchMessage(@NonNull Message message) {
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        switch (message.what) {
                            case 1:
                                String msg = (String) message.obj;
                                AppUtils.showLogoutDialog(BrowserActivity.this, msg);
                                break;
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleFileChooserResult(requestCode, resultCode, data);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // The single-URI callback gets the data URI, or null on cancel or when no data came back.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
                uploadMessage = null;
            }
            if (filePathCallback == null) return;
            // results stays null on cancel or with no data, and that null still answers the page's
            // request.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                //获取选择图片的uri
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multiple picks arrive as ClipData items, one URI per item, copied into results
                // in order.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // hand the chosen files (or null) back to the page
            filePathCallback.onReceiveValue(results);
            // Clearing the callback ensures each chooser request is answered only once.
            filePathCallback = null;
        }
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

}
