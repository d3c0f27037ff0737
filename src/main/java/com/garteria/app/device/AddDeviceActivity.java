/*
 * Shows the add-device screen: two configuration-method rows and a group of discovered devices
 * that are not yet bound, and starts binding a chosen device. The activity owns three lists (cell
 * types, header titles and devices) and hands the same list objects to GroupListAdapter, so
 * refreshData rebuilds them in place and then notifies the adapter. On each resume the activity
 * becomes the DataManager delegate and requests devices; didDiscoverDeviceList keeps the unbound
 * ones and rebuilds the rows. A method row opens ConnectWifiActivity. A device row asks for
 * confirmation and subscribes, and a successful didSetSubscribe for that device opens
 * ConnectDoneActivity.
 */
package com.garteria.app.device;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.device.mvp.presenter.DataManagerDelegate;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 添加设备界面
 */
public class AddDeviceActivity extends NavBaseActivity implements IBaseListener, View.OnClickListener, DataManagerDelegate {

    /**
     * Builds one view per row from a flat list of cell types. Header titles and devices are taken
     * from their own lists by row position.
     */
    private static class GroupListAdapter extends ArrayAdapter<CellType>{

        /**
         * Scratch values that are rewritten on every getView call; they carry nothing between
         * rows.
         */
        private int titieIndex = 0;
        private int deviceIndex = 0;

        /**
         * These are the same list objects the activity fills, so changes made in refreshData and
         * didDiscoverDeviceList show up here after notifyDataSetChanged.
         */
        private List<GizWifiDevice> deviceList;
        private List<String> titleList;
        private Context context;

        private RecyclerView recyclerView;

        public GroupListAdapter(Context context, List<CellType> cellList, List<GizWifiDevice> deviceList, List<String> titleList) {
            super(context, 0, cellList);
            this.deviceList = deviceList;
            this.titleList = titleList;
            this.context = context;
        }

        /**
         * Each call inflates a fresh row from the layout for the cell type at position, so no view
         * from an earlier row is reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CellType cellType = getItem(position);
            View view;

            switch (cellType){
                case GroupHeader:
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_group_header_view, null);

                    // The first header row takes the first title and the second header the next.
                    // A header with no title left keeps the layout's default text. When no devices
                    // are found, the second header has no title.
                    this.titieIndex = position == getPosition(CellType.GroupHeader) ? 0 : 1;
                    if (this.titleList.size() > this.titieIndex){
                        TextView textView = view.findViewById(R.id.textView);
                        textView.setText(this.titleList.get(this.titieIndex));
                    }

                    break;
                case Device:
                    // A Device row past the end of the device list falls through and shows the tip
                    // cell.
                    this.deviceIndex = position - getPosition(CellType.Device);
                    if (this.deviceIndex < this.deviceList.size()){
                        GizWifiDevice device = this.deviceList.get(this.deviceIndex);

                        view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_discover_device_cell, null);

                        View contentView = view.findViewById(R.id.contentView);

                        TextView macTextView = view.findViewById(R.id.macTextView);
                        macTextView.setText("MAC: " + device.getMacAddress());
                        TextView ipTextView = view.findViewById(R.id.ipTextView);
                        ipTextView.setText("IP : " + device.getIPAddress());

                        ImageView arrowView = view.findViewById(R.id.arrowView);
                        arrowView.setVisibility(View.VISIBLE);

                        // Row shape depends on place in the group. A lone device keeps the
                        // layout's background and hides its divider; the first gets the top shape;
                        // the last gets the bottom shape with no divider; the rest get the center
                        // shape. Devices are compared by reference, not equals.
                        if (this.deviceList.size() == 1){
                            View dividerView = view.findViewById(R.id.dividerView);
                            dividerView.setVisibility(View.GONE);
                        }else if (device == this.deviceList.get(0)){
                            contentView.setBackground(this.context.getDrawable(R.drawable.shape_top_cell));
                        }
                        else if (device == this.deviceList.get(this.deviceList.size() - 1)){
                            View dividerView = view.findViewById(R.id.dividerView);
                            dividerView.setVisibility(View.GONE);
                            contentView.setBackground(this.context.getDrawable(R.drawable.shape_bottom_cell));
                        }
                        else {
                            contentView.setBackground(this.context.getDrawable(R.drawable.shape_center_cell));
                        }

                        break;
                    }
                    // no device left for this row: show the tip cell
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_add_device_tip_cell, null);
                    break;
                case AddMathod1:
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_normal, null);

                    View contentView = view.findViewById(R.id.contentView);

                    TextView text1View = view.findViewById(R.id.textView);
                    TextView detail1View = view.findViewById(R.id.detailTextView);
                    // Both method rows use 22 dp titles and 18 dp details. Method 1 takes the top
                    // shape and method 2 the bottom shape with no divider, so the two rows form
                    // one group, top then bottom.
                    text1View.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
                    detail1View.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                    text1View.setText(R.string.First_Method_Recommended_Use);
                    ImageView arrowView = view.findViewById(R.id.arrowView);
                    arrowView.setVisibility(View.VISIBLE);
                    detail1View.setText(R.string.Use_the_router_LAN_to_configure_the_device);

                    contentView.setBackground(this.context.getDrawable(R.drawable.shape_top_cell));

                    break;
                case AddMathod2:
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_normal, null);

                    View content2View = view.findViewById(R.id.contentView);

                    TextView textView = view.findViewById(R.id.textView);
                    TextView detailTextView = view.findViewById(R.id.detailTextView);
                    textView.setText(R.string.Second_Method);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
                    detailTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                    ImageView arrowView2 = view.findViewById(R.id.arrowView);
                    arrowView2.setVisibility(View.VISIBLE);
                    View dividerView = view.findViewById(R.id.dividerView);
                    dividerView.setVisibility(View.GONE);
                    detailTextView.setText(R.string.The_first_method_failed_many_times_please_use_the_mobile_hotspot_to_configure_the_device);

                    content2View.setBackground(this.context.getDrawable(R.drawable.shape_bottom_cell));

                    break;
                case AddDeviceTip:
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_add_device_tip_cell, null);
                    break;
                default:
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_normal, null);
                    break;
            }

            return view;
        }
    }

    /**
     * The constants' order is not used; row order comes only from refreshData.
     */
    private enum CellType{
        AddMathod1,
        AddMathod2,
        GroupHeader,
        AddDeviceTip,
        Device
    }

