/*
 * Shows and controls one device: it reads the device's cached status from the DataManager
 * singleton, draws set and current temperature, timer and run state, and writes changed keys back
 * to the device. onCreate takes the device from the Intent and stores it on DataManager. onResume
 * registers this activity as DataManager's delegate and starts a 5-second status poll, and onPause
 * undoes both, so callbacks only arrive while the screen is in front. Button handlers check the
 * last known status, then send small key/value maps through writeMapToDevice, each with a new
 * rolling sequence number. didReceiveData redraws the view and uses that number to decide whether
 * to report success or an error.
 */
package com.garteria.app.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.YjMainActivity;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.LodingProgressUnit;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.device.mvp.presenter.DataManagerDelegate;
import com.garteria.app.device.mvp.presenter.DeviceStatus;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.SetTempDialog;
import com.garteria.app.time.SetTimeDialog;
import com.garteria.app.time.TimeListActivity;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.mylhyl.circledialog.CircleDialog;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as the DataManager delegate, so the did* callbacks below reach it only between onResume and
 * onPause; most device-list callbacks are left empty because this screen works with a single
 * device.
 */
public class YJCtrlDeviceActivity extends NavBaseActivity implements IBaseListener, View.OnClickListener, DataManagerDelegate {
    private GizWifiDevice targetDevice;
    private TextView tempTextView;
    private TextView coundowmTextView;
    private Button coundowmBtn;
    private Button tempBtn;
    private Button timerBtn;
    private Button saveBtn;
    private Button actionBtn;
    /**
     * Sequence number of the most recent write; didReceiveData compares a reply's sn with it to
     * decide whether to show a result toast.
     */
    private int sn;
    private ImageView fireIamgeView;
    private ProgressView progressView;
    private TempProgressView tempProgressView;
    private TextView centerTextView;
    private TextView centerTitleTextView;
    private TextView currentTempTextView;
    private TextView stateTextView;
    private DeviceStatus status;
    private DeviceFragment.DeviceFragmentType type;
    /**
     * Posts to the main thread's looper, so the runnable runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Polling loop: every run asks for status again and reposts itself 5 s later, until onPause
     * removes it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            // The returned status is not used here; the screen is redrawn only when didReceiveData
            // fires.
            DataManager.getInstance().getDeviceStatusWithDid(targetDevice.getDid());
            handler.postDelayed(this, 5000);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_ctrl);
        AppManager.getAppManager().addActivity(this);
        sn = 1;
        // If the extra is missing, type stays null, so neither the settings button nor the special
        // back navigation applies.
        if(getIntent().getSerializableExtra("DeviceFragmentType") != null) {
            type = (DeviceFragment.DeviceFragmentType) getIntent().getSerializableExtra("DeviceFragmentType");
        }
        if(getIntent() != null) {
            targetDevice = getIntent().getParcelableExtra("device");
            // Stored on the singleton because setTitle and other DataManager lookups read the
            // device from there rather than from this field.
            DataManager.getInstance().targetDevice = targetDevice;
        }
        initView();
        initEvent();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests fresh status each time the screen becomes visible, before the first 5-second
        // poll fires.
        DataManager.getInstance().refreshDeivceStatus(targetDevice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted once per resume and removed in onPause, so resuming again does not stack extra
        // polling loops.
        handler.postDelayed(runnable, 5000);
        setTitle(DataManager.getInstance().getDeviceName(DataManager.getInstance().targetDevice));
        // Cleared in onPause, so callbacks that come while another screen is in front are not
        // delivered to this one.
        DataManager.getInstance().delegate = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
        DataManager.getInstance().delegate = null;
    }

    /**
     * Cycles from 2 up to 100 and then wraps: sn starts at 1, so the first call returns 2; when sn
     * is 100, the increment gives 101, which is over 100, so it returns 1.
     */
    private int getNewSn() {
        sn++;
        if( sn > 100){
            sn = 1;
        }
        return sn;
    }

