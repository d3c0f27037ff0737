/*
 * Lets the user pick the weekdays a shared timer repeats on, or the single "none" choice with an
 * execution date. onCreate reads the timer's weekList and date from DataManager and builds a fixed
 * row list. It must run refrashData, then initView, then initListener, because the adapter needs
 * the rows and the listener needs the bound ListView. Row taps change the selection in place, and
 * the adapter shows a "date" row only while "none" is selected. The back button writes the ordered
 * selection and the date back to the timer, then closes the screen.
 */
package com.garteria.app.time;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteria.app.AppManager;
import com.garteria.app.MyApplication;
import com.garteria.app.R;
import com.garteria.app.base.NavBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepeatSelectActivity extends NavBaseActivity {

    private ListView listView;
    private WeekListAdapter listViewAdapter;

    /**
     * Row tags shown by the list, in display order. The adapter holds this same list object, so a
     * "date" row it appends also shifts the indexes read in onItemClick.
     */
    private ArrayList<String> weekList;
    /**
     * Holds the same list object as DataManager's timer.weekList, so every tap changes the timer's
     * list at once, before the back button assigns a rebuilt copy.
     */
    private ArrayList<String> selectWeekList;

    /**
     * Execution date for a timer that runs once. It starts from the timer's saved date and is
     * replaced when the picker reports a choice.
     */
    private String dateStr = "";
    private CustomDatePicker mDatePicker, mTimerPicker;

    /**
     * 导航栏 返回
     */
    @Override
    public void onClickNavBackButton() {

        // Rebuilds the selection in a fixed order (none, then mon to sun) whatever order the taps
        // added tags in. For example, a tap order of [fri, mon] is saved as [mon, fri].
        ArrayList<String> arrayList = new ArrayList<>();
        if (selectWeekList.contains("none")) {
            arrayList.add("none");
        }
        if (selectWeekList.contains("mon")) {
            arrayList.add("mon");
        }
        if (selectWeekList.contains("tue")) {
            arrayList.add("tue");
        }
        if (selectWeekList.contains("wed")) {
            arrayList.add("wed");
        }
        if (selectWeekList.contains("thu")) {
            arrayList.add("thu");
        }
        if (selectWeekList.contains("fri")) {
            arrayList.add("fri");
        }
        if (selectWeekList.contains("sat")) {
            arrayList.add("sat");
        }
        if (selectWeekList.contains("sun")) {
            arrayList.add("sun");
        }
        DataManager.getInstance().timer.weekList = arrayList;

        // Repeating timers get today's date from DataManager, and only a one-time timer keeps the
        // date picked on this screen.
        if (!DataManager.getInstance().timer.isOnce()) {
            DataManager.getInstance().timer.date = DataManager.getInstance().getCurrentDateStr();
        } else {
            DataManager.getInstance().timer.date = dateStr;
        }
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_select);
        AppManager.getAppManager().addActivity(this);

        selectWeekList = DataManager.getInstance().timer.weekList;
        dateStr = DataManager.getInstance().timer.date;

        refrashData();
        initView();
        initListener();
        initDatePicker();
    }

    // 通过Calendar获取系统时间
    private String getCurrentTimeStr() {
        // Uses a 24-hour clock with two-digit padding, so 9:05 in the evening gives "21:05".
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return String.format("%02d:%02d", hour, minute);
    }

    // 通过Calendar获取系统时间
    private String getCurrentDateStr() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so month index 2 becomes 3 and is printed as "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return String.format("%d-%02d-%02d", year, month, day);
    }

    public void refrashData() {

        // Fixed rows: a header, seven weekday rows, a second header, then "none". With indexes 0
        // to 9, the adapter appends "date" at index 10 while "none" is selected.
        weekList = new ArrayList<>();
        weekList.add("group");
        weekList.add("mon");
        weekList.add("tue");
        weekList.add("wed");
        weekList.add("thu");
        weekList.add("fri");
        weekList.add("sat");
        weekList.add("sun");
        weekList.add("group");
        weekList.add("none");
    }

    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i matches weekList because the adapter renders exactly that shared list.
                String tag = weekList.get(i);

                // Header rows only label their groups and ignore taps.
                if (tag.equals("group")) {
                    return;
                }

                if (tag.equals("date")) {
                    mDatePicker.show(dateStr);
                    return;
                }

                // Choosing "none" removes every weekday, so one-time and repeating are never
                // selected together.
                if (tag.equals("none")) {
                    selectWeekList.clear();
                    selectWeekList.add("none");
                } else {
                    // Any weekday tap leaves one-time mode first, before the toggle below.
                    if (selectWeekList.contains("none")) {
                        selectWeekList.remove("none");
                    }

                    if (selectWeekList.contains(tag)) {
                        selectWeekList.remove(tag);
                        // Removing the last weekday falls back to "none", so the selection is
                        // never empty. For example, [mon] with mon tapped becomes [] and then
                        // [none], and the date row appears.
                        if (selectWeekList.size() == 0) {
                            selectWeekList.add("none");
                        }
                    } else {
                        selectWeekList.add(tag);
                    }
                }
                // Passing the list again lets the adapter add or drop the date row and then
                // redraw.
                listViewAdapter.setSelectWeekList(selectWeekList);
            }
        });

    }

    private void initDatePicker() {
        // The picker offers dates from now up to the fixed end string, both as millisecond
        // timestamps.
        long beginTimestamp = System.currentTimeMillis();
        long endTimestamp = DateFormatUtils.str2Long("2050-12-31", false);
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The timestamp is formatted to a date-only string, and the adapter gets it so the
                // date row shows the new choice.
                dateStr = DateFormatUtils.long2Str(timestamp, false);
                listViewAdapter.setDateStr(dateStr);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void showDeleteDialog() {
        // Asks for confirmation in a dialog, and only the YES button goes on to deleteTimer. NO or
        // a cancel does nothing.
        new CircleDialog.Builder()
                .setText(getString(R.string.Are_you_sure_you_want_to_delete_this_timing))
                .setCancelable(true)
                .configText(params -> {
                    params.padding = new int[]{48, 48, 48, 48};
                })
                .setNegative(getString(R.string.NO), null)
                .configPositive(params -> params.textColor = getResources().getColor(R.color.delete_color))
                .setPositive(getString(R.string.YES), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTimer();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.Repeat));

        listView = bindView(R.id.device_setting_lv);

        // Built after refrashData so weekList already holds the rows.
        listViewAdapter = new WeekListAdapter(RepeatSelectActivity.this, weekList);
        listView.setAdapter(listViewAdapter);

        // This may append the "date" row when the saved selection contains "none".
        listViewAdapter.setSelectWeekList(selectWeekList);
        listViewAdapter.setDateStr(dateStr);
    }

    private void deleteTimer() {
    }

    /**
     * Draws three kinds of row: group headers, the execution-date row and the selectable weekday
     * or "none" rows.
     */
    private static class WeekListAdapter extends ArrayAdapter<String> {
        public List<String> selectWeekList = null;
        public String dateStr = "";

        private List<String> weekList;

        public WeekListAdapter(Context context, List<String> allList) {
            super(context, 0, allList);
            this.weekList = allList;
            // Starts empty, so no row shows as selected until setSelectWeekList is called.
            selectWeekList = new ArrayList<>();
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
            this.notifyDataSetChanged();
        }

        public void setSelectWeekList(List<String> selectWeekList) {
            // Keeps the rule that the "date" row exists only while "none" is selected, and adds it
            // at most once.
            this.selectWeekList = selectWeekList;

            if (selectWeekList.contains("none")) {
                if (!weekList.contains("date")) {
                    weekList.add("date");
                }
            } else {
                if (weekList.contains("date")) {
                    weekList.remove("date");
                }
            }

            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh layout chosen by the row's tag.
            String tag = weekList.get(position);

            if (tag.equals("group")) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_list_normal_header, null);
                return convertView;
            }

            if (tag.equals("date")) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_icon_subtitle, null);
                TextView textView = convertView.findViewById(R.id.textView);
                TextView detailTextView = convertView.findViewById(R.id.detailTextView);
                ImageView iconView = convertView.findViewById(R.id.icon_view);
                // The date row shows a label and the current dateStr, with no icon. As the last
                // row of its group, it gets the bottom-cell background and no divider.
                iconView.setVisibility(View.GONE);

                textView.setText(R.string.Execution_Date);
                detailTextView.setText(this.dateStr);

                View dividerView = convertView.findViewById(R.id.dividerView);
                dividerView.setVisibility(View.GONE);
                ConstraintLayout contentView = convertView.findViewById(R.id.contentView);
                contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_cell));
                return convertView;
            }

            Drawable selectImage;
            // The check icon reflects membership in the shared selection list.
            if (selectWeekList.contains(tag)) {
                selectImage = getContext().getResources().getDrawable(R.drawable.icon_selected);
            } else {
                selectImage = getContext().getResources().getDrawable(R.drawable.icon_no_selected);
            }

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_text_select, null);
            TextView textView = convertView.findViewById(R.id.textView);

            ImageView arrowView = convertView.findViewById(R.id.arrowView);
            arrowView.setImageDrawable(selectImage);


            textView.setText(getStrWithRepeatStr(tag));
            // "none" and "mon" open their groups and use the top-cell background. "none" also
            // hides its divider, since the date row below draws its own bottom edge.
            if (tag.equals("none")) {
                ConstraintLayout contentView = convertView.findViewById(R.id.contentView);
                contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_top_cell));

                View dividerView = convertView.findViewById(R.id.dividerView);
                dividerView.setVisibility(View.GONE);
            }
            if (tag.equals("mon")) {
                ConstraintLayout contentView = convertView.findViewById(R.id.contentView);
                contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_top_cell));
            }
            // "sun" closes the weekday group, so it gets the bottom-cell background and no
            // divider.
            if (tag.equals("sun")) {
                ConstraintLayout contentView = convertView.findViewById(R.id.contentView);
                contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bottom_cell));

                View dividerView = convertView.findViewById(R.id.dividerView);
                dividerView.setVisibility(View.GONE);
            }

            return convertView;
        }

        public String getStrWithRepeatStr(String repeatStr) {
            // Maps each tag to a localized label, with "none" shown as the Once string. Any other
            // tag, such as a header, gives an empty string.
            String value = "";
            if (repeatStr.equals("mon")) {
                value = MyApplication.getContext().getString(R.string.Mon);
            } else if (repeatStr.equals("tue")) {
                value = MyApplication.getContext().getString(R.string.Tue);
            } else if (repeatStr.equals("wed")) {
                value = MyApplication.getContext().getString(R.string.Web);
            } else if (repeatStr.equals("thu")) {
                value = MyApplication.getContext().getString(R.string.Thu);
            } else if (repeatStr.equals("fri")) {
                value = MyApplication.getContext().getString(R.string.Fri);
            } else if (repeatStr.equals("sat")) {
                value = MyApplication.getContext().getString(R.string.Sat);
            } else if (repeatStr.equals("sun")) {
                value = MyApplication.getContext().getString(R.string.Sun);
            } else if (repeatStr.equals("none")) {
                value = MyApplication.getContext().getString(R.string.Once);
            } else {
                value = "";
            }

            return value;
        }
    }
}
