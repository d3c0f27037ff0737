/*
 * Lists the timers of one device and lets the user create, edit and switch them on or off.
 * onCreate reads the device from the launching intent, builds the adapter over an empty list and
 * wires the listeners. onStart then fetches the device's timers through DataManager, and the
 * callback fills the adapter and switches between the list and the empty-state view. Row taps and
 * the add button or menu item open the edit screen, handing the timer over through DataManager's
 * shared timer field rather than the intent. The row switch either disables a timer at once or,
 * when enabling, moves a past date forward and asks for confirmation before modifyTimer sends it.
 */
package com.garteria.app.time;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.http.HttpCallBack;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.TextParams;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TimeListActivity extends NavBaseActivity implements View.OnClickListener{

    /**
     * Created in initListener and handed to the adapter, which calls it when a row's switch image
     * is tapped.
     */
    private OnItemSwitcListener mOnItemSwitcListener;

    private GizWifiDevice device;

    private Button addTimerBtn;
    private ListView listView;
    private Integer callbackCount;
    private ConstraintLayout noTimerTipView;
    private TimeListAdapter listViewAdapter;

    /**
     * Starts as the adapter's backing list, then is rebound to each fetched list. Positions from
     * the list view index into it, so it must hold the same timers in the same order as the
     * adapter.
     */
    private List<Timer> timerList;
    /**
     * The timer travels through DataManager's shared timer field, and the device travels as an
     * intent extra. Passing null, as the add button and menu item do, leaves no earlier timer in
     * that field.
     */
    protected void gotoTimeEditActivity(Timer timer){
        Intent intent = new Intent(this,TimeEditActivity.class);
        DataManager.getInstance().timer = timer;
        intent.putExtra("device",this.device);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
        // Every registered click lands here, and only the add button is registered, so any click
        // opens the edit screen for a new timer.
        gotoTimeEditActivity(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_list);
        // Later calls use device.getDid(), so this extra must be present.
        device = this.getIntent().getParcelableExtra("device");
        this.timerList = new ArrayList<>();
        AppManager.getAppManager().addActivity(this);
        this.callbackCount = Integer.valueOf(0);
        // initView must run before initListener, which uses the list view, the add button and the
        // adapter that initView creates.
        this.initView();
        this.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching again on every start picks up timers created or edited on the edit screen once
        // the user returns.
        this.refrashData();
    }

    public void refrashData(){
        this.callbackCount = Integer.valueOf(0);
        // The error callback leaves the list and the views as they were.
        DataManager.getInstance().getDeivceTimimgList(this.device.getDid(), new HttpCallBack<List<Timer>>() {
            @Override
            public void onSuccess(List<Timer> list) {
                // Rebinding timerList to the fetched list keeps it apart from the adapter's own
                // list. setTimeList clears its list before copying, so passing the adapter its own
                // list would leave it empty.
                timerList = list;
                listViewAdapter.setTimeList(timerList);
                refreshView();
                callbackCount += 1;
            }
            @Override
            public void onError(String err, int code) {
            }
        });
    }

    protected void initListener() {
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The position matches timerList because setTimeList copied the same timers in
                 // the same order.
                 Timer timer = timerList.get(position);
                 gotoTimeEditActivity(timer);
             }
         });
         this.addTimerBtn.setOnClickListener(this);

        this.mOnItemSwitcListener = new OnItemSwitcListener() {
            @Override
            public void onItemClickSwitch(Integer position) throws ParseException {
                /* 获取日期 */
                String currentDateStr = DataManager.getInstance().getCurrentDateStr();
                /* 获取当前分钟数 */
                int totalMin = DataManager.getInstance().getCurrentMin();
                Integer currentDate = Integer.parseInt(currentDateStr.replace("-",""));
                /* 获取Timer */
                Timer timer = timerList.get(position);
                /* 判断当前Timer是否已经开启 */
                if (timer.enabled ==true){
                    timer.enabled = false;
                    modifyTimer(timer);
                } else {
                    // Enabling works on a copy, so cancelling the dialog leaves the listed timer
                    // untouched. weekList is set by reference, so the copy shares that list with
                    // the original.
                    Timer timerTmp = new Timer();
                    timerTmp.setID(timer.ID);
                    timerTmp.setDate(timer.date);
                    timerTmp.setOn_off(timer.on_off);
                    timerTmp.setTime(timer.time);
                    timerTmp.setWeekStr(timer.weekStr);
                    timerTmp.setWeekList(timer.weekList);
                    timerTmp.setRemark(timer.remark);
                    timerTmp.setEnabled(true);
                    // Moves a past date forward, first to today and then to tomorrow if the time
                    // of day has also passed. Example: a 07:30 timer with an older date, checked
                    // at 10:00, first becomes today. It is still past because 600 >= 450, so it
                    // becomes tomorrow.
                    if (timerTmp.timeHasPass() == true) {
                        timerTmp.setDate(DataManager.getInstance().getCurrentDateStr());
                        if (timerTmp.timeHasPass() == true) {
                            timerTmp.setDate(DataManager.getInstance().getTomorrowDateStr());
                        }
                    }
                    showSaveDialog(timerTmp);
                }
            }
        };
        this.listViewAdapter.setmOnItemSwitchListener(this.mOnItemSwitcListener);
    }

    /**
     * Shows the summary text from getTimeText. Only the confirm button sends the timer; cancel
     * just closes the dialog.
     */
    private void showSaveDialog(Timer timer) {
        new CircleDialog.Builder()
                .setText(timer.getTimeText(this))
                .setCancelable(true)
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.padding = new int[]{48, 48, 48, 48};
                    }
                })
                .setPositive(getString(R.string.base_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyTimer(timer);}
                })
                .setNeutral(getString(R.string.base_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show(getSupportFragmentManager());
    }
    /**
     * Sends the timer while showing a loading indicator. On success the row with the same ID is
     * replaced by the sent object and the adapter is refreshed; if no ID matches, the list is
     * unchanged. On error the list is fetched from the server again, discarding any local change
     * made before the call.
     */
    private void modifyTimer(Timer timer) {
        this.showLoadingProgreesView(R.string.Updating_timer);
        DataManager.getInstance().modifyTimer(timer, this.device.getDid(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLodingProgreesView();
                // pos counts loop steps, so it equals the index of the matching timer when the
                // loop breaks.
                int pos = 0;
                for (Timer tm:timerList) {
                    if (tm.ID.equals(timer.getID())) {
                        timerList.set(pos,timer);
                        break;
                    }
                    pos ++;
                };
                listViewAdapter.setTimeList(timerList);
                listViewAdapter.notifyDataSetChanged();
                Toast.makeText(TimeListActivity.this,getString(R.string.Success),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(String err, int code) {
                hideLodingProgreesView();
                refrashData();
                listViewAdapter.notifyDataSetChanged();
                Toast.makeText(TimeListActivity.this,getString(R.string.Failed),Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface OnItemSwitcListener{
        void onItemClickSwitch(Integer position) throws ParseException;
    }

    public interface OnItemListener{
        void onItemClick(Integer position) throws ParseException;
    }

    /**
     * Shows the empty-state tip when there are no timers and the list otherwise. It is called only
     * after a successful fetch.
     */
    private void refreshView(){
        if (this.timerList.size()>0){
            this.noTimerTipView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }else {
            this.noTimerTipView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.Timer));
        this.listView = bindView(R.id.listView_time);
        this.noTimerTipView = bindView(R.id.noTimerTipView);
        this.addTimerBtn = bindView(R.id.addTimerBtn);
        setRightNavBtn(R.menu.add_nav_btn);
        // The adapter is built over timerList itself, so until the first fetch both share the same
        // empty list.
        this.listViewAdapter = new TimeListAdapter(this,timerList);
        this.listView.setAdapter(this.listViewAdapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The add menu item behaves like the add button and opens the edit screen with no timer.
        this.gotoTimeEditActivity(null);
        return true;
    }

    /**
     * Backs the list view with one row per timer. timeList is the same list that ArrayAdapter
     * counts rows from, so the two stay in step when setTimeList changes it.
     */
    private static class TimeListAdapter extends ArrayAdapter<Timer> {
        private List<Timer> timeList;
        private OnItemSwitcListener mOnItemSwitchListener;

        public void setmOnItemSwitchListener(OnItemSwitcListener mOnItemSwitchListener) {
            this.mOnItemSwitchListener = mOnItemSwitchListener;
        }

        public TimeListAdapter(Context context, List<Timer> data) {
            super(context, 0, data);
            this.timeList = data;
        }

        /**
         * Replaces the contents in place instead of swapping the list, because ArrayAdapter keeps
         * the reference given at construction and counts rows from it.
         */
        public void setTimeList(List<Timer> lis) {
            this.timeList.clear();
            for(Timer tmer :lis) {
                this.timeList.add(tmer);
            }
            notifyDataSetChanged();
        }

        @Override
        public boolean isEnabled(int position) {
            return super.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call without reusing convertView, so no state
            // carries over between rows. The switch icon follows enabled, and the title follows
            // on_off (start or stop heating).
            final Timer item = timeList.get(position);
            Drawable iconOffDrawable = getContext().getResources().getDrawable(R.drawable.switch_off);
            Drawable iconDrawable = item.enabled ? getContext().getResources().getDrawable(R.drawable.switch_on) : iconOffDrawable;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_time,null);
            TextView txtView = view.findViewById(R.id.txt_title);
            TextView timeView = view.findViewById(R.id.txt_time);
            TextView repeatView = view.findViewById(R.id.txt_repeat);
            ImageView imageView = view.findViewById(R.id.img_switch);
            View dividerView = view.findViewById(R.id.dividerView);
            dividerView.setVisibility(View.GONE);
            imageView.setImageDrawable(iconDrawable);

            txtView.setText(item.on_off?getContext().getString(R.string.Start_Heating):getContext().getString(R.string.Stop_Heating));
            timeView.setText(item.time);
            // getWeekStr also caches the repeat text in the timer's weekStr.
            repeatView.setText(item.getWeekStr());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The listener is set in initListener right after the adapter is created,
                        // so it is present before any row can be tapped.
                        mOnItemSwitchListener.onItemClickSwitch(position);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            return view;
        }
    }
}