    @Override
    public void initView() {
        super.initView();
        tempTextView = bindView(R.id.tempTextView);
        coundowmTextView = bindView(R.id.coundowmTextView);
        coundowmBtn = bindView(R.id.countDownBtn);
        centerTextView = bindView(R.id.centerTextLabel);
        centerTitleTextView = bindView(R.id.centenTitleLabel);

        currentTempTextView = bindView(R.id.currentTempTextView);
        stateTextView = bindView(R.id.stateTextView);

        fireIamgeView = bindView(R.id.fireImageView);
        progressView = bindView(R.id.progressView);
        tempBtn = bindView(R.id.tempBtn);
        saveBtn = bindView(R.id.saveBtn);
        timerBtn = bindView(R.id.timerBtn);
        actionBtn = bindView(R.id.actionBtn);
        tempProgressView = bindView(R.id.tempProgressView);
        setTitle(DataManager.getInstance().getDeviceName(DataManager.getInstance().targetDevice));
        // The settings menu appears only when opened from the home page; onMenuItemClick handles
        // it.
        if(type == DeviceFragment.DeviceFragmentType.HOMEPAGE){
            this.setRightNavBtn(R.menu.setting_nav_btn);
        }
        refreshView();
    }

    /**
     * Copies the latest status into the status field that the click handlers also check, then
     * redraws everything; when no status is cached yet, it returns and leaves the views as they
     * are.
     */
    private void refreshView() {
        status = DataManager.getInstance().getDeviceStatusWithDid(targetDevice.getDid());
        if(status == null)return;
        float setTemp;
        float currentTemp;
        String des;
        // Temperatures come as an integer part and tenths, e.g. setTempInteger 65 and
        // setTempDecimal 3 give 65.3, shown as "65.3℃" or "65.3℉" depending on isCelsius.
        setTemp  = status.setTempInteger + status.setTempDecimal / 10.0F;
        currentTemp = status.realTempInteger + status.realTempdecimal / 10.0F;
        if(status.isCelsius){
            des = "℃";
        }else{
            des = "℉";
        }
        String tempDes = String.format("%.1f%s",setTemp,des);
        tempTextView.setText(tempDes);
        String timeDes = String.format(getString(R.string._h_m), status.set_time_hour, status.set_time_min);
        coundowmTextView.setText(timeDes);

        // Action button states, mirrored by onClick: off gives Start; on but not yet heated gives
        // Stop; heated with the timer running gives Stop; heated with the timer idle gives the
        // start-timer button.
        if(status.onoff){
          fireIamgeView.setVisibility(View.VISIBLE);
          if(status.heated){
              if(status.startTimer){
                  actionBtn.setBackground(getDrawable(R.drawable.radius_btn_warn_shape));
                  actionBtn.setText(getString(R.string.stop));
              }else{
                  actionBtn.setBackground(getDrawable(R.drawable.radius_btn_green_shape));
                  actionBtn.setText(getString(R.string.start_time));
              }
          }else{
              actionBtn.setBackground(getDrawable(R.drawable.radius_btn_warn_shape));
              actionBtn.setText(getString(R.string.stop));
          }

          if(status.startTimer){
              // Progress is the elapsed share of the set time in minutes, e.g. set 1h30m = 90 and
              // remaining 0h30m = 30 gives (90 - 30) / 90 ≈ 0.667; a set time of 0h0m gives 0/0,
              // which float division turns into NaN.
              int remaingTime = status.remaining_time_hour * 60 + status.remaining_time_min;
              int totalTime = status.set_time_hour * 60 + status.set_time_min;
              progressView.setProgressValue(((float) (totalTime - remaingTime)) / totalTime);
              progressView.setVisibility(View.VISIBLE);
              tempProgressView.setVisibility(View.GONE);
              if(status.isCookFinished){
                  stateTextView.setText(R.string.cooking_finished);
              }else{
                  stateTextView.setText(R.string.Cooking);
              }
              currentTempTextView.setText(String.format("%.1f%s",currentTemp,des));
              centerTitleTextView.setText(R.string.Remaining_Time);
              centerTextView.setText(String.format(getString(R.string._h_m),status.remaining_time_hour,status.remaining_time_min));

          }else{
              progressView.setVisibility(View.GONE);
              tempProgressView.setVisibility(View.VISIBLE);
              // Without a running timer, the state reads holding once heated and heating before
              // that, and the temperature ring shows the set temperature against the current one.
              if(status.heated){
                  stateTextView.setText(R.string.holding);
              }else{
                  stateTextView.setText(R.string.heating);
              }
              currentTempTextView.setText("");
              centerTitleTextView.setText(R.string.Current_Temp);
              centerTextView.setText(String.format("%.1f%s",currentTemp,des));
              tempProgressView.setData(setTemp,currentTemp,status.isCelsius,status.heated);
          }
        }else{
            // Off state: Start button, Standby text, flame and timer ring hidden, and the
            // temperature ring still showing the current temperature.
            currentTempTextView.setText("");
            centerTitleTextView.setText(R.string.Current_Temp);
            centerTextView.setText(String.format("%.1f%s",currentTemp,des));
            tempProgressView.setData(setTemp,currentTemp,status.isCelsius,status.heated);
            actionBtn.setBackground(getDrawable(R.drawable.radius_btn_shape));
            actionBtn.setText(getString(R.string.start));
            stateTextView.setText(R.string.Standby);
            fireIamgeView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tempProgressView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Opens a name dialog to save the current set temperature and time as a recipe; nameStr
     * pre-fills the input, which the Rename path uses to reopen it with the clashing name.
     */
    public void savetoRecipe(String nameStr){
        // Without a status there is nothing to save, so it requests one and asks the user to wait.
        if(status==null){
            DataManager.getInstance().getDeviceStatusWithDid(targetDevice.getDid());
            showToast(R.string.getting_device_status_please_wait);
            return;
        }
        // The temperature is captured when the dialog opens, while hour and minute are read from
        // the status field only when OK is pressed.
        double temp = (double)status.setTempInteger + (double)status.setTempDecimal / 10.0;
        String des;
        if(status.isCelsius){
            des = "℃";
        }else{
            des = "℉";
        }
        // Dialog body such as "Temperature: 65.3℃" on one line and "Time: 1h30m" on the next,
        // built from localized labels.
        String desr = getString(R.string.Temperature_colon) + String.format("%.1f", temp) + des + "\n" + getString(R.string.Time_colon) +
                String.format("%d", status.set_time_hour) + getString(R.string.h) + String.format("%d", status.set_time_min) +
                getString(R.string.m) ;

        new CircleDialog.Builder()
                .setTitle(getString(R.string.save_to_recipe) + "\n\n" + desr)
                .configInput(params -> {
                    params.textSize = 18;//字体大小sp
                    params.text = nameStr;
                })
                .setInputHeight(44)
                .setInputCounter(30)
                .setInputHint(getString(R.string.Input_Name))
                .setPositiveInput(getString(R.string.OK), (inputStr, v)->{
                    // An empty name shows a toast and returns false; a non-empty name builds the
                    // recipe and returns true whether or not the add succeeds.
                    if(!TextUtils.isEmpty(inputStr)){
                        Recipe recipe = new Recipe();
                        recipe.nameStr = inputStr;
                        // The recipe keeps the temperature in the unit the device currently
                        // reports.
                        if(status.isCelsius){
                            recipe.setCeTemp(temp);
                        }else{
                            recipe.setFaTemp(temp);
                        }
                        recipe.timeHour = status.set_time_hour;
                        recipe.timeMin = status.set_time_min;
                        // When addRecipe returns false, the conflict dialog offers to overwrite or
                        // rename instead of failing silently.
                        if( DataManager.getInstance().addRecipe(recipe)){
                            Toast.makeText(this, R.string.Success, Toast.LENGTH_SHORT).show();

                        }else{
                            showRepeatNameDialog(recipe);
                        }
                        return true;
                    }else{
                        Toast.makeText(this, R.string.Name_Cannot_be_empty, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }).setNegative(getString(R.string.base_cancel), null)
                .show(getSupportFragmentManager());

    }

    /**
     * Offers two ways out of a name clash: overwrite the stored recipe through coverRecipe, or
     * reopen savetoRecipe pre-filled with the same name so the user can edit it.
     */
    private void showRepeatNameDialog(Recipe recipe) {
        new CircleDialog.Builder()
                .setText(getString(R.string.The_recipe_name_already_exists))
                .setCancelable(true)
                .configText(params -> params.padding = new int[]{48, 48, 48, 48})
                .configPositive(params -> params.textColor = getResources().getColor(R.color.black))
                .setPositive(getString(R.string.Cover_the_recipe_of_the_same_name), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataManager.getInstance().coverRecipe(recipe);
                        showToast(getString(R.string.Success));
                    }
                })
                .configNeutral(params -> params.textColor = getResources().getColor(R.color.black))
                .setNeutral(getString(R.string.Rename), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savetoRecipe(recipe.nameStr);
                    }
                }).show(getSupportFragmentManager());
    }
    /**
     * Every write takes a fresh sequence number and shows the loading overlay; the overlay is
     * hidden by didReceiveData or by deviceReqTimeOut.
     */
    private void writeMapToDevice(ConcurrentHashMap<String, Object> hashMap){
      DataManager.getInstance().writeSetMapToDevice(hashMap, targetDevice, getNewSn());
      LodingProgressUnit.showLodingProgress(this, getString(R.string.Sending_please_wait));
    }

