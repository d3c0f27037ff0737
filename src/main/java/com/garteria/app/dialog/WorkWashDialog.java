/*
 * Shows a non-cancelable dialog with a product name and a message. The layout is inflated and the
 * button wired once in the constructor. show sets the two texts and displays the dialog, and
 * pressing confirm dismisses it.
 */
package com.garteria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garteria.app.R;

public class WorkWashDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkWashDialog";

    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView txtMeaage;
    private TextView mTxtProcuctName;

    public WorkWashDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkWashDialog(Context context, int themeResId) {
        super(context, themeResId);

        initView(context);
        // Non-cancelable means the back key does nothing, so the confirm button's dismiss is the
        // way to close it.
        super.setCancelable(false);

        this.context = context;

        super.setContentView(view);
    }

    private void initView(Context context) {

        if (view == null) {
            // The null guard inflates only once per dialog, because initView is called only from
            // the constructor.
            view = LayoutInflater.from(context).inflate(R.layout.layout_wash_cooking, null);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            txtMeaage = view.findViewById(R.id.txt_message);
            mTxtProcuctName = view.findViewById(R.id.txt_alert_product_name);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    /**
     * Texts are written before super.show, so a dialog shown again on the same instance displays
     * the new strings.
     */
    public void show(String proName, String Message) {
        mTxtProcuctName.setText(proName);
        txtMeaage.setText(Message);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
