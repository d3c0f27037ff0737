package com.garteria.app.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.GosBaseActivity;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.util.JsonUtil;
import com.garteria.app.util.NetUtils;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiConfigureMode;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Asks the user to put the cooker in configuration mode, then sends it the Wi-Fi network. The
 * SSID is the phone's current one and the password is the one ConnectWifiActivity saved for it in
 * "wifiMap". On success the user goes back to AddDeviceActivity, which lists the new cooker.
 */
public class ConnectReadyActivity extends GosBaseActivity implements IBaseListener, View.OnClickListener {
    private Button mBtnConnect;
    private GizWifiSDKListener mSdkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_ready);
        AppManager.getAppManager().addActivity(this);
        setActionBar(true, true, R.string.add_device_operator, R.drawable.nav_back);
        initView();
        initListener();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK keeps one listener, so this screen takes it while in front.
        GizWifiSDK.sharedInstance().setListener(mSdkListener);
    }

    @Override
    public void initView() {
        mBtnConnect = bindView(R.id.btn_connect_done);
    }

    @Override
    public void initListener() {
        mSdkListener = new GizWifiSDKListener() {
            @Override
            public void didSetDeviceOnboarding(GizWifiErrorCode result, GizWifiDevice device) {
                // The progress view is hidden whatever the result.
                hideLodingProgreesView();
                if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    showToast(R.string.devices_connect_successfully);
                    // Finishes every screen above AddDeviceActivity, this one included. If
                    // AddDeviceActivity is not on the stack, nothing closes.
                    AppManager.getAppManager().backToActivity(AddDeviceActivity.class);
                } else {
                    // Stays here so the user can retry.
                    showToast(ErrorStrUnit.getToastError(result, ConnectReadyActivity.this));
                }
            }
        };
    }

    @Override
    public void initEvent() {
        mBtnConnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps while the progress view is up are ignored, so only one configuration runs at a
        // time.
        if (v.getId() != R.id.btn_connect_done || isShowLoadingProgreesView()) {
            return;
        }
        String ssid = NetUtils.getCurentWifiSSID(this);
        // Stays empty when wifiMap is missing or has no entry for this SSID.
        String pwd = "";
        String json = spf.getString("wifiMap", "");
        if (!TextUtils.isEmpty(json)) {
            HashMap<String, String> wifiMap = JsonUtil.newInstance().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // The lookup uses the exact SSID string the phone reports now.
            if (wifiMap.containsKey(ssid)) {
                pwd = wifiMap.get(ssid);
            }
        }
        // 1 is the phone hotspot method, which configures through the device's own access point.
        GizWifiConfigureMode mode = DataManager.getInstance().addDeviceMethod == 1
                ? GizWifiConfigureMode.GizWifiSoftAP : GizWifiConfigureMode.GizWifiAirLink;
        // Shown before the SDK call, so the tap guard above is already active while it runs.
        showLoadingProgreesView(R.string.Configuring);
        // 60 is the SDK timeout. The result arrives through didSetDeviceOnboarding, and reaches
        // this screen only while it still holds the SDK listener.
        GizWifiSDK.sharedInstance().setDeviceOnboardingDeploy(ssid, pwd, mode, 60);
    }
}
