/*
 * Shows a single wheel over a caller-supplied list of strings and returns the chosen position to a
 * listener. The wheel starts at the given index, and each scroll stores the new index. Confirm
 * reports the index stored last, so confirming without scrolling returns the starting index. Both
 * buttons notify the listener when one is set and then close the dialog.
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
public class StringPickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Keeps the caller's list by reference. The wheel shows the strings in list order, so the
     * reported index maps straight back into that list.
     */
    private ArrayList<String> stringArrayList;
    private int selectedIndex;
    private OnClickBtnListener onClickBtnListener;
    private View view;

    public interface OnClickBtnListener {
        void onClickConfirmBtn(int selectedIndex);

        void onClickCancel();
    }

    public StringPickerDialog(Context context, ArrayList<String> arrayList, int selectedIndex) {
        super(context, R.style.Dialog);
        stringArrayList = arrayList;
        this.selectedIndex = selectedIndex;
        onCreateView(context);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onCreateView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_string_picker, null);
        initView(view);
    }

    private void initView(View view) {
        WheelView wheelView = view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(getContext().getResources().getColor(R.color.text_color));
        wheelView.setTextColorOut(getContext().getResources().getColor(R.color.text_color));
        wheelView.setAdapter(new ArrayWheelAdapter<>(stringArrayList));
        // The index passed to the constructor is used as given for the wheel's starting position.
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the position is kept, and callers look up the string in their own list.
                selectedIndex = index;
            }
        });

        Button confirmBtn = view.findViewById(R.id.confirm_button);
        confirmBtn.setOnClickListener(this);
        Button cancelBtn = view.findViewById(R.id.cancel_button);
        cancelBtn.setOnClickListener(this);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.confirm_button:
                if (onClickBtnListener != null) {
                    // The index is sent even if no scroll ever changed it.
                    onClickBtnListener.onClickConfirmBtn(selectedIndex);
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
