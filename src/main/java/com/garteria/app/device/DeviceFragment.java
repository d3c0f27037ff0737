/*
 * Shows the user's bound devices in a pull-to-refresh list and routes a tapped device according to
 * `type`. A tap can open the device's settings screen or its control screen, or send it a cooking
 * time and temperature taken from a Transfer or Recipe in the host activity's intent. The fragment
 * registers itself as DataManager's delegate only while resumed. DataManager's callbacks then
 * refill `deviceList`, stop the pull animation and rebind rows from the cached DeviceStatus for
 * each device. Writes are tagged with sn 101, and `didReceiveData` uses that tag to hide the
 * sending progress, report an error or open the control screen after success.
 */
package com.garteria.app.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.R;
import com.garteria.app.adapter.DeviceListAdapter;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.LodingProgressUnit;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.device.mvp.presenter.DataManagerDelegate;
import com.garteria.app.device.mvp.presenter.DeviceStatus;
import com.garteria.app.guide.Transfer;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.util.Logger;
import com.garteria.app.view.SmartPullableLayout;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceFragment extends DeviceConfigFragment implements View.OnClickListener, DataManagerDelegate {
    public static final String TAG = DeviceFragment.class.getSimpleName();
    private View mDefaultDevicesView;
    private View noDevicesView;
    private RecyclerView mRecyclerDevicesList;
    private SmartPullableLayout mRefreshLayout;
    private TextView txtNoDeviceTip;
    private Button addDeviceBtn;
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same list object.
     */
    private List<GizWifiDevice> deviceList;
    private DeviceListAdapter mDeviceListAdapter;
    private SmartPullableLayout.OnPullListener mRefreshLayoutListener;
    private DeviceListAdapter.OnItemListener mOnItemListener;

    /**
     * Set when a refresh is started (pull down, fragment shown, onEvent) and cleared by the first
     * of refreshDeviceList, didReceiveData or sdkReqTimeOut, so the pull animation is stopped once
     * per refresh.
     */
    private boolean isRefresh;
    private AppCompatActivity mActivity;
    /**
     * Device that the last time/temperature write went to; didReceiveData opens its control screen
     * once a 101-tagged reply succeeds.
     */
    private GizWifiDevice currentCtrDevice;

    /**
     * Chosen by whoever creates the fragment; it decides the title button, what a tapped row does
     * and which empty-state view refreshView shows.
     */
    public DeviceFragmentType type = DeviceFragmentType.HOMEPAGE;

    public enum DeviceFragmentType {
        SETTING, HOMEPAGE, CHOOSEDEVICE, COOKINGGUIDE, RECIPE
    }

    /**
     * Replaced in onStart by the intent's "Transfer" extra, which may be null; a non-null value
     * makes a COOKINGGUIDE tap write its time and temperature to the device.
     */
    public Transfer transfer = new Transfer(0, 0, 0);
    private SwipeMenuItemClickListener mMenuItemClickListener;
    /**
     * Read from the intent's "Recipe" extra in onStart; a non-null value makes a RECIPE tap write
     * the recipe's time and temperature.
     */
    private Recipe recipe;

    /**
     * Only the HOMEPAGE variant shows the add button (see initView), so only that type opens
     * AddDeviceActivity; the click is consumed in every case.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (type == DeviceFragmentType.HOMEPAGE) {
            startActivity(new Intent(mActivity, AddDeviceActivity.class));
        }

        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (AppCompatActivity) activity;
    }

    /**
     * Asks DataManager to reload bound devices, then fills the list at once from DataManager's
     * current deviceList so the screen is not empty while the reload runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d("TTTTTT", "AAAAA");
        DataManager.getInstance().getBondDevices();
        // Re-read on every start, so a transfer or recipe cleared by didReceiveData after a
        // successful write comes back from the intent when the fragment starts again.
        transfer = (Transfer) mActivity.getIntent().getSerializableExtra("Transfer");
        recipe = (Recipe) mActivity.getIntent().getSerializableExtra("Recipe");
        // Cleared before copying so repeated starts do not duplicate rows.
        deviceList.clear();
        setTitle(mActivity.getString(R.string.devices_list));

        for (GizWifiDevice device : DataManager.getInstance().deviceList) {
            deviceList.add(device);
        }

        // The adapter is built in initView, so on a normal start it already exists; the null check
        // covers an earlier call.
        if (mDeviceListAdapter != null) mDeviceListAdapter.notifyDataSetChanged();
    }

    /**
     * Registering here and unregistering in onPause means DataManager callbacks reach this
     * fragment only while it is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        DataManager.getInstance().delegate = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        DataManager.getInstance().delegate = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * removeCallbacksAndMessages(null) empties the whole shared DataManager handler, including the
     * delayed subscribe messages this fragment posted and any messages queued by other callers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DataManager.getInstance().handler.removeCallbacksAndMessages(null);
    }

    /**
     * When the fragment becomes visible again it starts an automatic refresh; isRefresh lets the
     * next result stop that animation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mRefreshLayout.autoRefresh(true);
            isRefresh = true;
        }
    }

    /**
     * Uses the listener objects created in initListener and the adapter created in initView, so
     * both must have run first or null listeners are installed.
     */
    @Override
    protected void initEvent() {
        mRefreshLayout.setOnPullListener(mRefreshLayoutListener);
        mDeviceListAdapter.setOnItemClickListener(mOnItemListener);
        mRecyclerDevicesList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerDevicesList.setItemAnimator(new DefaultItemAnimator());
        mRecyclerDevicesList.setAdapter(mDeviceListAdapter);
    }

    @Override
    protected void initListener() {
        addDeviceBtn.setOnClickListener(this);
        mDefaultDevicesView.setOnClickListener(this);

        // A pull down only requests bound devices; the result arrives later through
        // refreshDeviceList, which ends the pull animation. Pull up does nothing.
        mRefreshLayoutListener = new SmartPullableLayout.OnPullListener() {
            @Override
            public void onPullDown() {
                isRefresh = true;
                DataManager.getInstance().getBondDevices();
            }

            @Override
            public void onPullUp() {

            }
        };
        mOnItemListener = new DeviceListAdapter.OnItemListener() {
            @Override
            public void onItemClick(GizWifiDevice device) {
                // Each type gives a tap its own meaning: open settings, open control, or push a
                // time and temperature to the device and then open control.
                switch (type) {
                    case SETTING:
                        gotoDeviceSettingActivity(device);
                        break;
                    case HOMEPAGE:
                        // On the home list a controlled device opens the control screen with its
                        // settings button shown; any other state sends the user to the settings
                        // screen.
                        if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceControlled) {
                            gotoDeviceContentActivity(device, true);
                        } else {
                            gotoDeviceSettingActivity(device);
                        }
                        break;
                    // Offline and unavailable devices are refused with a toast; any other state
                    // opens the control screen without the settings button.
                    case CHOOSEDEVICE:
                        if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOffline) {
                            Toast.makeText(mActivity, R.string.device_offline, Toast.LENGTH_SHORT).show();
                            break;
                        } else if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceUnavailable) {
                            Toast.makeText(mActivity, R.string.the_device_is_online_but_cannot_be_controlled_temporarily, Toast.LENGTH_LONG).show();
                            break;
                        }

                        gotoDeviceContentActivity(device, false);
                        break;
                    case COOKINGGUIDE:
                        // Work message carrying the device, posted to DataManager's handler 200 ms
                        // later when the device cannot be controlled now, as a DEVICESDSUBSCRIBE
                        // request for that device.
                        Message mmsg = new Message();
                        mmsg.obj = device;
                        mmsg.what = DataManager.WorkType.DEVICESDSUBSCRIBE.ordinal();
                        if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOffline) {
                            Toast.makeText(mActivity, R.string.device_offline, Toast.LENGTH_SHORT).show();
                            DataManager.getInstance().handler.sendMessageDelayed(mmsg, 200);
                            break;
                        } else if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceUnavailable) {
                            Toast.makeText(mActivity, R.string.the_device_is_online_but_cannot_be_controlled_temporarily, Toast.LENGTH_LONG).show();
                            DataManager.getInstance().handler.sendMessageDelayed(mmsg, 200);
                            break;
                        }

                        // With no transfer in the intent there is nothing to send, so the tap just
                        // opens the control screen.
                        if (transfer == null) {
                            gotoDeviceContentActivity(device, false);
                            break;
                        }

                        currentCtrDevice = device;

                        // The unit flag comes from the cached status; if none is cached yet, a
                        // status read is requested and nothing is written, so the user has to tap
                        // again once the status has arrived.
                        DeviceStatus deviceStatus = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                        if (deviceStatus == null) {
                            Toast.makeText(mActivity, R.string.getting_device_status_please_wait, Toast.LENGTH_LONG).show();
                            device.getDeviceStatus(null);
                            break;
                        }

                        // Time and temperature go out as two separate writes, both tagged 101 so
                        // didReceiveData can match their replies.
                        ConcurrentHashMap<String, Object> hmap = new ConcurrentHashMap<>();
                        hmap.put("set_time_hour", transfer.getHtime());
                        hmap.put("set_time_min", transfer.getMtime());

                        ConcurrentHashMap<String, Object> tmap = new ConcurrentHashMap<>();
                        // The transfer temperature is used as Fahrenheit; a Celsius device gets it
                        // converted and rounded to one decimal, then split into integer and
                        // tenths. Example: 212 gives 100.0, so integer 100 and decimal 0.
                        if (deviceStatus.isCelsius) {
                            // Locale.US keeps the decimal separator a dot so that Float.parseFloat
                            // can read the formatted string back.
                            String temperString = String.format(Locale.US, "%.1f", celcius(transfer.getTemper()));
                            float tempDouble = Float.parseFloat(temperString);
                            int highTem = (int) tempDouble;
                            tmap.put("set_temp_integer", highTem);
                            tmap.put("set_temp_decimal", (int) (tempDouble * 10) - highTem * 10);
                        } else {
                            tmap.put("set_temp_integer", transfer.getTemper());
                            tmap.put("set_temp_decimal", 0);
                        }

                        // The progress dialog stays up until a 101 reply arrives (didReceiveData)
                        // or the device request times out (deviceReqTimeOut).
                        LodingProgressUnit.showLodingProgress(getActivity(), getString(R.string.Sending));
                        currentCtrDevice.write(hmap, 101);
                        currentCtrDevice.write(tmap, 101);
                        break;
                    case RECIPE:
                        // Same offline/unavailable handling as COOKINGGUIDE: toast, then a delayed
                        // DEVICESDSUBSCRIBE message for the device.
                        Message msg = new Message();
                        msg.obj = device;
                        msg.what = DataManager.WorkType.DEVICESDSUBSCRIBE.ordinal();
                        if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOffline) {
                            Toast.makeText(mActivity, R.string.device_offline, Toast.LENGTH_SHORT).show();
                            DataManager.getInstance().handler.sendMessageDelayed(msg, 200);
                            break;
                        } else if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceUnavailable) {
                            Toast.makeText(mActivity, R.string.the_device_is_online_but_cannot_be_controlled_temporarily, Toast.LENGTH_LONG).show();
                            DataManager.getInstance().handler.sendMessageDelayed(msg, 200);
                            break;
                        }

                        // Without a recipe in the intent the tap only opens the control screen.
                        if (recipe == null) {
                            gotoDeviceContentActivity(device, false);
                            break;
                        }

                        currentCtrDevice = device;

                        // As in COOKINGGUIDE, no cached status means a status read is requested
                        // and nothing is sent on this tap.
                        DeviceStatus status = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                        if (status == null) {
                            Toast.makeText(mActivity, R.string.getting_device_status_please_wait, Toast.LENGTH_LONG).show();
                            device.getDeviceStatus(null);
                            break;
                        }

                        ConcurrentHashMap<String, Object> reciptTimeMap = new ConcurrentHashMap<>();
                        reciptTimeMap.put("set_time_hour", recipe.timeHour);
                        reciptTimeMap.put("set_time_min", recipe.timeMin);

                        ConcurrentHashMap<String, Object> reciptTempreMap = new ConcurrentHashMap<>();
                        // The recipe holds both a Celsius and a Fahrenheit temperature, and the
                        // device's unit picks one. It is split into integer and tenths. Example:
                        // 82.5 gives 82 and (int)825 - 820 = 5.
                        if (status.isCelsius) {
                            double hightTemp = recipe.ceTemp;
                            int highTem = (int) hightTemp;
                            reciptTempreMap.put("set_temp_integer", highTem);
                            reciptTempreMap.put("set_temp_decimal", (int) (hightTemp * 10) - highTem * 10);
                        } else {
                            double hightTemp = recipe.faTemp;
                            int highTem = (int) hightTemp;
                            reciptTempreMap.put("set_temp_integer", highTem);
                            reciptTempreMap.put("set_temp_decimal", (int) (hightTemp * 10) - highTem * 10);
                        }

                        LodingProgressUnit.showLodingProgress(getActivity(), getString(R.string.Sending));
                        currentCtrDevice.write(reciptTimeMap, 101);
                        currentCtrDevice.write(reciptTempreMap, 101);
                        break;
                }

            }

            // Every field is first reset to placeholders, grey colours and the off icon because
            // holders are recycled. A row that last showed an online device would otherwise keep
            // its colours and values. Later steps then override the fields by bind state, net
            // status and cached status.
            @Override
            public void bindData(DeviceListAdapter.DeviceListViewHolder holder, GizWifiDevice device) {
                holder.mTxtWorkTime.setText("--" + getString(R.string.h) + " --" + getString(R.string.m));
                holder.mTxtWorkStartTem.setText("--");
                holder.mTxtWorkFinishTem.setText("--");
                holder.mTxtWorkStatus.setText("--");
                holder.mTxtWorkTime.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.mTxtWorkStartTem.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.mTxtWorkFinishTem.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.mTxtWorkStatus.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.mTxtProductName.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.mTxtProductStatus.setTextColor(getResources().getColor(R.color.secoundary_text_color));
                holder.img_to.setImageDrawable(getResources().getDrawable(R.drawable.icon_tem_to_off));
                holder.remaintingTimeTextView.setText("");


                String deviceName = DataManager.getInstance().getDeviceName(device);
                holder.mTxtProductName.setText(deviceName);
                // An unbound device shows only the unbound label, keeping all placeholders.
                if (!device.isBind()) {
                    holder.mTxtProductStatus.setText(getString(R.string.device_product_inbind));
                } else {
                    // Offline keeps the grey placeholders; online turns the row to the normal text
                    // colour and the on icon; any other net status is shown the same way but
                    // labelled controllable.
                    if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOffline) {
                        holder.mTxtProductStatus.setText(getString(R.string.device_product_offline));
                    } else if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOnline) {
                        holder.mTxtWorkTime.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkStartTem.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkFinishTem.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtProductStatus.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkStatus.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtProductName.setTextColor(getResources().getColor(R.color.text_color));
                        holder.img_to.setImageDrawable(getResources().getDrawable(R.drawable.icon_tem_to_on));
                        holder.mTxtProductStatus.setText(getString(R.string.device_status_online));
                        if (!device.isSubscribed()) {
                            holder.mTxtWorkStatus.setText(getString(R.string.device_product_subscribe));
                            holder.mTxtProductStatus.setText(getString(R.string.device_status_online));
                        }
                    } else {
                        holder.mTxtWorkTime.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkStartTem.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkFinishTem.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtWorkStatus.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtProductName.setTextColor(getResources().getColor(R.color.text_color));
                        holder.mTxtProductStatus.setTextColor(getResources().getColor(R.color.text_color));
                        holder.img_to.setImageDrawable(getResources().getDrawable(R.drawable.icon_tem_to_on));
                        holder.mTxtProductStatus.setText(getString(R.string.controllable));
                    }

                    // An unsubscribed device shows the subscribe prompt and no work data. The status
                    // text chosen above stays.
                    if (!device.isSubscribed()) {
                        holder.mTxtWorkStatus.setText(getString(R.string.device_product_subscribe));
                    } else {
                        String remainStr;
                        // Work data is filled in only when DataManager has a cached status for
                        // this did; otherwise the placeholders set above remain.
                        DeviceStatus status = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                        if (status != null) {
                            boolean isCel = status.isCelsius;
                            // Integer and decimal parts are joined as text. Example:
                            // setTempInteger 65 and setTempDecimal 5 show as "65.5" with the unit
                            // sign picked by isCelsius.
                            String stempFinal = status.setTempInteger + "." + status.setTempDecimal;
                            Logger.d(TAG, "isCel===" + isCel);
                            if (isCel) {
                                holder.mTxtWorkFinishTem.setText(stempFinal + "℃");
                            } else {
                                holder.mTxtWorkFinishTem.setText(stempFinal + "℉");
                            }
                            String stempCur = status.realTempInteger + "." + status.realTempdecimal;
                            if (isCel) {
                                holder.mTxtWorkStartTem.setText(stempCur + "℃");
                            } else {
                                holder.mTxtWorkStartTem.setText(stempCur + "℉");
                            }
                            remainStr = (status.remaining_time_hour) + (getString(R.string.h)) + " " + (status.remaining_time_min) + (getString(R.string.m));
                            holder.mTxtWorkTime.setText(remainStr);
                            // Status text: Standby while off; heating while on and not yet heated;
                            // holding once heated. With the timer started, it becomes Cooking
                            // while any remaining hour or minute is non-zero and finished when
                            // both are 0. The remaining time is then also shown in the extra text
                            // view.
                            String statu_des = getString(R.string.Standby);
                            if (status.onoff) {
                                if (!status.heated) {
                                    statu_des = getString(R.string.heating);
                                } else {
                                    statu_des = getString(R.string.holding);
                                    if (status.startTimer) {
                                        String timer_set = status.set_time_hour + getString(R.string.h) + " " + status.set_time_min + getString(R.string.m);
                                        if (status.remaining_time_hour != 0 || status.remaining_time_min != 0) {
                                            statu_des = getString(R.string.Cooking);
                                        } else {
                                            statu_des = getString(R.string.cooking_finished);
                                        }
                                        holder.remaintingTimeTextView.setText(remainStr);
                                    }
                                }
                            }
                            holder.mTxtWorkStatus.setText(statu_des);
                        }


                    }
                }
            }

            @Override
            public void refreshDeviceStatus(final DeviceListAdapter.DeviceListViewHolder holder, GizWifiDevice device) {
            }

            // Fahrenheit to Celsius
            public double celcius(int temp) {
                // Example: 212 gives (212 - 32) / 1.8 = 100.0.
                return (temp - 32) / 1.8;
            }
        };
    }

    /**
     * The device object travels in the intent under "device"; DeviceSettingActivity reads it from
     * there.
     */
    private void gotoDeviceSettingActivity(GizWifiDevice device) {
        Intent intent = new Intent(mActivity, DeviceSettingActivity.class);
        intent.putExtra("device", device);
        startActivity(intent);
    }

    /**
     * Creates deviceList and the adapter that wraps it, which initEvent and the DataManager
     * callbacks depend on. HOMEPAGE gets an add menu button and every other type gets a back
     * button.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        setTitle(mActivity.getString(R.string.devices_list));
        if (type == DeviceFragmentType.HOMEPAGE) {
            setRightNavBtn(R.menu.add_nav_btn);
        } else {
            showBackNavBtn();
        }
        mDefaultDevicesView = view.findViewById(R.id.view_add_device_defult);
        noDevicesView = view.findViewById(R.id.view_no_device);
        mRecyclerDevicesList = view.findViewById(R.id.recycler_devices_list);
        txtNoDeviceTip = view.findViewById(R.id.txt_no_device_tip);
        txtNoDeviceTip.setText(R.string.no_devivce_add_tip);
        addDeviceBtn = view.findViewById(R.id.addDeviceBtn);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        deviceList = new ArrayList<>();
        mDeviceListAdapter = new DeviceListAdapter(deviceList, getContext());
    }

    /**
     * Both the add button and the default empty-state view open AddDeviceActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addDeviceBtn:
                startActivity(new Intent(mActivity, AddDeviceActivity.class));
                break;
            case R.id.view_add_device_defult:
                startActivity(new Intent(mActivity, AddDeviceActivity.class));
                break;
        }
    }

    /**
     * After detach mActivity is null, so toasts and intents built from it need the fragment
     * attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }

    @Override
    public void refreshFinish() {
        if (mRefreshLayout != null) mRefreshLayout.stopPullBehavior();

    }

    /**
     * Ends a pending pull refresh once, copies the new devices into the adapter's list, then
     * switches between list and empty views before rebinding rows.
     */
    @Override
    public void refreshDeviceList(List<GizWifiDevice> devices) {
        if (isRefresh) {
            refreshFinish();
            isRefresh = false;
        }
        deviceList.clear();

        for (GizWifiDevice mDevice : devices) {
            deviceList.add(mDevice);
        }
        refreshView();
        // notify data set change
        if (mDeviceListAdapter != null) mDeviceListAdapter.notifyDataSetChanged();

    }

    /**
     * A non-empty list shows the refresh layout and hides both empty views. An empty list hides
     * the refresh layout and shows the add-device prompt for SETTING and HOMEPAGE. The other types
     * see the plain no-device view instead.
     */
    private void refreshView() {
        if (deviceList.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mDefaultDevicesView.setVisibility(View.GONE);
            noDevicesView.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            if (type == DeviceFragmentType.SETTING || type == DeviceFragmentType.HOMEPAGE) {
                mDefaultDevicesView.setVisibility(View.VISIBLE);
            } else {
                noDevicesView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any device data ends a pending refresh and rebinds all rows so bindData picks up new cached
     * status. Replies tagged 101 are also matched to the writes sent from onItemClick.
     */
    @Override
    public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
        if (isRefresh) {
            isRefresh = false;
            refreshFinish();
        }

        // A failed 101 write hides the progress, shows the SDK error text and returns before
        // navigation and rebinding.
        if (sn == 101) {
            LodingProgressUnit.hideLodingProgress();
            if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                showShortToast(ErrorStrUnit.getToastError(result, mActivity));
                return;
            }
        }

        // After a successful write the transfer is cleared, so the second 101 reply of the pair
        // finds it null and does not open the control screen again.
        if (sn == 101 && currentCtrDevice != null && this.transfer != null) {
            Toast.makeText(mActivity, R.string.Success, Toast.LENGTH_SHORT).show();
            this.transfer = null;
            gotoDeviceContentActivity(currentCtrDevice, false);
        }
        // Same success handling for a recipe write, clearing recipe for the same reason.
        if (sn == 101 && currentCtrDevice != null && this.recipe != null) {
            Toast.makeText(mActivity, R.string.Success, Toast.LENGTH_SHORT).show();
            this.recipe = null;
            gotoDeviceContentActivity(currentCtrDevice, false);
        }

        mDeviceListAdapter.notifyDataSetChanged();
    }

    /**
     * The fragment type is passed along so the control screen knows which flow it was opened from;
     * isShowSettingBtn is true only for the home-list path.
     */
    private void gotoDeviceContentActivity(GizWifiDevice device, Boolean isShowSettingBtn) {
        Intent intent = new Intent(mActivity, YJCtrlDeviceActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("isShowSettingBtn", isShowSettingBtn);
        intent.putExtra("DeviceFragmentType", type);
        startActivity(intent);
    }

    /**
     * Triggered from outside with a flag that is not used. It swaps the add-device prompt for the
     * list layout, marks a refresh as pending and asks DataManager for bound devices.
     */
    public void onEvent(String flag) {
        if (mDefaultDevicesView.getVisibility() == View.VISIBLE) {
            mDefaultDevicesView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        isRefresh = true;
        mRefreshLayout.autoRefresh(true);
        DataManager.getInstance().getBondDevices();
    }

    /**
     * A timed-out SDK request still ends a pending pull and re-evaluates which empty or list view
     * to show.
     */
    @Override
    public void sdkReqTimeOut() {
        if (isRefresh) {
            isRefresh = false;
            refreshFinish();
        }
        refreshView();
    }

    /**
     * The timeout toast appears only while the sending progress is up, that is while a write from
     * onItemClick is still waiting for its reply.
     */
    @Override
    public void deviceReqTimeOut() {
        if (LodingProgressUnit.lodingProgressIsShow()) {
            LodingProgressUnit.hideLodingProgress();
            Toast.makeText(mActivity, getString(R.string.Time_out), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by DataManagerDelegate; this screen takes no action on discovery, bind, unbind,
     * custom info, channel, subscribe or net-status callbacks.
     */
    @Override
    public void didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {

    }

    @Override
    public void didBindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didUnbindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
    }

    @Override
    public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {

    }

    @Override
    public void didChannelIDBind(GizWifiErrorCode result) {

    }

    @Override
    public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {

    }

    @Override
    public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {

    }

}
