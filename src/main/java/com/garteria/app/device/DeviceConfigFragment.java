/*
 * Gives device screens a toolbar with a title, an optional menu and a back button, and passes
 * Gizwits SDK callbacks on to overridable no-op hooks. Subclasses override only the hooks they
 * need. initView must run first, because setTitle, setRightNavBtn and showBackNavBtn use the views
 * it looks up. onResume registers the SDK listener again each time the fragment comes to the
 * front. The device listener is only a field, so it gets events only once a subclass attaches it
 * to a device.
 */
package com.garteria.app.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.BaseFragment;
import com.garteria.app.device.mvp.view.IDevicesView;
import com.garteria.app.util.Logger;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DeviceConfigFragment extends BaseFragment implements IDevicesView, Toolbar.OnMenuItemClickListener {

    /**
     * Sends each of its four device callbacks to the protected method of the same name, so
     * subclasses override a plain method instead of swapping the listener.
     */
    protected GizWifiDeviceListener gizWifiDeviceListener = new GizWifiDeviceListener() {
        @Override
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
            DeviceConfigFragment.this.didSetSubscribe(result, device, isSubscribed);
        }

        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
            DeviceConfigFragment.this.didReceiveData(result, device, dataMap, sn);
        }

        @Override
        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
            DeviceConfigFragment.this.didUpdateNetStatus(device, netStatus);
        }

        @Override
        public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
            DeviceConfigFragment.this.didSetCustomInfo(result, device);
        }
    };
    /**
     * Device hooks do nothing by default.
     */
    protected void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
    }
    protected void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {

    }
    protected void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
    }
    protected void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
    }


    private Toolbar toolbar;
    private TextView titleTextView;

    /**
     * titleTextView stays null until initView has found it in the layout.
     */
    public void setTitle (String name) {
        titleTextView.setText(name);
    }


    // MARK: - right nav bar btn
    public void setRightNavBtn(int resId) {
        // inflateMenu adds the items to any already on the toolbar, so a second call adds the menu
        // again.
        toolbar.inflateMenu(resId);
        // Item clicks go to onMenuItemClick, which each concrete subclass supplies.
        toolbar.setOnMenuItemClickListener(this);
    }

    // back btn
    public void showBackNavBtn() {
        Drawable icon = ContextCompat.getDrawable(getActivity(), R.drawable.nav_back);
        // Tints the back arrow white before it is set as the navigation icon.
        icon.setTint(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes an activity through AppManager rather than popping this fragment.
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    public View statusBarView;

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status bar dimension by name, since it is not a public constant.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the lookup finds nothing, the id is 0 and the method returns 0, so the spacer gets no
        // height.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void initView(View view) {

        // Only some layouts have a status bar spacer, so this step is skipped when the view is
        // absent.
        if (view.findViewById(R.id.status_bar_bg_view) != null) {
            statusBarView = view.findViewById(R.id.status_bar_bg_view);
            // The height comes from AppManager's current activity, not from the fragment's own
            // context.
            statusBarView.getLayoutParams().height = getStatusBarHeight(AppManager.getAppManager().currentActivity());
        }

        toolbar = view.findViewById(R.id.toolbar);
        titleTextView = view.findViewById(R.id.toolbar_title_textView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("DeviceConfig", "setListener again");
        // Setting the listener on the shared SDK instance on every resume points SDK events back
        // at this fragment, even if another screen set its own listener while this one was away.
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }

    // MARK: - GizWifiSDKListener

    private GizWifiSDKListener gizWifiSDKListener = new GizWifiSDKListener() {
        @Override
        public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
            DeviceConfigFragment.this.didDiscovered(result, deviceList);
        }

        @Override
        public void didUnbindDevice(GizWifiErrorCode result, String did) {
            DeviceConfigFragment.this.didUnbindDevice(result, did);
        }

        @Override
        public void didBindDevice(GizWifiErrorCode result, String did) {
            DeviceConfigFragment.this.didBindDevice(result, did);
        }

        // This overload reports the bind result as an integer code and message instead of an error
        // enum.
        @Override
        public void didBindDevice(int error, String errorMessage, String did) {
            DeviceConfigFragment.this.didBindDevice(error, errorMessage, did);
        }

        @Override
        public void didChannelIDBind(GizWifiErrorCode result) {
            DeviceConfigFragment.this.didChannelIDBind(result);
        }
    };
    /**
     * SDK hooks do nothing by default, so discovery and bind results are ignored unless a subclass
     * overrides them.
     */
    protected void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
    }
    protected void didUnbindDevice(GizWifiErrorCode result, String did) {

    }
    protected void didBindDevice(GizWifiErrorCode result, String did) {
    }
    protected void didBindDevice(int error, String errorMessage, String did) {
    }
    protected void didChannelIDBind(GizWifiErrorCode result) {

    }





}
