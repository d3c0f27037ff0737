/*
 * Shows a non-cancelable notice with a product name and a message, inflated from its own layout
 * once in the constructor. show writes the texts and displays the dialog, and the confirm button's
 * click dismisses it.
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
 * 工作完成提示框
 */
public class WorkFinishDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkFinishDialog";
    private View view;
    private Context context;

    private Button mBtnConfirmOk;
    private TextView txtMessage;
    private TextView mTxtProductName;

    public WorkFinishDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkFinishDialog(Context context, int themeResId) {
        super(context, themeResId);
        // view is null before this call; initView inflates it so setContentView can use it two
        // lines later.
        initView(context);
        super.setCancelable(false);
        this.context = context;
        super.setContentView(view);
    }

    private void initView(Context context) {

        // The null guard inflates the layout only on the first call, and initView is called only
        // from the constructor, so this happens once per dialog.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_finish_cooking, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            txtMessage = view.findViewById(R.id.txt_message);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    /**
     * The texts are set before super.show, so the dialog never appears still showing the previous
     * call's text.
     */
    public void show(String productName, String message, String detail) {
        mTxtProductName.setText(productName);
        txtMessage.setText(message);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
