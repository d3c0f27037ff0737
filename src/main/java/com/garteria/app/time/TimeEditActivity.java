/*
 * Lets the user create, edit or delete one timer for a device, shown as a list of typed rows. The
 * timer object is shared through the `timer` field of the DataManager singleton. onCreate takes
 * that object or builds a new one and stores it back, onStart reads it again on every start, and
 * the pickers and dialogs change it in place. A tap on a row is handled according to the cell type
 * at that position in cellTypeList. Saving moves the date forward when the time has passed, asks
 * for confirmation, then adds or modifies depending on whether the ID is empty. Each successful
 * network call closes the screen through AppManager.
 */
package com.garteria.app.time;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.guide.dialog.BaseDialogFragment;
import com.garteria.app.http.HttpCallBack;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import top.defaults.pickerviewapp.dialog.ActionListener;

/**
 * Plugs into NavBaseActivity by overriding initView and onMenuItemClick; the navigation bar's
 * right button drives deletion.
 */
public class TimeEditActivity extends NavBaseActivity implements View.OnClickListener{

    private TimeEditListAdapter listViewAdapter;
    private ListView listView;
    private ListView detailTextView;
    /**
     * After onCreate this is the same object as DataManager.getInstance().timer, and the adapter
     * holds it too, so edits made here show up in the list after a refresh.
     */
    private Timer timer;
    /**
     * Fixes the row order: a click's position indexes this list directly, and the adapter is built
     * on this same list instance.
     */
    private List<TimeEditCellType> cellTypeList;
    /**
     * Comes from the "device" intent extra; its did goes with every add, modify and delete
     * request.
     */
    private GizWifiDevice device;
    /**
     * Kind of each list row; the click handler ignores GROUP and DETAILTEXT, so they are display
     * only.
     */
    public enum TimeEditCellType{
        OPERATION,
        TIME,
        WEEK,
        SAVE,
        GROUP,
        DETAILTEXT
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A timer whose isOnce() is true cannot be saved once timeHasPass() reports true; the expire
     * dialog opens instead and nothing is sent. Any other timer has its date reset to today, then
     * moved to tomorrow if the time is still past. For example, if it is already past the set time
     * today, the timer is sent with tomorrow's date; otherwise it keeps today's.
     */
    public void saveTimeing() {
        if(this.timer.isOnce()){
            if(this.timer.timeHasPass()){
                showExpireDialog();
                return;
            }
        }
        else{
            this.timer.date = DataManager.getInstance().getCurrentDateStr();
            if(this.timer.timeHasPass()){
                this.timer.date = DataManager.getInstance().getTomorrowDateStr();
            }
        }
        showSaveDialog();
    }

