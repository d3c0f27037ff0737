/*
 * Shows a non-cancelable alert with a product name and a message. Inflation and button wiring
 * happen once in the constructor, and setContentView then makes the inflated view the dialog body.
 * show updates the two texts and displays the dialog, and the confirm button closes it.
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
 * 最低水位提示框
 */
public class WorkMinWaterDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkMinWaterDialog";

    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView mTxtProductName;
    private TextView txtMessage;

    private RelativeLayout mRlDialogContent;

    public WorkMinWaterDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkMinWaterDialog(Context context, int themeResId) {
        super(context, themeResId);

        initView(context);
        // Once cancel is off, neither the back key nor a tap outside closes the dialog, so the
        // user has to press the confirm button.
        super.setCancelable(false);


        this.context = context;

        super.setContentView(view);

    }

    private void initView(Context context) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_waring_min_water, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            txtMessage = view.findViewById(R.id.txt_message);
            mRlDialogContent = view.findViewById(R.id.rl_dialog_content);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
        }
        // onClick does not check which view was clicked; that works because this button is the
        // only view given this listener.
        mBtnConfirmOk.setOnClickListener(this);

    }

    /**
     * Both strings go straight into setText, and super.show runs last so the new text is already
     * in place when the dialog appears.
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
