/*
 * Shows a fixed contact web page in a WebView with JavaScript on, keeps link navigation inside
 * that view, and lets back step through its history. A status-bar spacer view is sized to the
 * system status-bar height on its first global layout. initEvent registers mGlobalLayoutListener,
 * which stays null until initListener creates it, so onCreate calls initListener first.
 */
package com.garteria.app.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.GosUserBaseActivity;
import com.garteria.app.base.IBaseListener;

/**
 * contact
 */
public class ContactWebviewActivity extends GosUserBaseActivity implements IBaseListener {
    private View status;
    private WebView website;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_webview);
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
        initEvent();
    }

    @Override
    public void initView() {
        // bindView and getStatusBarHeight come from the base activity.
        status = bindView(R.id.status_bar);
        website = findViewById(R.id.contact_website);
        website.getSettings().setJavaScriptEnabled(true);
        // Uses the nested client, so tapped links load inside this view rather than in an outside
        // browser.
        website.setWebViewClient(new WebViewClient());
        website.loadUrl("https://www.vendor.example/contact-us.html");
    }

    @Override
    public void initEvent() {
        status.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void initListener() {
        // Copies the status-bar height into the spacer's layout params, requests a layout, then
        // removes itself, so the sizing runs once.
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
                layoutParams.height = getStatusBarHeight(ContactWebviewActivity.this);
                status.requestLayout();
                status.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
    }

    /**
     * Static and public so PolicyManualActivity can reuse it; every requested URL is loaded into
     * the same WebView and true marks it as handled.
     */
    public static class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Back first pops the WebView's own history; the activity handles back only when that history
     * is empty.
     */
    @Override
    public void onBackPressed() {
        // 如果可以使用WebView返回上一次加载的页面
        if (website.canGoBack()) {
            website.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
