/*
 * Device settings screen. It takes a Gizwits device from the launching intent, builds an ordered
 * list of row types in refrashData and shows them through GroupListAdapter, which draws the four
 * GROUP types as disabled section headers. Tapping a row opens a dialog that renames the device,
 * switches its temperature unit, factory-resets it or unbinds it. Each of these shows a loading
 * view and sends a request through the DataManager singleton. While resumed, the activity is
 * DataManager's delegate. Its callbacks replace the held device when the did matches, rebuild the
 * rows, and close the loading view with a success or error toast. Unit and reset writes carry a
 * serial number, so only the reply to the latest write is reported.
 */
package com.garteria.app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.YjMainActivity;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.device.mvp.presenter.DataManagerDelegate;
import com.garteria.app.device.mvp.presenter.DeviceStatus;
import com.garteria.app.time.TimeListActivity;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @ Summary: 设备设置页面
 */
public class DeviceSettingActivity extends NavBaseActivity implements View.OnClickListener, DataManagerDelegate {

    private ListView listView;
    private GroupListAdapter listViewAdapter;
    /**
     * Row types in display order. The adapter is built on this same list object, so refrashData
     * edits it in place and then notifies the adapter.
     */
    private List<DeviceSettingType> cellTypeList;
    /**
     * Serial number of the latest map write. getNewSn keeps it in the range 1 to 100, and
     * didReceiveData compares incoming replies against it.
     */
    private int sn = 1;

    /**
     * Device whose settings are shown. Delegate callbacks replace it with the newer object
     * whenever the did matches.
     */
    private GizWifiDevice device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        AppManager.getAppManager().addActivity(this);
        // The serial is reset here, so the first write of this screen gets 2 from getNewSn.
        sn = 1;
        if (this.getIntent() != null) {
            // The Parcelable extra under "device" becomes both this screen's device and
            // DataManager's targetDevice. refreshDeivceStatus is called with it before any row is
            // built.
            device = this.getIntent().getParcelableExtra("device");
            DataManager.getInstance().refreshDeivceStatus(device);
            DataManager.getInstance().targetDevice = device;
        }

        // The list must exist before initView, because the adapter is constructed on this same
        // instance.
        cellTypeList = new ArrayList<>();
        initView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Rows are rebuilt on every start, so returning from another screen shows the current net
        // status.
        refrashData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delegate is set here and cleared in onPause, so DataManager's delegate field points
        // at this activity only while it is in the foreground.
        DataManager.getInstance().delegate = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataManager.getInstance().delegate = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any loading view still up is hidden once the screen is no longer visible.
        hideLodingProgreesView();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void initView() {
        super.initView();
        // The title uses the same DataManager name that the RENAME row shows and the rename dialog
        // starts from.
        this.setTitle(DataManager.getInstance().getDeviceName(device));
        listView = this.bindView(R.id.device_setting_lv);
        listViewAdapter = new GroupListAdapter(this, device, cellTypeList);
        this.listView.setAdapter(listViewAdapter);
    }

