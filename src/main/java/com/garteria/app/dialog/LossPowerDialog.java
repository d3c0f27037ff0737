/*
 * Shows a non-cancelable alert with a product name and a message. The layout is inflated and the
 * confirm button wired once, in the constructor. Callers then call show with the two strings, and
 * a click on the button dismisses the dialog.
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
 * 停电提示框
 */
public class LossPowerDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = "LossPowerDialog";
    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView mTxtProductName;
    private TextView txtMessgae;

    public LossPowerDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public LossPowerDialog(Context context, int themeResId) {
        super(context, themeResId);

        // initView must come first because view stays null until it runs, and setContentView below
        // needs the inflated view.
        initView(context);
        // With cancel turned off, the back key cannot close the dialog, so the confirm button is
        // how the user leaves it.
        super.setCancelable(false);

        this.context = context;

        super.setContentView(view);
    }

    private void initView(Context context) {

        if (view == null) {
            // Inflated with no parent, so the view stays detached until setContentView makes it
            // the dialog's content.
            view = LayoutInflater.from(context).inflate(R.layout.layout_loss_power, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
            txtMessgae = view.findViewById(R.id.txt_message);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    public void show(String proName, String Message) {
        mTxtProductName.setText(proName);
        txtMessgae.setText(Message);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
