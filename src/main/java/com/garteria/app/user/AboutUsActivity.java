/*
 * Shows an about screen with this app's label and version name, plus a button that opens the store
 * link in an external viewer. onCreate sets the layout, registers the activity with AppManager,
 * then calls initView, initListener and initEvent in that order; only initView does any work. The
 * store section is hidden whenever the Store_Url string is empty.
 */
package com.garteria.app.user;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends NavBaseActivity implements IBaseListener,View.OnClickListener {
    private TextView txt_app_name ;
    private Button gotoBtn;

    private ConstraintLayout storeContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
        initEvent();
    }

    /**
     * Reads versionName for this app's own package; any exception is printed and turned into an
     * empty string, so the formatted header still gets a value.
     */
    public String getVersion() {
        String version = "";
        try {
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return version;
    }

    /**
     * Resolves the visible label of this app's own package through the application context's
     * package manager and casts it to String.
     */
    public  String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    @Override
    public void onClick(View v) {
        // gotoBtn is the only view registered with this listener, so any click opens Store_Url
        // through an ACTION_VIEW intent.
        String appStoreLink = getString(R.string.Store_Url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appStoreLink));
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.About_Us));
        txt_app_name = findViewById(R.id.txt_app_name);
        storeContentView = findViewById(R.id.storeContentView);
       // An empty Store_Url hides the whole store section; the button still gets its listener, but
       // it can't be tapped while its section is GONE.
       if (  getString(R.string.Store_Url).isEmpty()){
           storeContentView.setVisibility(View.GONE);
       }
       gotoBtn = findViewById(R.id.gotoBtn);
       gotoBtn.setOnClickListener(this);
       // AppName_Version takes the app label first and the version second, so "%1$s %2$s" with
       // "Lamp" and "1.2" would show "Lamp 1.2".
       txt_app_name.setText(String.format(getString(R.string.AppName_Version),getApplicationName(),getVersion()));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {

    }
}