    /**
     * Rebuilds the rows from the current net status. GROUP1, RENAME, MAC and STATUS always come
     * first, and GROUP4 and DELETE always come last. Only a GizDeviceControlled device also gets
     * GROUP2, UNIT, GROUP3 and RESET between them. So an online but not controlled device shows 6
     * rows, and a controlled one shows 10.
     */
    public void refrashData() {
        cellTypeList.clear();
        cellTypeList.add(DeviceSettingType.GROUP1);
        cellTypeList.add(DeviceSettingType.RENAME);
        cellTypeList.add(DeviceSettingType.MAC);
        cellTypeList.add(DeviceSettingType.STATUS);

        //设备可控时才显示温度单位和恢复出厂设置
        switch (this.device.getNetStatus()) {
            case GizDeviceControlled:
                cellTypeList.add(DeviceSettingType.GROUP2);
                cellTypeList.add(DeviceSettingType.UNIT);
                cellTypeList.add(DeviceSettingType.GROUP3);
                cellTypeList.add(DeviceSettingType.RESET);
                break;
        }

        cellTypeList.add(DeviceSettingType.GROUP4);
        cellTypeList.add(DeviceSettingType.DELETE);
        // The adapter keeps its own device reference for row details, so it must get the replaced
        // object before it is notified.
        listViewAdapter.setDevice(device);
        listViewAdapter.notifyDataSetChanged();
        // The listener is set again on each rebuild. It reads cellTypeList at tap time, so
        // positions match the rows last shown. Header rows report themselves disabled through the
        // adapter's isEnabled, so the ListView does not deliver taps for them.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeviceSettingType deviceSettingType = cellTypeList.get(position);
                switch (deviceSettingType) {
                    case RENAME:
                        showRenameDialog();
                        break;
                    case UNIT:
                        DeviceStatus status = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                        // With no cached status for the did, the dialog is opened as if the unit
                        // were Celsius.
                        Boolean isCnius = true;
                        if (status != null) {
                            isCnius = status.isCelsius;
                        }
                        showUnitDialog(true, isCnius);
                        break;
                    case RESET:
                        resetDevice();
                        break;
                    case DELETE:
                        ubBindDevice();
                        break;
                    case CONTROL:
                        //直接控制
                        Intent intent = new Intent(DeviceSettingActivity.this, YJCtrlDeviceActivity.class);
                        intent.putExtra("device", device);
                        startActivity(intent);
                        break;
                    case TIME:
                        //时间段设置
                        Intent timeintent = new Intent(DeviceSettingActivity.this, TimeListActivity.class);
                        timeintent.putExtra("device", device);
                        startActivity(timeintent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Advances the serial and wraps it into 1 to 100. Starting from 1, the first call returns 2.
     * Starting from 100, it becomes 101, which is over the limit, so it is reset and 1 is
     * returned.
     */
    private int getNewSn() {
        sn++;
        if (sn > 100) {
            sn = 1;
        }
        return sn;
    }

    // 重命名修改
    private void showRenameDialog() {
        // The input starts with the current device name and shows a 28-character counter, matching
        // the length check below.
        new CircleDialog.Builder().setTitle(getString(R.string.device_rename_device)).configInput((InputParams params) -> {
            params.textSize = 18;
            params.text = DataManager.getInstance().getDeviceName(device);
        }).setInputHeight(44).setInputCounter(28).setPositiveInput(getString(R.string.done), (text, v) -> {
            // Empty text sends nothing. Text longer than 28 characters shows the rename_failed
            // toast and also sends nothing.
            if (!TextUtils.isEmpty(text)) {
                if (text.length() > 28) {
                    Toast.makeText(DeviceSettingActivity.this, R.string.rename_failed, Toast.LENGTH_SHORT).show();
                    return false;
                }
                showLoadingProgreesView(R.string.Rename);
                // Removing any queued DEVICETIMEOUT message before posting keeps a single
                // 10-second timeout pending for this request.
                DataManager.getInstance().handler.removeMessages(DataManager.WorkType.DEVICETIMEOUT.ordinal());
                DataManager.getInstance().handler.sendEmptyMessageDelayed(DataManager.WorkType.DEVICETIMEOUT.ordinal(), 10000L);
                // The device's current remark is passed along with the new text. The answer
                // arrives in didSetCustomInfo, which hides the loading view and shows a toast.
                DataManager.getInstance().writeCustomToDevice(device.getRemark(), text, device);
                return true;
            }
            return false;
        }).setNegative(getString(R.string.base_cancel), null).show(getSupportFragmentManager());
    }


    /**
     * 设备温度在摄氏度如华氏度切换
     */
    private void showUnitDialog(boolean unitCancel, boolean isCnius) {
        // The item order fixes the index: position 0 is Celsius and position 1 is Fahrenheit.
        // doRetTemperature sends these as temp_unit 0 or 1.
        final String[] tempStrs = {getResources().getString(R.string.user_celsius), getResources().getString(R.string.user_fehrenheit)};
        CircleDialog.Builder tempDialog = new CircleDialog.Builder().setCancelable(unitCancel).setTitle(getString(R.string.toast_reset_units));
        tempDialog.configItems((ItemsParams params) -> {
            params.dividerHeight = 1;
            params.textSize = 20;
        });
        tempDialog.setItems(tempStrs, (view, position) -> {
            doRetTemperature(tempStrs[position], position);
            return true;
        });
        tempDialog.setNegative(getString(R.string.base_cancel), null);
        tempDialog.configItems((ItemsParams params) -> {
            params.textColor = getResources().getColor(R.color.app_theme_color);
        });
        tempDialog.show(getSupportFragmentManager());
    }

    /**
     * Maps the chosen index to a temp_unit value. Any index other than 0 or 1 leaves the map
     * empty, and the empty map is still written.
     */
    private void doRetTemperature(String title, int index) {
        ConcurrentHashMap<String, Object> setmap = new ConcurrentHashMap<>();
        if (index == 0) {
            setmap.put("temp_unit", 0);
        } else if (index == 1) {
            setmap.put("temp_unit", 1);
        }
        // Unlike rename and reset, no DEVICETIMEOUT message is posted for this write.
        writeMapToDevice(setmap, R.string.Sending_please_wait);
    }

    /**
     * Shows the loading view, then sends the map with a fresh serial. Because this.sn now holds
     * that serial, didReceiveData reports only the reply that carries it.
     */
    private void writeMapToDevice(ConcurrentHashMap<String, Object> setmap, int messageId) {
        showLoadingProgreesView(messageId);
        DataManager.getInstance().writeSetMapToDevice(setmap, device, getNewSn());
    }

    //重置恢复出厂设置
    private void resetDevice() {
        new CircleDialog.Builder().setText(getString(R.string.Do_you_want_to_reset_to_factory_defaults)).setCancelable(true).configText((TextParams params) -> {
            params.padding = new int[]{48, 48, 48, 48};
        }).setNegative(getString(R.string.base_cancel), null).configPositive((ButtonParams params) -> {
            params.textColor = getResources().getColor(R.color.orange_color);
        }).setPositive(getString(R.string.base_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, a dev_reset flag of true is written first. A 10-second DEVICETIMEOUT
                // is then queued, replacing any pending one.
                ConcurrentHashMap<String, Object> setmap = new ConcurrentHashMap<>();
                setmap.put("dev_reset", true);
                writeMapToDevice(setmap, R.string.Reset_To_Factory_Defaults);
                DataManager.getInstance().handler.removeMessages(DataManager.WorkType.DEVICETIMEOUT.ordinal());
                DataManager.getInstance().handler.sendEmptyMessageDelayed(DataManager.WorkType.DEVICETIMEOUT.ordinal(), 10000L);
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Asks for confirmation, then shows the loading view and asks DataManager to unbind. The
     * result arrives in didUnbindDevice.
     */
    private void ubBindDevice() {
        new CircleDialog.Builder().setText(getString(R.string.device_unbind_device)).setCancelable(true).configText((TextParams params) -> {
            params.padding = new int[]{48, 48, 48, 48};
        }).setNegative(getString(R.string.base_cancel), null).configPositive((ButtonParams params) -> {
            params.textColor = getResources().getColor(R.color.delete_color);
        }).setPositive(getString(R.string.base_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgreesView(R.string.Removing_device);
                DataManager.getInstance().ubBindDevice(device);
            }
        }).show(getSupportFragmentManager());
    }


    @Override
    public void sdkReqTimeOut() {

    }

    @Override
    public void deviceReqTimeOut() {
        // The timeout toast appears only if the loading view is still up. If a reply already
        // closed it, the timeout passes silently.
        if (this.isShowLoadingProgreesView()) {
            hideLodingProgreesView();
            Toast.makeText(this, getString(R.string.Time_out), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refreshDeviceList(List<GizWifiDevice> deviceList) {
        // Each entry whose did equals the current device's did replaces the held device and
        // rebuilds the rows.
        for (GizWifiDevice temp : deviceList) {
            if (temp.getDid().equals(device.getDid())) {
                this.device = temp;
                refrashData();
            }
        }
    }


    @Override
    public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
        if (device.getDid().equals(this.device.getDid())) {
            this.device = device;
            refrashData();
        }
    }

    @Override
    public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
        // Every data report for this device rebuilds the rows, because the row set depends on the
        // net status and the UNIT row reads the cached status.
        if (device.getDid().equals(this.device.getDid())) {
            this.device = device;
            refrashData();
            // The parameter sn shadows the field, and this.sn is the serial of the latest write.
            // Replies to older writes, and reports not started here, update the rows without a
            // toast. Example: after writes with serials 2 and 3, only the reply carrying 3 closes
            // the loading view.
            if (sn == this.sn) {
                hideLodingProgreesView();
                if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    showToast(ErrorStrUnit.getToastError(result, this));
                } else {
                    showToast(getString(R.string.Success));
                }
            }
        }
    }


    @Override
    public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
        if (device.getDid().equals(this.device.getDid())) {
            this.device = device;
            refrashData();
        }
    }


    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
        if (device.getDid().equals(this.device.getDid())) {
            // The result is reported only while a loading view is showing. Otherwise the update
            // just refreshes the rows.
            if (isShowLoadingProgreesView()) {
                hideLodingProgreesView();
                if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    showToast(ErrorStrUnit.getToastError(result, this));
                } else {
                    showToast(getString(R.string.Success));
                }
            }
            this.device = device;
            refrashData();
        }
    }

    @Override
    public void didUnbindDevice(GizWifiErrorCode result, String did) {
        // The callback carries only the did, so it is compared with the held device's did. The
        // screen returns to YjMainActivity whether the unbind succeeded or failed.
        if (did.equals(device.getDid())) {
            if (isShowLoadingProgreesView()) {
                hideLodingProgreesView();
                if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    showToast(ErrorStrUnit.getToastError(result, this));
                } else {
                    showToast(getString(R.string.Success));
                }
            }
            AppManager.getAppManager().backToActivity(YjMainActivity.class);
        }
    }

    @Override
    public void didBindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didChannelIDBind(GizWifiErrorCode result) {

    }

    @Override
    public void didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {

    }

    /**
     * Row kinds for the settings list. GROUP1 to GROUP4 are section headers, and the rest are rows
     * that getView and the tap handler switch on.
     */
    public enum DeviceSettingType {
        GROUP1,
        GROUP2,
        GROUP3,
        GROUP4,
        RENAME,
        MAC,
        STATUS,
        UNIT,
        CONTROL,
        RESET,
        DELETE,
        TIME,
    }

    /**
     * Adapter over the activity's cellTypeList. It inflates a layout per row type and reads device
     * details from its own device field.
     */
    private static class GroupListAdapter extends ArrayAdapter<DeviceSettingType> {

        /**
         * The four header types. Rows of these kinds are drawn with the header layout and report
         * themselves as disabled.
         */
        private List<DeviceSettingType> groupList = null;
        public GizWifiDevice device = null;
        private Context context;

        public GroupListAdapter(Context context, GizWifiDevice device, List<DeviceSettingType> cellList) {
            // Resource id 0 is passed because getView inflates its own layouts and never uses the
            // ArrayAdapter default.
            super(context, 0, cellList);
            groupList = new ArrayList<DeviceSettingType>();
            groupList.add(DeviceSettingType.GROUP1);
            groupList.add(DeviceSettingType.GROUP2);
            groupList.add(DeviceSettingType.GROUP3);
            groupList.add(DeviceSettingType.GROUP4);
            this.device = device;
            this.context = context;
        }

        public void setDevice(GizWifiDevice device) {
            this.device = device;
        }

        @Override
        public boolean isEnabled(int position) {
            if (groupList.contains(getItem(position))) {
                return false;
            }
            return super.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceSettingType deviceType = getItem(position);
            if (groupList.contains(deviceType)) {
                // Header rows are section breaks drawn from group_list_normal_header, and nothing
                // in them is filled in.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_list_normal_header, null);
            } else {
                String detailString = "";
                // The arrow starts hidden and the divider starts visible. A case below that does
                // not change them keeps these defaults, so MAC shows no arrow.
                boolean isArrowHidden = true;
                TextView textView;
                TextView detailTextView;
                String textString = "";
                boolean isDividerHidden = false;
                switch (deviceType) {
                    case DELETE:
                        // DELETE and RESET are both drawn as centred white labels on the
                        // delete-cell background.
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_center_text, null);
                        textView = convertView.findViewById(R.id.item_center_text_tv);
                        textView.setText(context.getString(R.string.delete));
                        textView.setTextColor(getContext().getResources().getColor(R.color.white));
                        convertView.findViewById(R.id.content_view).setBackground(getContext().getResources().getDrawable(R.drawable.shape_delete_cell));
                        break;
                    case RESET:
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_center_text, null);
                        textView = convertView.findViewById(R.id.item_center_text_tv);
                        textView.setText(R.string.Reset_To_Factory_Defaults);
                        textView.setTextColor(getContext().getResources().getColor(R.color.white));
                        convertView.findViewById(R.id.content_view).setBackground(getContext().getResources().getDrawable(R.drawable.shape_delete_cell));
                        break;
                    default:
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_normal, null);
                        TextView mTextView = convertView.findViewById(R.id.textView);
                        detailTextView = convertView.findViewById(R.id.detailTextView);
                        String unit = "";
                        switch (deviceType) {
                            case CONTROL:
                                textString = context.getString(R.string.Direct_Control);
                                DeviceStatus statusModel = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                                if (null != statusModel) {
                                    if (statusModel.isCelsius) {
                                        unit = "℃";
                                    } else {
                                        unit = "℉";
                                    }
                                    // Shows the measured temperature, then the set temperature,
                                    // each as integer, dot, decimal and unit. For example,
                                    // realTempInteger 21, realTempdecimal 5, setTempInteger 23 and
                                    // setTempDecimal 0 with isCelsius true give 21.5℃ -> 23.0℃.
                                    // With no cached status the detail stays empty.
                                    detailString = statusModel.realTempInteger + "." + statusModel.realTempdecimal + unit + " -> " + statusModel.setTempInteger + "." + statusModel.setTempDecimal + unit;
                                }
                                isArrowHidden = false;
                                break;
                            case UNIT:
                                textString = context.getString(R.string.Device_Temperature_Display);
                                DeviceStatus tempstatusModel = DataManager.getInstance().getDeviceStatusWithDid(device.getDid());
                                if (tempstatusModel != null) {
                                    detailString = tempstatusModel.isCelsius ? context.getString(R.string.user_celsius) : context.getString(R.string.user_fehrenheit);
                                } else {
                                    detailString = "--";
                                }
                                isArrowHidden = false;
                                // In the order built by refrashData, the UNIT and STATUS rows,
                                // which hide their divider, each come last before a header.
                                isDividerHidden = true;
                                break;
                            case MAC:
                                textString = context.getString(R.string.mac);
                                detailString = device.getMacAddress();
                                break;
                            case STATUS:
                                textString = context.getString(R.string.Device_Status);
                                // Each of the four net statuses listed here gets its own label.
                                // Any other value leaves the detail empty.
                                switch (device.getNetStatus()) {
                                    case GizDeviceOnline:
                                        detailString = context.getString(R.string.Online);
                                        break;
                                    case GizDeviceControlled:
                                        detailString = context.getString(R.string.Controllable);
                                        break;
                                    case GizDeviceUnavailable:
                                        detailString = context.getString(R.string.Unavailable);
                                        break;
                                    case GizDeviceOffline:
                                        detailString = context.getString(R.string.Offline);
                                        break;
                                }
                                isDividerHidden = true;
                                break;
                            case RENAME:
                                textString = context.getString(R.string.Device_Name);
                                // Uses the same name source as the activity title and the rename
                                // dialog.
                                detailString = DataManager.getInstance().getDeviceName(device);
                                isArrowHidden = false;
                                break;
                            case TIME:
                                textString = context.getString(R.string.Timer);
                                detailString = context.getString(R.string.Start_Heating_Stop_Heating);
                                isArrowHidden = false;
                                isDividerHidden = true;
                                break;
                            default:
                                isArrowHidden = false;
                                break;
                        }
                        mTextView.setText(textString);
                        ImageView iv = convertView.findViewById(R.id.arrowView);
                        iv.setVisibility(isArrowHidden ? View.GONE : View.VISIBLE);
                        convertView.findViewById(R.id.dividerView).setVisibility(isDividerHidden ? View.GONE : View.VISIBLE);
                        detailTextView.setText(detailString);
                        break;
                }
            }
            return convertView;
        }
    }


}
