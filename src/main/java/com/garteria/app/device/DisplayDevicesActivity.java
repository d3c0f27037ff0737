/*
 * Hosts a DeviceFragment in main_container and passes it the DeviceFragmentType from the intent
 * extra "DeviceFragmentType", or SETTING when that extra is absent. onCreate reads the type before
 * initView, so the fragment gets it whether it is newly added or recovered from the fragment
 * manager. Back presses use a two-press exit. The first press shows a toast and opens a two-second
 * window, and a second press inside that window finishes through AppManager.
 */
package com.garteria.app.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class DisplayDevicesActivity extends NavBaseActivity implements IBaseListener,  View.OnClickListener {
    public static final String TAG = DisplayDevicesActivity.class.getSimpleName();

    private FragmentManager mFragmentManager;
    private DeviceFragment mDeviceFragment;
    public DeviceFragment.DeviceFragmentType type = DeviceFragment.DeviceFragmentType.SETTING;
    /**
     * Written by the Timer's own thread when the window closes and read on the UI thread, hence
     * volatile.
     */
    private volatile boolean isExit = false;
    Timer tExit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_devices);
        AppManager.getAppManager().addActivity(this);
        AppManager.getAppManager().addActivity(this);
        if (this.getIntent().getSerializableExtra("DeviceFragmentType") != null) {
            type = (DeviceFragment.DeviceFragmentType) this.getIntent().getSerializableExtra("DeviceFragmentType");
        }
        this.initView();
        this.initListener();
        this.initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        initFragment();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initEvent() {
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        // A recreated screen gets its fragment back from the manager. It is not added again, but
        // it is given its type again, since the fragment does not keep it.
        if (mDeviceFragment == null && mFragmentManager.findFragmentById(R.id.main_container) != null) {
            mDeviceFragment = (DeviceFragment) mFragmentManager.findFragmentById(R.id.main_container);
            mDeviceFragment.type = this.type;
            return;
        }
        if (mDeviceFragment == null) {
            mDeviceFragment = new DeviceFragment();
            mDeviceFragment.type = this.type;
        }
        mFragmentManager.beginTransaction().add(R.id.main_container, mDeviceFragment).show(mDeviceFragment).commit();

    }

    @Override
    public void onBackPressed() {
        exitBy2Click();
    }

    // 两秒内再次按返回键才退出
    private void exitBy2Click() {
        // The first press sets the flag, shows the toast and schedules the flag's reset after 2000
        // ms, reusing one Timer. Example: presses at 0 s and 1.5 s exit, while presses at 0 s and
        // 2.5 s only show the toast twice.
        if (!isExit) {
            isExit = true;
            showToast((String) getText(R.string.Press_again_to_exit_the_program));
            if (tExit == null) {
                tExit = new Timer();
            }
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // A second press within the window stops the timer thread before the activity is
            // finished.
            if (tExit != null) {
                tExit.cancel();
            }
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer's background thread, so a pending reset does not run after
        // the activity is destroyed.
        if (tExit != null) {
            tExit.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
