/*
 * Dialog with two wheels for choosing an hour and a minute, starting at the values passed in. Each
 * wheel writes its selection back to the hour and min fields. The confirm button hands those
 * values to the registered OnClickBtnListener and then dismisses. Cancel notifies the listener and
 * dismisses.
 */
package com.garteria.app.time;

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
import java.util.List;

public class TimePickerDialog extends Dialog implements View.OnClickListener {
    private int hour, min;
    private OnClickBtnListener onClickBtnListener;
    private View view;
    /**
     * Builds the content view in the constructor, so the wheels are ready before show. hour must
     * be 0 to 23 and min 0 to 59, because they are used directly as wheel indices.
     */
    public TimePickerDialog(Context context, int hour, int min) {
        super(context, R.style.Dialog);
        // A transparent window background leaves only the inflated layout's own shape visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.hour = hour;
        this.min = min;
        onCreateView(context);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void onCreateView( Context context ) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.dialog_time_picker, null);

        initView(view);
    }

    private void initView(View view) {
        //小时
        List<String> hourList = new ArrayList<>();
        // Entry i is i padded to two digits, so each index equals its value: index 7 shows "07".
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i));
        }

        //分
        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.format("%02d", i));
        }

        WheelView hourWheel = view.findViewById(R.id.hourWheelview);
        // Non-cyclic wheels stop at 00 and at 23 or 59 instead of wrapping around.
        hourWheel.setCyclic(false);
        hourWheel.setTextColorCenter(getContext().getResources().getColor(R.color.text_color));
        hourWheel.setTextColorOut(getContext().getResources().getColor(R.color.text_color));
        hourWheel.setAdapter(new ArrayWheelAdapter(hourList));
        hourWheel.setCurrentItem(this.hour);

        WheelView minWheel = view.findViewById(R.id.minWheelview);
        minWheel.setCyclic(false);
        minWheel.setAdapter(new ArrayWheelAdapter(minList));
        minWheel.setTextColorCenter(getContext().getResources().getColor(R.color.text_color));
        minWheel.setTextColorOut(getContext().getResources().getColor(R.color.text_color));
        minWheel.setCurrentItem(this.min);

        // Selecting updates the fields at once. Confirm reads whatever was last selected, or the
        // starting values if a wheel was never moved.
        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hour = index;
            }
        });

        minWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                min = index;
            }
        });
        Button confirmBtn = view.findViewById(R.id.confirm_button);
        confirmBtn.setOnClickListener(this);
        Button cancelBtn = view.findViewById(R.id.cancel_button);
        cancelBtn.setOnClickListener(this);
    }

    public void setOnClickBtnListener( OnClickBtnListener listener ) {
        this.onClickBtnListener = listener;
    }

    @Override
    public void onClick( View v ) {
        int id = v.getId();
        // Both buttons dismiss the dialog even when no listener is registered.
        if (id == R.id.cancel_button) {
            Log.d("onClickBtnListener", "onClickBtnListener");
            if ( onClickBtnListener != null ) {
                onClickBtnListener.onClickCancel();
            }
            dismiss();
        } else if (id == R.id.confirm_button) {
            if ( onClickBtnListener != null ) {
                onClickBtnListener.onClickConfirmBtn(this.hour,this.min);
            }
            dismiss();
        }
    }

    public interface OnClickBtnListener {

        void onClickCancel();

        void onClickConfirmBtn(int hour,int min );

    }
}