    @Override
    public void deviceReqTimeOut() {
        LodingProgressUnit.hideLodingProgress();
        showToast(getString(R.string.Time_out));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        coundowmBtn.setOnClickListener(this);
        tempBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        timerBtn.setOnClickListener(this);
        actionBtn.setOnClickListener(this);
    }

    /**
     * Temperature, time and action clicks are all checked against the cached status before
     * anything is sent.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.tempBtn:
                showTempPickerView();
                break;
            case R.id.countDownBtn:
                showTimePickerView();
                break;
            case R.id.timerBtn:
                intent = new Intent(this, TimeListActivity.class);
                intent.putExtra("device", targetDevice);
                startActivity(intent);
                break;
            case R.id.saveBtn:
                savetoRecipe("");
                break;
            // With no status yet, it only requests one; pressing again after it arrives performs
            // the action.
            case R.id.actionBtn:
                if(status == null){
                    DataManager.getInstance().refreshDeivceStatus(targetDevice);
                    showToast(R.string.getting_device_status_please_wait);
                    break;
                }
                if(status.onoff){
                    if(status.heated){
                        if(status.startTimer){
                            setDevcieOnOff(false);
                        }else{
                            // When heated with the timer idle, the button sends res1 = 0 rather
                            // than changing onoff.
                            ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                            hashMap.put("res1", 0);
                            writeMapToDevice(hashMap);
                        }
                    }else{
                        setDevcieOnOff(false);
                    }
                }else{
                    setDevcieOnOff(true);
                }
                break;
        }
    }

    /**
     * Turning off needs a YES in a confirm dialog that cannot be dismissed by tapping outside;
     * turning on is written at once.
     */
    private void setDevcieOnOff(Boolean isOn) {
        if(!isOn){
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setText(getString(R.string.device_stop))
                    .configText(params -> params.padding = new int[]{48, 48, 48, 48})
                    .setCancelable(false)
                    .setMaxHeight(0.8F)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setNegative(getString(R.string.NO), null)
                    .setPositive(getString(R.string.YES), view ->{
                        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                        hashMap.put("onoff", false);
                        writeMapToDevice(hashMap);
                    });
            builder.configPositive(params -> {
                params.textColor = getResources().getColor(R.color.orange_color);// 按钮文字颜色
            });
            builder.show(getSupportFragmentManager());
        }else{
            ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
            hashMap.put("onoff", isOn);
            writeMapToDevice(hashMap);
        }
    }

