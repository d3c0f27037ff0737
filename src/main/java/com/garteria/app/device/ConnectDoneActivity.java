/*
 * Reads the device Parcelable from the intent and fills the name field with a default. On Done it
 * writes the trimmed name as the device alias, keeping its current remark, then finishes every
 * screen above the home screen. The write goes out through DataManager, and this screen does not
 * wait for its answer.
 */
package com.garteria.app.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.YjMainActivity;
import com.garteria.app.base.GosBaseActivity;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.gizwits.gizwifisdk.api.GizWifiDevice;

/**
 * Shown after a cooker was bound: lets the user name it, then returns to the home screen.
 */
public class ConnectDoneActivity extends GosBaseActivity implements IBaseListener, View.OnClickListener {
    private GizWifiDevice device;
    private EditText mEdtDeviceName;
    private Button mBtnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_done);
        AppManager.getAppManager().addActivity(this);
        setActionBar(true, true, R.string.add_device_operator, R.drawable.nav_back);
        // initEvent reads this device, so the intent must carry one under "device".
        device = getIntent().getParcelableExtra("device");
        initView();
        initListener();
        initEvent();
    }

    @Override
    public void initView() {
        mEdtDeviceName = bindView(R.id.edt_device_name);
        mBtnDone = bindView(R.id.btn_connect_done);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initEvent() {
        // Default name: the Sous_Vide string plus the last three characters of the MAC.
        String mac = device.getMacAddress();
        // A MAC ending in 4C9 gives the Sous_Vide text followed by " (4C9)".
        mEdtDeviceName.setText(getString(R.string.Sous_Vide) + " (" + mac.substring(mac.length() - 3) + ")");
        mBtnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = getCommonText(mEdtDeviceName);
        // The name is trimmed first, so a name of only blanks counts as empty and the screen
        // stays.
        if (checkNull(name)) {
            showToast(R.string.Name_Cannot_be_empty);
            return;
        }
        DataManager.getInstance().writeCustomToDevice(device.getRemark(), name, device);
        // YjMainActivity stays, together with the screens under it; if it is not on the stack,
        // nothing closes.
        AppManager.getAppManager().backToActivity(YjMainActivity.class);
    }
}
