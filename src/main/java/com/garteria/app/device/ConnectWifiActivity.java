/*
 * Collects the Wi-Fi network and password that a device will be set up with during the add-device
 * flow, then opens ConnectReadyActivity. onCreate binds the views and checks location: initEvent
 * asks for a location provider to be on, and quanxian then checks GPS and the fine-location
 * permission, so two dialogs can stack. Each onResume checks that the phone is on Wi-Fi, shows the
 * current SSID and fills in any password saved for it from the JSON map stored under "wifiMap".
 * mDatas is the in-memory copy of that map: setWifi fills it and toReadyConnect adds the new entry
 * and writes the whole map back.
 */
package com.garteria.app.device;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.GosBaseActivity;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.util.JsonUtil;
import com.garteria.app.util.Logger;
import com.garteria.app.util.NetUtils;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.CircleDialog;

import java.util.HashMap;

/**
 * Handles its own clicks and the base activity's setup hooks, which onCreate calls in the order
 * initView, initListener, initEvent.
 */
public class ConnectWifiActivity extends GosBaseActivity implements IBaseListener, View.OnClickListener {
    public static final String TAG = ConnectWifiActivity.class.getSimpleName();
    private LocationManager lm;
    private Button mBtnNext;

    private Button otherWifiNtn;
    private EditText mEdtWifiPwd;
    private TextView mTxtWifiName;

