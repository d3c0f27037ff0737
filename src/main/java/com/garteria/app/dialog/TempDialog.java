/*
 * Shows a non-cancelable warning that a named product is not working and should be checked for
 * blockages. The constructor inflates the layout and wires the confirm button. show fills both
 * text views from the single name before displaying the dialog, and pressing the button dismisses
 * it.
 */
package com.garteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garteria.app.R;

/**
 * 温度异常提示框
 */
public class TempDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "TempDialog";
    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView mTxtProductName;
    private TextView mTxtWorkTime;

    public TempDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public TempDialog(Context context, int themeResId) {
        super(context, themeResId);

        // view is filled only by initView, so this call has to stay ahead of setContentView.
        initView(context);
        super.setCancelable(false);

        this.context = context;

        super.setContentView(view);
    }

    private void initView(Context context) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_temp_dialog, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
            mTxtWorkTime = view.findViewById(R.id.txt_left_6_hour_work_time);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    public void show(String proName) {
        mTxtProductName.setText(proName);
        // The whole sentence is built from proName: "Kettle" gives "Kettle is not working
        // properly, please check for blockages", and a null name prints as "null".
        mTxtWorkTime.setText(proName + " is not working properly, please check for blockages");
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
