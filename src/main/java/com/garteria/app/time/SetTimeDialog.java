/*
 * Shows a two-wheel picker for an hour from 0 to 99 and a minute from 0 to 59, and passes the
 * chosen pair to a listener on confirm. Each wheel position equals its value, because both lists
 * start at zero. Two rules are enforced: at hour 0 the minutes are raised to at least 5, and at
 * hour 99 the minute wheel switches to a one-item list so the minutes are 0. The constructor
 * clamps the starting values, and the two wheel listeners keep hour and min in step as the user
 * scrolls.
 */
package com.garteria.app.time;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.garteria.app.R;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

@SuppressLint("StaticFieldLeak")
public class SetTimeDialog extends Dialog implements View.OnClickListener {

    private int hour;
    private int min;
    private OnClickBtnListener onClickBtnListener;
    private View view;
    /**
     * Both minute adapters are built once and kept in fields, so the hour listener can swap
     * between them without rebuilding the lists.
     */
    ArrayWheelAdapter<String> min0WheelAdapter;
    ArrayWheelAdapter<String> minWheelAdapter;

    public interface OnClickBtnListener {
        void onClickConfirmBtn(int hour, int min);

        void onClickCancel();
    }

    public SetTimeDialog(Context context, int hour, int min) {
        super(context, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // For example, a start of 0 h 3 min opens at 0 h 5 min, while 1 h 3 min is kept as given.
        if (hour==0&&min<5){
            //时间最小5分钟
            this.hour = hour;
            this.min = 5;
        }else{
            this.hour = hour;
            this.min = min;
        }

        onCreateView(context);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onCreateView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_set_time, null);
        initView(view);
    }

    private void initView(View view) {
        ArrayList<String> hourList = new ArrayList<>();
        // Entries are zero-padded, so index 7 shows "07" and each index equals the value it shows.
        for (int i = 0; i < 100; i++) {
            hourList.add(String.format("%02d", i));
        }
        ArrayList<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.format("%02d", i));
        }

        WheelView hourWheelView = view.findViewById(R.id.hourWheelview);
        hourWheelView.setCyclic(false);
        hourWheelView.setTextColorCenter(getContext().getResources().getColor(R.color.text_color));
        hourWheelView.setTextColorOut(getContext().getResources().getColor(R.color.text_color));
        hourWheelView.setAdapter(new ArrayWheelAdapter<>(hourList));
        hourWheelView.setCurrentItem(hour);

        WheelView minWheelView = view.findViewById(R.id.minWheelview);
        ArrayList<String> min0 = new ArrayList<>();
        min0.add("00");
        min0WheelAdapter = new ArrayWheelAdapter<>(min0);
        minWheelAdapter = new ArrayWheelAdapter<>(minList);

        minWheelView.setCyclic(false);
        // At hour 99 the minute wheel holds only "00", and the minutes are 0.
        if (hour>=99){
            min = 0;
            minWheelView.setAdapter(min0WheelAdapter);
            minWheelView.setCurrentItem(0);
        }else{
            minWheelView.setAdapter(minWheelAdapter);
        }
        minWheelView.setTextColorCenter(getContext().getResources().getColor(R.color.text_color));
        minWheelView.setTextColorOut(getContext().getResources().getColor(R.color.text_color));
        // This runs after the adapter is chosen. At hour 99, min was reset to 0 above, so the
        // wheel lands on the only item.
        minWheelView.setCurrentItem(min);

        hourWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // This is read before hour is updated, so it tells whether the wheel is leaving
                // 99.
                boolean isBackFrom99 = hour==99;
                hour = index;
                if (hour==99){
                    min = 0;
                    minWheelView.setAdapter(min0WheelAdapter);
                    minWheelView.setCurrentItem(0);
                }else if (isBackFrom99){
                    minWheelView.setAdapter(minWheelAdapter);
                }
                if (index==0&&min<5){
                    //时间最小5分钟
                    minWheelView.setCurrentItem(5);
                    min=5;
                }
            }
        });

        minWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // At hour 0, any index below 5 pushes the wheel back to 5, so 0 h 2 min becomes 0
                // h 5 min.
                if (hour==0&&index<5){
                    //时间最小5分钟
                    minWheelView.setCurrentItem(5);
                    min=5;
                }else{
                    min = index;
                }
            }
        });

        Button confirm_button = view.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(this);
        Button cancel_button = view.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(this);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.confirm_button:
                if (onClickBtnListener != null) {
                    // Reports the values the listeners last stored, not a fresh read of the
                    // wheels.
                    onClickBtnListener.onClickConfirmBtn(hour, min);
                }
                dismiss();
                break;
            case R.id.cancel_button:
                Log.d("onClickBtnListener", "onClickBtnListener");
                if (onClickBtnListener != null) {
                    onClickBtnListener.onClickCancel();
                }
                dismiss();
                break;
        }
    }
}
