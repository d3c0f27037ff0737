/*
 * Builds and shows bottom-anchored wheel pickers for temperature, countdown, time-of-day and
 * single lists through one shared instance, and passes the user's confirmed choice to a
 * caller-supplied listener. Each show method builds its item lists, creates an OptionsPickerView
 * with a common look, and fills the wheels. It then preselects a position, restyles the dialog
 * window and shows it. The temperature and countdown pickers also react to wheel scrolling to
 * limit what can be chosen. Time and single pickers delegate to showPicker, which turns the raw
 * wheel indexes into the narrower callback each caller expects.
 */
package com.garteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.garteria.app.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holds the pickers it builds, plus the temperature state that their change
 * listeners read while the wheels scroll.
 */
public class PickerViewUint {
    /**
     * Created eagerly. The private constructor below leaves getShareInstance as the only way to
     * reach it.
     */
    static private PickerViewUint shareInstance = new PickerViewUint();

    /**
     * Each picker field keeps the most recently built view so its anonymous change listener can
     * reset wheels on that same view; a new show call replaces it.
     */
    private OptionsPickerView countDownPicker;
    private OptionsPickerView tempPicker;
    private OptionsPickerView picker;

    /**
     * True while the temperature picker's third wheel holds only "0", meaning the maximum
     * temperature is selected. The change listener needs it to know when to swap the 0..9 digits
     * back in.
     */
    private boolean isShowMax = false;
    /**
     * Bounds of the current temperature range, set on each showTempPicker call and read again
     * later when its listeners fire.
     */
    private int tempIntegerMax = 0;
    private int tempIntegerMin = 0;

    private PickerViewUint() {}

    static public PickerViewUint getShareInstance() {
        return shareInstance;
    }

    /**
     * Receives the chosen whole temperature value (not a wheel index) and the chosen decimal
     * digit.
     */
    public interface TempPickerListener {
        void tempPickerDidSelect(int firstPosition, int decimalPosition);
    }

    /**
     * Receives hours and minutes; each wheel starts at 0, so index and value are the same.
     */
    public interface CountDownPickerListener {
        void countDownPickerDidSelect(int firstPosition, int secondPosition);
    }

    public interface SinglePickerListener {
        void pickerListenerDidSelect(int firstPosition);
    }

    /**
     * Receives hour and minute values, which equal the wheel indexes because both lists start at
     * 0.
     */
    public interface TimePickerListener {
        void timepickerSelected(int hour, int minute);
    }

    /**
     * Receives raw wheel indexes for up to three wheels.
     */
    public interface PickerListener {
        void pickerListenerDidSelect(int firstPosition, int secondPosition, int thirdPosition);
    }

