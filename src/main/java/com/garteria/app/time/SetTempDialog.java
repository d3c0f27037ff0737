/*
 * Shows a modal dialog where the user types a target temperature in Celsius or Fahrenheit and
 * reports it to a listener as tenths of a degree. The constructor fixes the allowed range and then
 * builds the view once. On each edit, a text watcher parses the field again and enables the
 * confirm button only while the value lies inside the range. Confirm, the keyboard's Done action
 * and cancel all end in dismiss, which hides the soft keyboard before closing. The last parsed
 * value is kept in temp, and the watcher and both confirm paths overwrite it.
 */
package com.garteria.app.time;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garteria.app.R;

/**
 * The constructor calls setCancelable(false), so back presses and outside touches cannot close
 * this dialog. Only the two buttons or a valid Done action end it.
 */
@SuppressLint("StaticFieldLeak")
public class SetTempDialog extends Dialog implements View.OnClickListener {
    private EditText editText;
    private Button confirmBtn;
    private TextView hintTextView;

    /**
     * Holds the last value parsed from the field. Every path that reads it parses the text again
     * first.
     */
    private float temp;
    private int minTemp;
    private int maxTemp;
    private boolean isCanInputDecimal = false;
    private boolean isNeedListentKeyBoard;
    private OnClickBtnListener onClickBtnListener;

    private View view = null;
    private boolean isCe;

    public interface OnClickBtnListener {
        void onClickConfirmBtn(Integer setTemp);

        void onClickCancel();
    }

    public SetTempDialog(Activity content, boolean isCe) {
        super(content, R.style.Dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.isCe = isCe;
        setCancelable(false);

        // Both ranges cover the same span, because 5 °C is 41 °F and 95 °C is 203 °F. They must be
        // set before the view is built, because initView writes them into the hint.
        if (isCe) {
            minTemp = 5;
            maxTemp = 95;
        } else {
            minTemp = 41;
            maxTemp = 203;
        }
        isCanInputDecimal = true;
        // isCanInputDecimal is set just above this call because initView reads it only once, while
        // building the view, so the field always accepts a decimal point.
        onCreateView(content);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // 显示
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onCreateView(Context context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_set_temp, null);
            initView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyboard request is posted to run 100 ms later instead of inside onStart, so it
        // happens after the dialog's start work has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput(editText);
            }
        }, 100);
    }

    private void initView(View view) {
        hintTextView = view.findViewById(R.id.hintTextView);
        hintTextView.setText(String.format("%d~%d", minTemp, maxTemp));

        editText = view.findViewById(R.id.editText);
        editText.setHint(String.format("%d~%d", minTemp, maxTemp));
        if (isCanInputDecimal) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        TextView unitTextView = view.findViewById(R.id.unitTextView);
        unitTextView.setText(isCe ? "℃" : "℉");

        confirmBtn = view.findViewById(R.id.confirm_button);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setText(R.string.Confirm);

        Button cancel_button = view.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(this);

        // Allows at most five characters, which fits an entry such as 203.5.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables the confirm button and leaves the hint unchanged.
                if (editText.getText().toString().length() == 0) {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.radius_dialog_btn_enable_shape);
                    return;
                }
                String getTxt = editText.getText().toString();

                // A lone point cannot be parsed. Clearing it fires this watcher again with an
                // empty field, and that pass disables confirm.
                if (getTxt.equals(".")) {
                    editText.setText("");
                    return;
                }

                // A trailing point is stripped before parsing, so "37." is read as 37. Any other
                // text is parsed as typed, so "37.5" gives 37.5.
                String setTempStr = getTxt.endsWith(".") ? getTxt.replace(".", "") : getTxt;
                temp = Float.parseFloat(setTempStr);

                // Both bounds are inclusive. In Celsius, 5 and 95 enable confirm, while 4.9 and
                // 95.1 do not.
                if (temp >= minTemp && temp <= maxTemp) {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundResource(R.drawable.radius_dialog_btn_shape);
                } else {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.radius_dialog_btn_enable_shape);
                }

                hintTextView.setVisibility(editText.getText().toString().length() <= 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Done does nothing while confirm is disabled, so an empty or out-of-range
                        // entry keeps the dialog open.
                        if (!confirmBtn.isEnabled()) {
                            break;
                        }
                        String getTxt = editText.getText().toString();
                        String setTempStr = getTxt.endsWith(".") ? getTxt.replace(".", "") : getTxt;
                        temp = Float.parseFloat(setTempStr);
                        if (temp >= minTemp && temp <= maxTemp && onClickBtnListener != null) {
                            // Tenths as the confirm button gives them: 0.03 absorbs float error.
                            onClickBtnListener.onClickConfirmBtn((int) ((temp + 0.03) * 10));
                            // On this path the dialog closes only after a listener has been
                            // notified. Without a listener, Done leaves it open.
                            dismiss();
                        }
                        break;
                    default:
                        break;
                }
                return true;// 仍要键盘回车事件已处理，true：不会回车
            }
        });
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while the window still has the decor view token that
        // closeBoard uses.
        closeBoard();
        super.dismiss();
    }

    public void closeBoard() {
        // 关闭软件盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard from this dialog's window; it never opens it. The call is only made
        // when the input method reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // Confirm parses the field again instead of reusing temp. The text watcher keeps
                // the button disabled while the field is empty or out of range.
                if (onClickBtnListener != null) {
                    String getTxt = editText.getText().toString();
                    String setTempStr = getTxt.endsWith(".") ? getTxt.replace(".", "") : getTxt;
                    temp = Float.parseFloat(setTempStr);

                    // For example, 37.5 becomes (37.5 + 0.03) * 10 = 375.3, which truncates to
                    // 375. The upper bound 203 gives 2030.
                    onClickBtnListener.onClickConfirmBtn((int) ((temp + 0.03) * 10));
                }
                // Unlike the Done action, this path closes the dialog even when no listener is
                // set.
                dismiss();
                break;
            case R.id.cancel_button:
                Log.d("onClickBtnListener", "onClickBtnListener");
                if (onClickBtnListener != null) {
                    // Cancel reports nothing about the entered text.
                    onClickBtnListener.onClickCancel();
                }
                dismiss();
                break;
        }
    }
}
