package com.garteria.app.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garteria.app.R;
import com.garteria.app.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year / month / day (and optionally hour / minute) columns, limited to the range
 * [beginTimestamp, endTimestamp]. Confirm reports the chosen time through the callback.
 */
public class CustomDatePicker implements View.OnClickListener, PickerView.OnSelectListener {

    /**
     * The timestamp is in milliseconds and always lies within the picker's range.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final Callback callback;
    private final long beginTimestamp, endTimestamp;
    /**
     * Both hold the same five fields as selected, for each end of the range.
     */
    private final int[] begin, end;
    // The chosen value of each column: year, month (1-12), day, hour, minute.
    private final int[] selected = new int[5];
    private final Dialog dialog;
    private final DialogDatePickerBinding binding;
    private final PickerView[] pickers;
    /**
     * When true, hour and minute take part in parsing, clamping and the reported time.
     */
    private boolean canShowPreciseTime = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.callback = callback;
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        // The range ends are split once, in the default time zone.
        begin = fields(beginTimestamp);
        end = fields(endTimestamp);

        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.date_picker_dialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pickers = new PickerView[]{binding.dpvYear, binding.dpvMonth, binding.dpvDay, binding.dpvHour, binding.dpvMinute};
        for (PickerView picker : pickers) {
            picker.setOnSelectListener(this);
        }
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    private static int[] fields(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        // Month is stored as 1-12, not Calendar's 0-11, so it matches the displayed value: March
        // gives 3.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /**
     * Opens the picker at dateStr ("yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with precise time). An empty or
     * unreadable date, or one outside the range, starts at the nearest end of the range. Returns false
     * (and shows nothing) when the range is empty.
     */
    public boolean show(String dateStr) {
        if (beginTimestamp > endTimestamp) {
            return false;
        }
        // An unreadable date gives 0, which the clamp turns into beginTimestamp whenever begin
        // lies after the epoch.
        long time = DateFormatUtils.str2Long(dateStr, canShowPreciseTime);
        System.arraycopy(fields(Math.max(beginTimestamp, Math.min(endTimestamp, time))), 0, selected, 0, 5);
        // Rebuilds every column from YEAR; from == YEAR also means no animation.
        refresh(YEAR);
        dialog.show();
        return true;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** Shows or hides the hour and minute columns. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        binding.dpvHour.setVisibility(visibility);
        binding.dpvMinute.setVisibility(visibility);
        binding.tvHourUnit.setVisibility(visibility);
        binding.tvMinuteUnit.setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        for (PickerView picker : pickers) {
            picker.setCanScrollLoop(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        for (PickerView picker : pickers) {
            picker.setCanShowAnim(canShowAnim);
        }
    }

    /**
     * Clamps every column to the range allowed by the columns before it, and reloads the rows of the
     * columns from index `from` on. A column is bounded by begin (end) only while all earlier columns
     * equal begin (end).
     */
    private void refresh(int from) {
        // Without the time columns, hour and minute are neither clamped nor rebuilt.
        int columns = canShowPreciseTime ? 5 : 3;
        boolean atBegin = true, atEnd = true;
        for (int i = YEAR; i < columns; i++) {
            // Example: begin is 2020-03-15 and 2020 is selected, so months run 3-12. With 2021
            // selected they run 1-12.
            int min = atBegin ? begin[i] : (i == MONTH || i == DAY ? 1 : 0);
            // maxOf(DAY) reads the year and month already clamped earlier in this pass.
            int max = atEnd ? end[i] : maxOf(i);
            // Keeps an earlier choice valid after a higher column moves: day 31 becomes 30 when
            // April is chosen.
            selected[i] = Math.max(min, Math.min(max, selected[i]));
            if (i >= from) {
                List<String> rows = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    rows.add(i == YEAR ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
                }
                pickers[i].setDataList(rows);
                // Rows start at min, so a row's index is its value minus min.
                pickers[i].setSelected(selected[i] - min);
                // A column with only one allowed value cannot be scrolled.
                pickers[i].setCanScroll(max > min);
                // Only changes made by the user animate the rebuilt columns.
                if (from > YEAR) {
                    pickers[i].startAnim();
                }
            }
            // Once a column leaves a bound, all the columns after it use their full range.
            atBegin &= selected[i] == begin[i];
            atEnd &= selected[i] == end[i];
        }
    }

    private int maxOf(int column) {
        switch (column) {
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                // Day 1 always exists. The month goes back to 0-11 for Calendar, and clear() has
                // reset the other fields.
                c.set(selected[YEAR], selected[MONTH] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void onSelect(View view, String value) {
        for (int i = YEAR; i <= MINUTE; i++) {
            if (pickers[i] == view) {
                // Rows are the plain numbers (zero-padded below the year), so "05" parses back to
                // 5.
                selected[i] = Integer.parseInt(value);
                // Only later columns depend on this one, so the rebuild starts at i + 1.
                refresh(i + 1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any other click, such as cancel, only dismisses the dialog.
        if (v == binding.tvConfirm) {
            Calendar c = Calendar.getInstance();
            c.clear();
            // Seconds and milliseconds stay zero because of clear().
            c.set(selected[YEAR], selected[MONTH] - 1, selected[DAY],
                    canShowPreciseTime ? selected[HOUR] : 0, canShowPreciseTime ? selected[MINUTE] : 0);
            // Without the time columns the day's start may fall before begin; report begin then.
            callback.onTimeSelected(Math.max(beginTimestamp, Math.min(endTimestamp, c.getTimeInMillis())));
        }
        // The dialog closes after both confirm and cancel.
        dialog.dismiss();
    }
}