    /**
     * The adapter holds these same list objects, so they are cleared and refilled, never
     * reassigned. cellTypeList decides the rows, while titleLsit and deviceList hold the data that
     * header and device rows look up by position.
     */
    private List<CellType> cellTypeList = new ArrayList<>();
    private List<GizWifiDevice> deviceList = new ArrayList<>();
    private List<String> titleLsit = new ArrayList<>();

    private ListView listView;
    private GroupListAdapter groupListAdapter;

    /**
     * The device whose bind was confirmed. It is set before setSubscribe so didSetSubscribe can
     * ignore callbacks for other devices, and it stays null until the first confirmation.
     */
    private GizWifiDevice addDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        AppManager.getAppManager().addActivity(this);
        // initView must run first because initEvent sets the adapter on the listView it binds, and
        // initListener attaches the click listener to that same view.
        initView();
        initEvent();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before getBondDevices so this screen is the delegate when results come back. It is
        // set on every resume because onPause clears it.
        DataManager.getInstance().delegate = this;
        GizWifiSDK.sharedInstance().disableLAN(false);
        DataManager.getInstance().getBondDevices();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This screen stops being the DataManager delegate while paused; onResume sets it again.
        DataManager.getInstance().delegate = null;
    }

    /*
     * 初始化控件
     */
    @Override
    public void initView(){
        super.initView();
        setTitle(getString(R.string.add_device));

        this.listView = bindView(R.id.list_view);
    }