    /**
     * The time can be changed unless the device is on with its timer running; the picker opens at
     * the current set hour and minute.
     */
    private void showTimePickerView() {
        if(status == null){
            DataManager.getInstance().refreshDeivceStatus(targetDevice);
            showToast(R.string.getting_device_status_please_wait);
            return;
        }
        if(status.onoff && status.startTimer){
            showDeviceCircleDialog(getString(R.string.Cannot_change_the_time_once_the_timer_has_started));
            return;
        }

        SetTimeDialog dialog = new SetTimeDialog(this, status.set_time_hour, status.set_time_min);
        dialog.setOnClickBtnListener(new SetTimeDialog.OnClickBtnListener() {
            @Override
            public void onClickConfirmBtn(int hour, int min) {
                ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                hashMap.put("set_time_hour", hour);
                hashMap.put("set_time_min", min);
                writeMapToDevice(hashMap);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show();
    }

    private void showTempPickerView() {
        if(status == null){
            DataManager.getInstance().refreshDeivceStatus(targetDevice);
            showToast(R.string.getting_device_status_please_wait);
            return;
        }
        // The temperature can be changed only while the device is off and no timer has started;
        // the two blocked cases show different messages.
        if(!status.onoff && !status.startTimer){
            SetTempDialog dialog = new SetTempDialog(this, status.isCelsius);
            dialog.setOnClickBtnListener(new SetTempDialog.OnClickBtnListener() {
                @Override
                public void onClickConfirmBtn(Integer temp) {
                  int temp_int =temp / 10;
                  int temp_de = temp % 10;
                    ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                    hashMap.put("set_temp_integer", temp_int);
                    hashMap.put("set_temp_decimal", temp_de);
                    writeMapToDevice(hashMap);
                }
                @Override
                public void onClickCancel() {

                }
            });
            dialog.show();
        }else{
            if(status.startTimer){
                showDeviceCircleDialog(getString(R.string.Cannot_change_the_temperature_once_the_timer_has_started));
            }else{
                showDeviceCircleDialog(getString(R.string.Cannot_change_the_temperature_while_the_device_is_heating));
            }

        }

    }

    /**
     * @param result          错误码
     * @param device          发生错误的device
     * @param isSubscribed    是否处于被订阅状态
     */
    @Override
    public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
        // Keeps the SDK's instance for the same did; only this field is replaced, not the copy
        // held by DataManager.
        if (device.getDid().equals(targetDevice.getDid())){
            targetDevice = device;
        }
    }

    @Override
    public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
        if(device.getDid().equals(targetDevice.getDid())){
            if(dataMap.size() > 0){
                refreshView();
            }
        }
        LodingProgressUnit.hideLodingProgress();
        // Only the reply whose sn matches the last write shows a result toast; replies carrying
        // another sequence number stay silent.
        if(sn == this.sn){
            if(result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                showToast(ErrorStrUnit.getToastError(result,this));
            }else{
                showToast(getString(R.string.Success));
            }
        }
    }

    @Override
    public void didBindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didChannelIDBind(GizWifiErrorCode result) {

    }

    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {

    }

    @Override
    public void didUnbindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    public void didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {

    }

    @Override
    public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {

    }

    @Override
    public void refreshDeviceList(List<GizWifiDevice> deviceList) {

    }

    @Override
    public void sdkReqTimeOut() {

    }



    @Override
    public void onClickNavBackButton() {
        // When opened from the cooking guide or a recipe, back returns straight to the main
        // activity instead of the previous screen.
        if(type == DeviceFragment.DeviceFragmentType.COOKINGGUIDE || type == DeviceFragment.DeviceFragmentType.RECIPE){
            AppManager.getAppManager().backToActivity(YjMainActivity.class);
        }else{
            AppManager.getAppManager().finishActivity();
        }

    }

    /**
     * Every menu item opens the device settings screen for this device.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        intent = new Intent(this, DeviceSettingActivity.class);
        intent.putExtra("device", targetDevice);
        startActivity(intent);
        return true;
    }
}