    /**
     * Shows a three-wheel temperature picker: integer part, a fixed "." wheel, and one decimal
     * digit. firstPosition is a temperature value, not an index. decimalPosition is the decimal
     * digit to preselect.
     */
    public void showTempPicker(Context context, Boolean isF, int firstPosition, int decimalPosition, TempPickerListener tempPickerListener) {
        List<String> options1Items = new ArrayList<>(); // 温度数据
        List<String> options2Items = new ArrayList<>(); // . 显示数据
        List<String> options3Items = new ArrayList<>(); // 小数点数据
        List<String> options4Items = new ArrayList<>(); // 小数点数据
        // isF true gives the range 41..194 and false gives 5..90, both inclusive. The first wheel
        // lists every integer in that range.
        if (!isF) {
            tempIntegerMin = 5;
            tempIntegerMax = 90;
        } else {
            tempIntegerMin = 41;
            tempIntegerMax = 194;
        }
        for (int i = tempIntegerMin; i <= tempIntegerMax; i++) {
            options1Items.add("" + i);
        }
        for (int i = 0; i <= 9; i++) {
            options3Items.add("" + i);
        }
        // Single-item decimal list swapped in when the maximum is selected, so the maximum can
        // only be confirmed as N.0.
        options4Items.add("0");
        options2Items.add(".");
        int selectedPosition;
        // A value outside the range falls back to the first row. For example, Fahrenheit 30
        // selects 41, while Celsius 60 selects index 60 - 5 = 55.
        if (firstPosition > tempIntegerMax || firstPosition < tempIntegerMin) {
            selectedPosition = 0;
        } else {
            selectedPosition = firstPosition - tempIntegerMin;
        }
        // At the maximum the third wheel has only "0", so any requested digit is reset. For
        // example, Celsius 90 with digit 7 becomes 90.0.
        if (firstPosition == tempIntegerMax) {
            decimalPosition = 0;
        }
        // The maximum is copied into a final local, but tempIntegerMin is read from the field when
        // the callback runs.
        final int _tempMax = tempIntegerMax;
        OnOptionsSelectChangeListener optionsSelectChange = new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int firstPosition, int options2, int options3) {
                // The maximum's row index is max - min: 85 for Celsius and 153 for Fahrenheit.
                // Landing there replaces the 0..9 digits with the single "0" and resets the digit
                // to 0.
                if(firstPosition == (_tempMax - tempIntegerMin)) {
                    isShowMax = true;
                    tempPicker.setNPicker(options1Items,options2Items,options4Items);
                    tempPicker.setSelectOptions(firstPosition, 0, 0);
                } else if (isShowMax) {
                    tempPicker.setNPicker(options1Items,options2Items,options3Items);
                    tempPicker.setSelectOptions(firstPosition, 0, 0);
                    isShowMax = false;
                }
            }
        };

        OnOptionsSelectListener optionSelected = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstPosition, int options2, int options3, View v) {
                // Converts the row index back to a temperature, for example Celsius index 55 gives
                // 60. options3 is used as the digit because digit n sits at index n.
                tempPickerListener.tempPickerDidSelect(firstPosition + tempIntegerMin, options3);
            }
        };

        // The builder's default selection (1, 1, 1) is replaced after the wheels are filled.
        tempPicker = new OptionsPickerBuilder(context, optionSelected)
                .setOptionsSelectChangeListener(optionsSelectChange)
                .setSubmitText(context.getString(R.string.Confirm)) // 确定按钮
                .setCancelText(context.getString(R.string.base_cancel)) // 取消按钮
                .setTitleText(context.getString(R.string.Cooking_Temp)) // 标题
                .setSubCalSize(18) // 头部按钮文字大小
                .setTitleSize(22) // 标题文字大小
                .setTitleColor(context.getResources().getColor(R.color.text_color)) // 标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.blue_color)) // 确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.blue_color)) // 取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.pickerView_bg)) // 标题栏背景颜色
                .setBgColor(context.getResources().getColor(R.color.pickerView_bg))// 滚轮背景颜色
                .setContentTextSize(20)
                .setDividerColor(context.getResources().getColor(R.color.pickerDividedColor))// 设置分割线的颜色
                .setTextColorCenter(context.getResources().getColor(R.color.pickerCenterTextColor))// 设置选中项的颜色
                .setLabels("", "", "") // 设置选择的三级单位
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)// 循环与否
                .setSelectOptions(1, 1, 1) // 设置默认选中项
                .setOutSideCancelable(false)// 点击外部dismiss
                .isDialog(true)// 是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        // The starting third wheel matches the preselected value, and isShowMax is set to agree so
        // that the first scroll away from the maximum restores the digits.
        if (firstPosition == tempIntegerMax) {
            tempPicker.setNPicker(options1Items,options2Items,options4Items);
            isShowMax = true;
        } else {
            tempPicker.setNPicker(options1Items,options2Items,options3Items);
            isShowMax = false;
        }
        // Must come after setNPicker because the positions index into the lists just set;
        // decimalPosition is both index and digit.
        tempPicker.setSelectOptions(selectedPosition, 0, decimalPosition);

        // Restyles the dialog as a full-width sheet at the bottom with a slide animation and 30%
        // dim; skipped if no dialog or window exists.
        Dialog mDialog = tempPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            tempPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰色
            }
        }
        tempPicker.show();
    }

    /**
     * Hours 0..99 and minutes 0..59, with a minimum of 5 minutes whenever hours are 0.
     */
    public void showCountDownPicker(Context context, int firstPosition, int secondPosition, CountDownPickerListener countDownPickerListener) {
        List options1Items = new ArrayList();
        List options2Items = new ArrayList();
        for (int i = 0; i <= 99; i++) {
            options1Items.add(i+"");
        }
        for (int i = 0; i <= 59; i++) {
            options2Items.add(i+"");
        }
        // Raises a too-short preset. For example, (0, 2) becomes (0, 5), while (1, 2) is kept.
        if (firstPosition == 0 && secondPosition < 5) {
            secondPosition = 5;
        }
        OnOptionsSelectListener mOptionsSelected = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                countDownPickerListener.countDownPickerDidSelect(options1, options2);
            }
        };
        countDownPicker = new OptionsPickerBuilder(context, mOptionsSelected)
            .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    // Snaps back during scrolling, so 0 hours with under 5 minutes can't stay
                    // selected; the third index is unused.
                    if (options1 == 0 && options2 < 5) {
                        countDownPicker.setSelectOptions(options1, 5, 0);
                    }
                }
            })
            .setSubmitText(context.getString(R.string.Confirm)).setCancelText(context.getString(R.string.base_cancel))
            .setTitleText(context.getString(R.string.Cooking_Temp)) // 标题
            .setSubCalSize(18) // 头部按钮文字大小
            .setTitleSize(22) // 标题文字大小
            .setTitleColor(context.getResources().getColor(R.color.text_color)) // 标题文字颜色
            .setSubmitColor(context.getResources().getColor(R.color.blue_color)) // 确定按钮文字颜色
            .setCancelColor(context.getResources().getColor(R.color.blue_color)) // 取消按钮文字颜色
            .setTitleBgColor(context.getResources().getColor(R.color.pickerView_bg)) // 标题栏背景颜色
            .setBgColor(context.getResources().getColor(R.color.pickerView_bg))// 滚轮背景颜色
            .setContentTextSize(20)
            .setDividerColor(context.getResources().getColor(R.color.pickerDividedColor))// 设置分割线的颜色
            .setTextColorCenter(context.getResources().getColor(R.color.pickerCenterTextColor))// 设置选中项的颜色
            .setLabels(context.getString(R.string.h), context.getString(R.string.m), "") // 设置选择的三级单位
            .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setCyclic(false, false, false)// 循环与否
            .setSelectOptions(1, 1, 0) // 设置默认选中项
            .setOutSideCancelable(false)// 点击外部dismiss
            .isDialog(true)// 是否显示为对话框样式
            .isRestoreItem(true)
            .build();
        // No third list is passed, so only the hour and minute wheels get items.
        countDownPicker.setNPicker(options1Items,options2Items,null);
        countDownPicker.setSelectOptions(firstPosition, secondPosition, 0);

        // Same bottom-sheet styling as the temperature picker.
        Dialog mDialog = countDownPicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            countDownPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰色
            }
        }
        countDownPicker.show();
    }

    /**
     * title is a string resource ID. Each hour and minute label is produced by formatting its
     * number with a resource pattern, so the row index stays equal to the value.
     */
    public void showTimePicker(Context context, int title, int currentHour, int currentMinute, TimePickerListener timePickerListener) {
        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();
        List<String> options3Items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            options1Items.add(String.format(context.getString(R.string.time_h), i));
        }
        for (int i = 0; i < 60; i++) {
            options3Items.add(String.format(context.getString(R.string.time_m), i));
        }
        // A one-item separator wheel; its index is always 0 and is dropped in the callback.
        options2Items.add(":");

        // currentHour and currentMinute are used directly as indexes, which works because both
        // lists start at 0.
        showPicker(
            context, title, options1Items, options2Items, options3Items, currentHour, 0, currentMinute,
            new PickerListener() {
                @Override
                public void pickerListenerDidSelect(int firstPosition, int secondPosition, int thirdPosition) {
                    timePickerListener.timepickerSelected(firstPosition, thirdPosition);
                }
            }
        );
    }

    /**
     * index selects a position in items; only the first wheel's index is passed on.
     */
    public void showSinglePicker(Context context, int title, List<String> items, int index, SinglePickerListener singlePickerListener) {
        List<String> count1 = new ArrayList<>();

        // With both extra lists null, showPicker builds this picker in non-dialog mode.
        showPicker(context, title, items, null, null, index, 0, 0, new PickerListener() {
            @Override
            public void pickerListenerDidSelect(int firstPosition, int secondPosition, int thirdPosition) {
                singlePickerListener.pickerListenerDidSelect(firstPosition);
            }
        }
    );
    }

    /**
     * Shared builder for the generic pickers. title is a string resource ID, and every position is
     * an index into its list.
     */
    public void showPicker(Context context, int title, List<String> options1Items, List<String> options2Items, List<String> options3Items, int firstPosition, int secondPosition, int thirdPosition, PickerListener pickerListener) {
        OnOptionsSelectListener mOptionsSelected = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstPosition, int secondPosition, int thirdPosition, View v) {
                pickerListener.pickerListenerDidSelect(firstPosition, secondPosition, thirdPosition);
            }
        };

        // Dialog style is used only when a second or third list is present, so a single-list
        // picker is not shown as a dialog.
        boolean isDialog = (options2Items != null || options3Items != null);
        picker = new OptionsPickerBuilder(context, mOptionsSelected)
            .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                // No-op listener: these pickers put no limits on scrolling.
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {}
            })
            .setSubmitText(context.getString(R.string.Confirm)).setCancelText(context.getString(R.string.base_cancel))
            .setTitleText(context.getString(title)) // 标题
            .setSubCalSize(18) // 头部按钮文字大小
            .setTitleSize(22) // 标题文字大小
            .setTitleColor(context.getResources().getColor(R.color.text_color)) // 标题文字颜色
            .setSubmitColor(context.getResources().getColor(R.color.blue_color)) // 确定按钮文字颜色
            .setCancelColor(context.getResources().getColor(R.color.blue_color)) // 取消按钮文字颜色
            .setTitleBgColor(context.getResources().getColor(R.color.pickerView_bg)) // 标题栏背景颜色
            .setBgColor(context.getResources().getColor(R.color.pickerView_bg))// 滚轮背景颜色
            .setContentTextSize(20)
            .setDividerColor(context.getResources().getColor(R.color.pickerDividedColor))// 设置分割线的颜色
            .setTextColorOut(context.getResources().getColor(R.color.text_color)) // 文字非选中颜色
            .setTextColorCenter(context.getResources().getColor(R.color.pickerCenterTextColor))// 设置选中项的颜色
            .setLabels("", "", "") // 设置选择的三级单位
            .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setCyclic(false, false, false)// 循环与否
            .setSelectOptions(0, 0, 0) // 设置默认选中项
            .setOutSideCancelable(false)// 点击外部dismiss
            .isDialog(isDialog)// 是否显示为对话框样式
            .isRestoreItem(true)
            .build();

        // Each list fills its own wheel and does not depend on what the other wheels have
        // selected.
        picker.setNPicker(options1Items, options2Items, options3Items);
        // Positions apply to the lists just set, so this call must follow setNPicker.
        picker.setSelectOptions(firstPosition, secondPosition, thirdPosition);

        // Null is checked here, so the bottom-sheet styling applies only when the picker actually
        // has a dialog.
        Dialog mDialog = picker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            picker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰色
            }
        }
        picker.show();
    }
}