    /*
     * 控件事件处理
     */
    @Override
    public void initEvent(){
        // Fills the lists before the adapter wraps them. deviceList is still empty here, so the
        // first rows are a header, two method rows, a header and the tip cell.
        this.refreshData();

        this.groupListAdapter = new GroupListAdapter(this, this.cellTypeList, this.deviceList, this.titleLsit);
        this.listView.setAdapter(this.groupListAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener(){
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cellTypeList directly, matching the adapter's rows. Header and
                // tip rows have no case and do nothing on tap.
                CellType cellType = cellTypeList.get(position);

                switch (cellType){
                    case AddMathod1:
                        gotoConnectWifiActivity(0);
                        break;
                    case AddMathod2:
                        gotoConnectWifiActivity(1);
                        break;
                    case Device:
                        // Uses the same index arithmetic as the adapter, and the bounds check
                        // mirrors the adapter's fallback to the tip cell.
                        int deviceIndex = position - cellTypeList.indexOf(CellType.Device);

                        if (deviceIndex < deviceList.size()){
                            GizWifiDevice device = deviceList.get(deviceIndex);
                            showBindDeviceAlertDialog(device);
                        }
                        break;
                }
            }
        });
    }

    private void gotoConnectWifiActivity(int addDeviceMethod){
        // The chosen method, 0 for the first and 1 for the second, is handed over through the
        // DataManager singleton, not through the intent.
        DataManager.getInstance().addDeviceMethod = addDeviceMethod;

        Intent intent = new Intent(this, ConnectWifiActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the row list from deviceList. With two devices it gives header, method 1, method 2,
     * header, device, device, plus two titles, the second being the discovered-devices string.
     * With none it gives header, method 1, method 2, header, tip, plus only the first title.
     */
    private void refreshData(){
        this.cellTypeList.clear();
        this.titleLsit.clear();

        // One title is always added first, for the first header row; the second title is added
        // only when devices are listed.
        this.titleLsit.add("");
        this.cellTypeList.add(CellType.GroupHeader);
        this.cellTypeList.add(CellType.AddMathod1);
        this.cellTypeList.add(CellType.AddMathod2);

        if (this.deviceList.size() > 0){
            this.cellTypeList.add(CellType.GroupHeader);
            this.titleLsit.add(getString(R.string.DISCOVER_NEW_DEVICE));
            for (int i=0; i<this.deviceList.size(); i++){
                this.cellTypeList.add(CellType.Device);
            }
        }
        else {
            this.cellTypeList.add(CellType.GroupHeader);
            this.cellTypeList.add(CellType.AddDeviceTip);
        }

        // The adapter is null on the first call from initEvent.
        if (this.groupListAdapter != null){
            this.groupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sdkReqTimeOut() {
    }

    @Override
    public void deviceReqTimeOut() {
        // Hides the loading view shown for a bind request before showing the timeout toast.
        hideLodingProgreesView();
        showToast(R.string.Time_out);
    }

    @Override
    public void refreshDeviceList(List<GizWifiDevice> deviceList) {

    }

    @Override
    public void didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
        // The parameter shadows the field, so this.deviceList is the shared list. It is cleared in
        // place and refilled with devices whose isBind is false, skipping any the list already
        // contains. An empty result leaves only the tip row.
        this.deviceList.clear();
        for (GizWifiDevice device:deviceList){
            if (!device.isBind()){
                if (!this.deviceList.contains(device)){
                    this.deviceList.add(device);
                }
            }
        }

        // Rebuilds the rows so the adapter sees the new device count.
        refreshData();
    }

    @Override
    public void didBindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didUnbindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
        // Only the bind started from this screen is handled; a callback with nothing pending, or
        // for a different did, is ignored.
        if (this.addDevice == null){
            return;
        }
        if (!this.addDevice.getDid().equals(device.getDid())){
            return;
        }

        // Keeps the device object from the callback in place of the one chosen in the list.
        this.addDevice = device;

        hideLodingProgreesView();

        // A failure shows the SDK error as a toast and stays on this screen. Success passes the
        // device to ConnectDoneActivity under the key device.
        if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS){
            showToast(ErrorStrUnit.getToastError(result, this));
        }
        else {
            Intent intent = new Intent(this, ConnectDoneActivity.class);
            intent.putExtra("device", device);
            startActivity(intent);
        }
    }

    @Override
    public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {

    }

    @Override
    public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {

    }

    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {

    }

    @Override
    public void didChannelIDBind(GizWifiErrorCode result) {

    }

    private void showSuccessAlertDialog(){
        new AlertDialog.Builder(this)
                .setTitle(R.string.Bind_Successfully)
                .setMessage(R.string.Do_you_want_to_return_to_the_Home_page)
                .setPositiveButton((String) getText(R.string.base_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String mac = addDevice.getMacAddress();
                        String defalutName = getString(R.string.Sous_Vide) + " (" + mac.substring(addDevice.getMacAddress().length() - 3, mac.length()) + ")";

                        DataManager.getInstance().writeCustomToDevice(addDevice.getRemark(), defalutName, addDevice);

                        AppManager.getAppManager().finishActivity();
                    }
                })
                .setCancelable(true)
                .setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    /**
     * Asks whether to bind the tapped device, showing its MAC address; cancelling does nothing.
     */
    private void showBindDeviceAlertDialog(final GizWifiDevice device) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.Are_you_sure_to_bind_this_device_Device_mac) + " " + device.getMacAddress())
                .setPositiveButton((String) getText(R.string.base_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // While a loading view is up, another confirm is ignored, so a second tap
                        // cannot start a parallel subscribe.
                        if (!isShowLoadingProgreesView()) {

                            showLoadingProgreesView(R.string.Binding_Device);

                            // addDevice is set before setSubscribe so didSetSubscribe can match
                            // the reply to this device.
                            addDevice = device;
                            DataManager.getInstance().setSubscribe(device);
                        }
                    }
                })
                .setCancelable(true)
                .setNegativeButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }
}
