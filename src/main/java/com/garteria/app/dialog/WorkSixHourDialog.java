/*
 * Shows a non-cancelable alert made of a product name and a message. The constructor inflates the
 * layout, looks up its views, wires the confirm button and sets the inflated view as content. show
 * fills in both texts and then displays the dialog, and a button click dismisses it.
 */
package com.garteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteria.app.R;

/**
 * 连续工作6小时提示框
 */
public class WorkSixHourDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkSixHourDialog";
    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private RelativeLayout mRlDialogContent;
    private TextView mTxtProductName;
    private TextView txtMessage;

    public WorkSixHourDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkSixHourDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Must run before setContentView, because view is null until initView inflates it.
        initView(context);
        super.setCancelable(false);

        this.context = context;

        super.setContentView(view);
    }

    private void initView(Context context) {
        if (view == null) {
            // No parent is given here, so the view is not attached anywhere until setContentView
            // below takes it.
            view = LayoutInflater.from(context).inflate(R.layout.layout_left_six_hour, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            mRlDialogContent = view.findViewById(R.id.rl_dialog_content);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
            txtMessage = view.findViewById(R.id.txt_message);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    /**
     * Reusable on one instance: each call overwrites the product name and message before
     * super.show displays the dialog again.
     */
    public void show(String proName, String Message) {
        mTxtProductName.setText(proName);
        txtMessage.setText(Message);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