    /**
     * SSID-to-password map that stays in memory between resumes and is the whole set that
     * toReadyConnect saves.
     */
    private HashMap<String, String> mDatas;

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitty_connect_wifi);
        AppManager.getAppManager().addActivity(this);
        setActionBar(true, true, R.string.add_device_operator, R.drawable.nav_back);
        initView();
        initListener();
        initEvent();
        // Runs after initEvent, so if both location providers are off, the checkLocation dialog is
        // already showing when this one appears.
        quanxian();
    }

    public void quanxian() {

        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts here; isLocationEnable also accepts the network provider.
        // So with only network location on, this dialog still appears while checkLocation stays
        // silent.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            //符合的话，判断app使用权限
            //判断定位权限  ACCESS_FINE_LOCATION为最精确权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The permission prompt appears only when GPS is on and fine location has not been
                // granted; with GPS off, the GPS dialog appears instead.
                Log.e("BRG", "没有权限");
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setText(getString(R.string.Location_access_info));
                builder.setCancelable(true);
                builder.configText(params -> {
                    params.padding = new int[]{48, 48, 48, 48};
                });
                builder.setNegative(getString(R.string.NO), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Declining closes the screen through AppManager, with which onCreate
                        // registered this activity.
                        AppManager.getAppManager().finishActivity();
                    }
                });
                builder.configPositive(params -> {
                    params.textColor = getResources().getColor(R.color.blue_color);

                });
                builder.setPositive(getString(R.string.Go_and_Apply), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the system permission request.
                        requestPermission();
                    }
                });
                builder.show(getSupportFragmentManager());
            }
        } else {
            // GPS未开启
            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setText(getString(R.string.The_system_detects_that_the_GPS_positioning_service_is_not_turned_on));
            builder.setCancelable(true);
            builder.configText(params -> {
                params.padding = new int[]{48, 48, 48, 48};
            });
            builder.setNegative(getString(R.string.NO), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppManager.getAppManager().finishActivity();
                }
            });
            builder.configPositive(params -> {
                params.textColor = getResources().getColor(R.color.blue_color);

            });
            builder.setPositive(getString(R.string.Confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳到系统定位设置
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings under request code 1315; checkLocation
                    // uses code 0 for the same screen.
                    startActivityForResult(intent, 1315);


                }
            });
            builder.show(getSupportFragmentManager());

        }
    }

    private static final int LOCATION_CODE = 1;

    /**
     * 动态申请权限
     */
    public void requestPermission() {
        // Asks for coarse and fine location in one system prompt under LOCATION_CODE (1).
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_CODE);

    }

    private ImageView wifiIcon;
    private TextView titleTipTextView;
    private TextView tipTextView;

    @Override
    public void initView() {
        mBtnNext = bindView(R.id.btn_connect_wifi);
        otherWifiNtn = bindView(R.id.other_wifi_btn);
        mEdtWifiPwd = bindView(R.id.edt_connect_wifi_password);
        mTxtWifiName = bindView(R.id.txt_connect_wifi_name);
        // Method 1 swaps the icon and tip texts for the mobile-hotspot wording; any other value
        // keeps the layout's defaults.
        if (DataManager.getInstance().addDeviceMethod == 1) {
            wifiIcon = bindView(R.id.wifiImageView);
            wifiIcon.setImageDrawable(getDrawable(R.drawable.add_device_phone_wifi));

            titleTipTextView = bindView(R.id.tipTitleTextView);
            titleTipTextView.setText(R.string.Please_connect_to_Mobile_Hotspot);

            tipTextView = bindView(R.id.tipTextView);
            tipTextView.setText(R.string.Connect_phone_wifi_tip);
        }

        mDatas = new HashMap<>();
        // The status-bar spacer is optional in the layout; when it is present, its height is set
        // to the device's status bar height.
        if (findViewById(R.id.status_bar_bg_view) != null) {
            statusBarView = bindView(R.id.status_bar_bg_view);
            ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
            statusBarParams.height = getStatusBarHeight(ConnectWifiActivity.this);
        }
    }


    @Override
    public void initEvent() {
        // Passes when either the network or the GPS provider is on.
        checkLocation();
        mBtnNext.setOnClickListener(this);
        otherWifiNtn.setOnClickListener(this);
    }

    private void checkLocation() {
        if (!isLocationEnable(this)) {
            new CircleDialog.Builder().setText(getString(R.string.config_open_location))
                    .setCancelable(true)
                    .configText(params -> {
                        params.padding = new int[]{48, 48, 48, 48};
                    })
                    .setNegative("NO", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppManager.getAppManager().finishActivity();
                        }
                    }).setPositive("YES", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            }).show(getSupportFragmentManager());
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_connect_wifi) {
            // An empty password only shows a toast and the screen stays open.
            if (checkNull(getCommonText(mEdtWifiPwd))) {
                showToast(getString(R.string.devices_please_enter_wifi_pwd));
            } else {
                // A space anywhere, for example in "my pass", opens a warning, but the user may
                // still go on from it.
                if (mEdtWifiPwd.getText().toString().contains(" ")) {
                    showPasswordWarning();
                } else {
                    toReadyConnect();
                }
            }
        } else if (v.getId() == R.id.other_wifi_btn) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    private void toReadyConnect() {
        // The SSID is read again at click time, so if the network changed since onResume, the
        // password is saved under the new name.
        String wifiName = NetUtils.getCurentWifiSSID(this);
        String wifiPwd = mEdtWifiPwd.getText().toString();
        // mDatas holds the entries setWifi read back from the stored map, so earlier saved
        // entries are written again with this one.
        mDatas.put(wifiName, wifiPwd);
        // Writes the full merged map as JSON in one preference string, replacing the stored value;
        // apply saves it asynchronously.
        spf.edit().putString("wifiMap", JsonUtil.newInstance().toJson(mDatas)).apply();
        startActivity(new Intent(ConnectWifiActivity.this, ConnectReadyActivity.class));
    }

    /**
     * Makes the password field editable, moves the cursor to the end of the existing text and asks
     * for the soft keyboard.
     */
    public void editPwdEditText() {
        mEdtWifiPwd.setFocusable(true);

        mEdtWifiPwd.setFocusableInTouchMode(true);

        mEdtWifiPwd.requestFocus();

        mEdtWifiPwd.setSelection(mEdtWifiPwd.getText().length());

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        inputMethodManager.showSoftInput(mEdtWifiPwd, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void showPasswordWarning() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.The_WiFi_password_you_entered_has_spaces)
                .setTitle(R.string.toast_warning)
                .setCancelable(true)
                .setPositiveButton(R.string.Reenter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Keeps the entered text so the user can fix the spaces in place.
                        editPwdEditText();
                    }
                }).
                setNegativeButton(R.string.base_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepts the password with its spaces and continues as if it had none.
                        toReadyConnect();
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from Wi-Fi or location settings,
        // so the SSID and password reflect the network the phone is on now.
        checkWifi();
        setWifi();
    }

    private void setWifi() {
        String wifiName = NetUtils.getCurentWifiSSID(this);
        Logger.d(TAG, "WifiSSID====" + wifiName);
        // Android reports "<unknown ssid>" when it cannot read the network name; in that case the
        // label keeps its previous text.
        if (!wifiName.equals("<unknown ssid>")) {
            mTxtWifiName.setText(wifiName);
        }

        String json = spf.getString("wifiMap", "");
        if (!TextUtils.isEmpty(json)) {
            // Parses the stored JSON back into an SSID-to-password map; an empty string means
            // nothing has been saved yet.
            HashMap<String, String> wifiMap = JsonUtil.newInstance().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // Stored entries overwrite in-memory ones with the same key. For example, with mDatas
            // {A: x} and storage {A: y}, A becomes y.
            mDatas.putAll(wifiMap);

            // The lookup uses the raw SSID, even "<unknown ssid>", so a password saved under that
            // name is filled in as well.
            if (wifiMap.containsKey(wifiName)) {
                String pwd = wifiMap.get(wifiName);
                mEdtWifiPwd.setText(pwd);
            }
        }
    }

    private void checkWifi() {
        // Without Wi-Fi, the dialog offers Wi-Fi settings; cancelling only closes the dialog and
        // the screen stays usable.
        if (!NetUtils.isWifi(this)) {
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setMessage(R.string.toast_config_connect_wifi)
                    .setTitle(R.string.toast_warning)
                    .setCancelable(true)
                    .setPositiveButton(R.string.base_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.base_cancel, null)
                    .show();
        }
    }

    private boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Location counts as enabled when either the network or the GPS provider is on; it is
        // false only when both are off.
        if (networkProvider || gpsProvider) {
            return true;
        }
        return false;
    }
}