    private void addTimer(){
        // On success the activity is closed through AppManager before the progress view is hidden
        // and the toast shown; on error only the progress view and a failure toast, so the screen
        // stays open with the edits intact.
        showLoadingProgreesView(R.string.Adding_timer);
        DataManager.getInstance().addTimer(timer, device.getDid(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String success) {
                AppManager.getAppManager().finishActivity();
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Success),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String e, int code) {
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Failed),Toast.LENGTH_SHORT).show();
            }
        });
    };

    /**
     * Same flow as addTimer, chosen by showSaveDialog when the timer already carries a non-empty
     * ID.
     */
    private void modifyTimer(){
        showLoadingProgreesView(R.string.Updating_timer);
        DataManager.getInstance().modifyTimer(timer, device.getDid(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String success) {
                AppManager.getAppManager().finishActivity();
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Success),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String e, int code) {
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Failed),Toast.LENGTH_SHORT).show();
            }
        });
    };

    /**
     * Reached only from the YES button of showDeleteDialog, which opens from the trash menu that
     * initView attaches for timers with an ID.
     */
    private void deleteTimer(){
        showLoadingProgreesView(R.string.Deleting_timer);
        DataManager.getInstance().deleteTimer(timer, device.getDid(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String success) {
                AppManager.getAppManager().finishActivity();
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Success),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String e, int code) {
                hideLodingProgreesView();
                Toast.makeText(TimeEditActivity.this,getString(R.string.Failed),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The confirmation text is the timer's own summary, the same text the footer row shows; Cancel
     * just closes the dialog.
     */
    private void showSaveDialog(){
        new CircleDialog.Builder()
                .setText(this.timer.getTimeText(TimeEditActivity.this))
                .setCancelable(true)
                .configText(params -> { params.padding = new int[]{48, 48, 48, 48}; } )
                .setPositive(getString(R.string.base_confirm),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming always sets enabled to true before sending, so saving also
                        // switches on a timer that was disabled.
                        timer.enabled = true;
                        // An empty ID marks a timer built fresh in onCreate, so it must be added;
                        // any other ID is modified.
                        if(timer.ID.isEmpty()){
                            addTimer();
                        }
                        else{
                            modifyTimer();
                        }
                    }
                })
                .setNeutral(getString(R.string.base_cancel),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Reference date for the time picker: today by default, the timer's own date for a one-off
     * timer that has not passed, and recomputed in onStart after the repeat picker.
     */
    private String dateStr = null;
    /**
     * Set just before RepeatSelectActivity starts so the next onStart recomputes dateStr once; it
     * is cleared right after.
     */
    private boolean hasShowRepeatPicker = false;
    ActionListener actionListener = new ActionListener() {
        @Override
        public void onCancelClick(BaseDialogFragment fragment) {
        }

        @Override
        public void onDoneClick(BaseDialogFragment fragment) {
        }
    };
    /**
     * The base message takes timer.time; when getDateStr() contains a dash, the per-day template
     * is used instead and its literal "DD" placeholder is replaced with that date string.
     */
    private void showExpireDialog(){
        String timeSet = String.format(getString(R.string.The_set_time_has_expired),this.timer.time);

        if(this.timer.getDateStr().contains("-")){
            timeSet = String.format(getString(R.string.The_set_time_has_expired_on_day),this.timer.time);
            timeSet = timeSet.replace("DD",this.timer.getDateStr());
        }

        // Neither button saves: Reset Time reopens the time picker and Reset Date opens the repeat
        // picker, so the user has to tap save again afterwards.
        new CircleDialog.Builder()
                .setText(timeSet)
                .setCancelable(true)
                .configText(params -> { params.padding = new int[]{48, 48, 48, 48}; } )
                .setPositive(getString(R.string.Reset_Time),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimePicker();
                    }
                })
                .setNeutral(getString(R.string.Reset_Date),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRepeatPickerActivty();
                    }
                }).show(getSupportFragmentManager());
    }

        /**
         * Runs after onCreate and again on each return to this screen. It reads the shared timer
         * every time and hands it to the adapter, which relies on initView having created
         * listViewAdapter in onCreate.
         */
        @Override
    protected void onStart() {
        super.onStart();
        this.timer = DataManager.getInstance().timer;
        if(hasShowRepeatPicker){
            // Only after a return from the repeat picker: a one-off timer's own date becomes the
            // picker reference, and any other timer falls back to today.
            if(timer.isOnce())
                dateStr = this.timer.date;
            else
                dateStr = DataManager.getInstance().getCurrentDateStr();
            hasShowRepeatPicker = false;
        }

        listViewAdapter.setTimer(this.timer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_edit);
        AppManager.getAppManager().addActivity(this);
        // Read before anything else so later network calls can use device.getDid().
        this.device = this.getIntent().getParcelableExtra("device");

        this.timer = DataManager.getInstance().timer;
        dateStr = DataManager.getInstance().getCurrentDateStr();

        // An existing timer whose time has passed is moved to today and, if still past, to
        // tomorrow; one that has not passed keeps its date, and for a one-off timer that date also
        // becomes dateStr.
        if(this.timer != null){
            if(this.timer.timeHasPass()){
                this.timer.setDate(DataManager.getInstance().getCurrentDateStr());
                if(this.timer.timeHasPass()){
                    this.timer.setDate(DataManager.getInstance().getTomorrowDateStr());
                }
            }
            else{
                if(this.timer.isOnce())
                    dateStr = this.timer.date;
            }
        }

        // No shared timer means add mode: defaults to the current time and date, enabled and
        // on_off true, a weekList holding the single entry "none", and an empty ID, which later
        // selects addTimer and the Add title. Storing it back in DataManager lets onStart read the
        // same object again.
        if(this.timer == null){
            this.timer = new Timer();
            this.timer.weekList = new ArrayList<>();
            this.timer.weekList.add("none");
            this.timer.time = DataManager.getInstance().getCurrentTimeStr();
            this.timer.date = DataManager.getInstance().getCurrentDateStr();
            this.timer.enabled = true;
            this.timer.on_off = true;
            this.timer.ID = "";
            DataManager.getInstance().timer = this.timer;
        }

        // Order matters: cellTypeList must exist before initView builds the adapter on it, and
        // listView must exist before initListener attaches the click handler.
        refrashData();
        initView();
        initListener();
    }

    /**
     * Item 0 (Start Heating) sets on_off true and item 1 sets it false; the adapter is then
     * refreshed so the OPERATION row's icon and text follow.
     */
    private void showOperationDialog(boolean isCanceledOnTouchOutside,boolean isOn){
        String[] units = { getResources().getString(R.string.Start_Heating), getResources().getString(R.string.Stop_Heating)};
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setCancelable(isCanceledOnTouchOutside)
                .setTitle(getString(R.string.toast_reset_units));
        builder.configItems(params -> {
            params.dividerHeight = 1;
            params.textSize = 20;
        });

        builder.setItems(units,(view, position) -> {
            timer.on_off = position == 0 ? true : false;
            listViewAdapter.setTimer(timer);
            return true;
        })
                .setNegative(getString(R.string.base_cancel), null);
        builder.configItems(params -> params.textColor = getResources().getColor(R.color.app_theme_color) );
        builder.show(getSupportFragmentManager());
    }

    /**
     * Fixed layout of nine rows: GROUP rows separate the operation, time and repeat rows, followed
     * by the save button and a footer holding the timer summary.
     */
    public void refrashData(){
        cellTypeList = new ArrayList<>();
        cellTypeList.add(TimeEditCellType.GROUP);
        cellTypeList.add(TimeEditCellType.OPERATION);
        cellTypeList.add(TimeEditCellType.GROUP);
        cellTypeList.add(TimeEditCellType.TIME);
        cellTypeList.add(TimeEditCellType.GROUP);
        cellTypeList.add(TimeEditCellType.WEEK);
        cellTypeList.add(TimeEditCellType.GROUP);
        cellTypeList.add(TimeEditCellType.SAVE);
        cellTypeList.add(TimeEditCellType.DETAILTEXT);
    }

    protected void initListener(){

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to cellTypeList because the list view uses the adapter
                // built on that list and shows no extra header rows.
                TimeEditCellType type = cellTypeList.get(i);
                switch (type) {
                    case OPERATION:
                        showOperationDialog(true,timer.on_off);
                        break;
                    case TIME:
                        showTimePicker();
                        break;
                    case WEEK:
                        showRepeatPickerActivty();
                        break;
                    case SAVE:
                        saveTimeing();
                        break;
                }
            }
        });
    }

    private void showDeleteDialog(){
        new CircleDialog.Builder()
                .setText(getString(R.string.Are_you_sure_you_want_to_delete_this_timing))
                .setCancelable(true)
                .configText(params -> { params.padding = new int[]{48, 48, 48, 48}; } )
                .setNegative(getString(R.string.NO),  null)
                .configPositive(params -> { params.textColor = getResources().getColor(R.color.delete_color); })
                .setPositive(getString(R.string.YES),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteTimer();
                    }
                }).show(getSupportFragmentManager());
    }

    private void showTimePicker(){
        // Expects timer.time as "HH:mm"; for example "07:05" splits into 7 and 5 as the picker's
        // starting hour and minute.
        String[] times = timer.time.split(":");
        String hour = times[0];
        String min = times[1];

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, Integer.parseInt(hour), Integer.parseInt(min));
        timePickerDialog.setOnClickBtnListener(new TimePickerDialog.OnClickBtnListener() {
            @Override
            public void onClickCancel() { }
            @Override
            public void onClickConfirmBtn(int hour, int minutes) {
                // Zero-padding stores hour 7, minute 5 as "07:05", so the split above still works
                // the next time the picker opens.
                timer.time = String.format("%02d:%02d", hour,minutes);
                // When the reference date is today, the date is first set back to today so a time
                // moved later in the day does not stay on tomorrow; if the new time has already
                // passed, it moves to tomorrow either way.
                if(dateStr.equals(DataManager.getInstance().getCurrentDateStr())){
                    timer.date = dateStr;
                }

                if (timer.timeHasPass()){
                    timer.date = DataManager.getInstance().getTomorrowDateStr();
                }

                // The adapter shares this timer object, so a refresh updates the time row and the
                // footer summary.
                listViewAdapter.notifyDataSetChanged();
            }
        });
        timePickerDialog.show();
    }


    private void showRepeatPickerActivty(){
        Intent intent = new Intent(this,RepeatSelectActivity.class);
        // Set before the activity starts so the onStart that follows its return sees the flag.
        hasShowRepeatPicker = true;
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // An empty ID titles the screen for adding; any other ID titles it for editing and
        // attaches the trash menu that leads to onMenuItemClick.
        if (timer.ID.isEmpty()) {
            this.setTitle(getString(R.string.Add_Timing));
        }else{
            this.setTitle(getString(R.string.Edit_Timing));
            this.setRightNavBtn(R.menu.trash_nav_btn);
        }

        listView = bindView(R.id.device_setting_lv);
        listViewAdapter = new TimeEditListAdapter(this,timer,cellTypeList);
        listView.setAdapter(listViewAdapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The trash button is the only menu item, so every click here asks for deletion.
        this.showDeleteDialog();
        return true;
    }

    /**
     * Builds every row fresh from its cell type without reusing convertView, reading the values it
     * shows from the timer it holds.
     */
    private static class TimeEditListAdapter extends ArrayAdapter<TimeEditCellType> {
        private List<TimeEditCellType> cellTypeList;
        public Timer timer;


        public TimeEditListAdapter(Context context, Timer timer, List<TimeEditCellType> objects) {
            super(context, 0, objects);
            this.cellTypeList = objects;
            this.timer = timer;
        }

        /**
         * Replaces the timer the rows read from and redraws the list; onStart uses it after the
         * shared timer is read again.
         */
        public void setTimer(Timer timer){
            this.timer = timer;
            this.notifyDataSetChanged();
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TimeEditCellType cellType = cellTypeList.get(position);
            View view = null;
            String titleStr = "";
            String detailStr =  "";
            // Default icon used by the TIME row; the WEEK row swaps in its own icon.
            Drawable imageDrawable = getContext().getResources().getDrawable(R.drawable.device_ctr_timer);
            switch (cellType) {
                case OPERATION:
                    view= LayoutInflater.from(getContext()).inflate(R.layout.item_icon_text, null);
                    TextView textView = view.findViewById(R.id.textView);
                    ImageView imageView = view.findViewById(R.id.icon_view);
                    ConstraintLayout bgView = view.findViewById(R.id.contentView);
                    bgView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_cell));
                    view.findViewById(R.id.dividerView).setVisibility(View.GONE);
                    Resources resources = getContext().getResources();
                    // on_off picks both the icon and the label, so the row always matches the
                    // choice made in showOperationDialog.
                    imageView.setImageDrawable(timer.on_off ? resources.getDrawable(R.drawable.time_start_heating) :resources.getDrawable(R.drawable.time_stop_heating));
                    this.getContext().getString(R.string.Start_Heating);
                    textView.setText(timer.on_off ? this.getContext().getString(R.string.Start_Heating)  : this.getContext().getString(R.string.Stop_Heating));
                    break;
                case TIME:
                    titleStr = this.getContext().getString(R.string.Execution_Time);
                    detailStr = timer.time;
                    view= LayoutInflater.from(getContext()).inflate(R.layout.item_icon_subtitle, null);
                    view.findViewById(R.id.dividerView).setVisibility(View.GONE);
                    TextView textView2 = view.findViewById(R.id.textView);
                    TextView detailTextView = view.findViewById(R.id.detailTextView);
                    ImageView imageView2 = view.findViewById(R.id.icon_view);
                    imageView2.setImageDrawable(imageDrawable);
                    textView2.setText(titleStr);
                    detailTextView.setText(detailStr);
                    break;
                case WEEK:
                    titleStr = this.getContext().getString(R.string.Repeat);
                    detailStr = timer.getWeekStr();
                    imageDrawable = getContext().getResources().getDrawable(R.drawable.time_week);
                    view= LayoutInflater.from(getContext()).inflate(R.layout.item_icon_subtitle, null);
                    view.findViewById(R.id.dividerView).setVisibility(View.GONE);
                    TextView textView3 = view.findViewById(R.id.textView);
                    TextView detailTextView3 = view.findViewById(R.id.detailTextView);
                    ImageView imageView3 = view.findViewById(R.id.icon_view);
                    imageView3.setImageDrawable(imageDrawable);
                    textView3.setText(titleStr);
                    detailTextView3.setText(detailStr);
                    break;
                case SAVE:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_center_text, null);
                    TextView tv =view.findViewById(R.id.item_center_text_tv);
                    View bgView2 = view.findViewById(R.id.content_view);
                    bgView2.setBackground(getContext().getResources().getDrawable(R.drawable.shape_recet_cell));
                    tv.setText(getContext().getString(R.string.save));
                    tv.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                case GROUP:
                    // GROUP rows only inflate a plain header layout and act as spacers between
                    // sections.
                    view = LayoutInflater.from(getContext()).inflate(R.layout.group_list_normal_header,null);
                    break;
                case DETAILTEXT:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_foot_center_text, null);
                    TextView detailTV =view.findViewById(R.id.textView);
                    // The footer shows the same summary text that the save confirmation dialog
                    // uses.
                    detailTV.setText(this.timer.getTimeText(getContext()));
                    break;
            }

            return view;
        }

    }
}
