/*
 * Shows a non-cancelable alert with three texts: a product name, a message and a separate detail
 * line. The constructor inflates the layout, looks up its views, wires the confirm button and
 * installs the view as the dialog content. show writes all three texts and then displays the
 * dialog, and clicking confirm dismisses it.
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

public class WorkWaterHateDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "WorkWaterHateDialog";
    private Context context;
    private View view;

    private Button mBtnConfirmOk;
    private TextView mTxtWorkTime;
    private RelativeLayout mRlDialogContent;

    private TextView mTxtProductName;
    private TextView txtMessage;
    private TextView txtDetail;

    public WorkWaterHateDialog(Context context) {
        this(context, R.style.customDialog);
    }


    public WorkWaterHateDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Has to run before setContentView below, since view is only assigned inside initView.
        initView(context);

        this.context = context;
        // Turning cancel off blocks the back key, leaving the confirm button as the user's way to
        // close the dialog.
        super.setCancelable(false);
        super.setContentView(view);

    }

    private void initView(Context context) {

        if (view == null) {
            // Inflated with no parent, so the view is unattached until setContentView makes it the
            // whole dialog body.
            view = LayoutInflater.from(context).inflate(R.layout.layout_water_hated, null);
            txtMessage = view.findViewById(R.id.txt_message);
            mBtnConfirmOk = view.findViewById(R.id.btn_confirm_left_time);
            mTxtWorkTime = view.findViewById(R.id.txt_left_6_hour_work_time);
            mRlDialogContent = view.findViewById(R.id.rl_dialog_content);
            mTxtProductName = view.findViewById(R.id.txt_alert_product_name);
            txtDetail = view.findViewById(R.id.txt_detail);
        }
        mBtnConfirmOk.setOnClickListener(this);
    }

    /**
     * The two-text dialogs have no detail line; here the third string goes to its own view, and
     * all three are set before super.show so none shows stale text.
     */
    public void show(String productName, String message, String detail) {
        mTxtProductName.setText(productName);
        txtMessage.setText(message);
        txtDetail.setText(detail);
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
