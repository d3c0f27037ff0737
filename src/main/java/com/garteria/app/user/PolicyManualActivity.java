/*
 * Shows either the user agreement or the privacy policy from bundled asset HTML, picked by the
 * boolean "user_agreement" extra, in Chinese or English according to the device locale. The same
 * flag picks both the title and the page, so they always match.
 */
package com.garteria.app.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;

import java.util.Locale;

public class PolicyManualActivity extends NavBaseActivity implements IBaseListener {

    private WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_manual);
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
        initEvent();
    }


    @Override
    public void initView() {
        super.initView();
        boolean isUserManual = false;
        // If there is no intent or no extra, the flag stays false and the privacy policy is shown.
        if (getIntent() != null){
            isUserManual = getIntent().getBooleanExtra("user_agreement",false);
        }
        setTitle(getString(isUserManual ? R.string.user_agreement_title : R.string.privacy_policy_title));
        webView = bindView(R.id.webView);
        // Reuses the contact screen's client so links in the document open inside this WebView.
        webView.setWebViewClient(new ContactWebviewActivity.WebViewClient());
        // Any locale whose language is "zh", such as zh-CN or zh-TW, gets the _cn file; every
        // other language gets _en.
        if (isZh(this)){
            webView.loadUrl(isUserManual ? "file:android_asset/user_cn.html" :"file:android_asset/policy_cn.html" );
        }else{
            webView.loadUrl(isUserManual ? "file:android_asset/user_en.html" :"file:android_asset/policy_en.html" );
        }
    }

    /**
     * Compares only the language code of the configuration's locale and ignores the region.
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.equals("zh"))
            return true;
        else
            return false;
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initEvent() {

    }
}
