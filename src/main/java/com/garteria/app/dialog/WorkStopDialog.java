/*
 * Shows a non-cancelable dialog with a product name and a message, built once in the constructor
 * from its own layout. Calling show sets both texts and displays it, and the confirm button
 * dismisses it.
 */
package com.garteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garteria.app.R;

public class WorkStopDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkStopDialog";
    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView mTxtProductName;
    private TextView txtMeaage;

    public WorkStopDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkStopDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Inflation comes first so that view is no longer null when setContentView is called.
        initView(context);
        super.setCancelable(false);

        this.context = context;

        super.setContentView(view);
    }

    private void initView(Context context) {

        // Inflated without a parent; setContentView later attaches this view as the dialog
        // content.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_stop_cooking, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
            txtMeaage = view.findViewById(R.id.txt_message);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    public void show(String proName, String Message) {
        mTxtProductName.setText(proName);
        txtMeaage.setText(Message);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
