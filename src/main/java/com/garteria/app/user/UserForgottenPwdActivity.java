/*
 * Collects an email address, checks it, and asks GizWifiSDK to reset the password for that email
 * account, then shows the result in a system alert dialog. onCreate runs initView, initListener,
 * initEvent: initListener needs the field bound in initView, and initEvent registers the layout
 * listener created in initListener. onClick validates the address, shows a loading view and sends
 * the request. The didChangeUserPassword override hides the loading view and shows either an error
 * or a success dialog; confirming success closes the screen through AppManager.
 */
package com.garteria.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.UserBaseActivity;
import com.garteria.app.listener.AfterTextChangeListener;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

/**
 * 忘记密码
 */

public class UserForgottenPwdActivity extends UserBaseActivity implements IBaseListener, View.OnClickListener {

    private View mStatusView;
    private EditText mEdtEmail;
    private Button mBtnSendCode;
    private TextWatcher mEdtEmailWatcher;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reset_pwd);
        AppManager.getAppManager().addActivity(this);
        initView();
        initListener();
        initEvent();
    }

    @Override
    public void initView() {
        mStatusView = bindView(R.id.status_bar);
        mEdtEmail = bindView(R.id.edt_forgotten_pwd);
        mBtnSendCode = bindView(R.id.btn_reset_pwd);
        btnBack = bindView(R.id.icon_back);
    }

    @Override
    public void initEvent() {
        mBtnSendCode.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Sizes the status-bar spacer on the first layout, then removes itself.
        mStatusView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void initListener() {
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mStatusView.getLayoutParams();
                layoutParams.height = getStatusBarHeight(UserForgottenPwdActivity.this);
                mStatusView.requestLayout();
                mStatusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        // Strips line breaks typed or pasted into the field. setText fires this watcher again with
        // the cleaned text, which has no breaks, so it settles after one extra pass.
        mEdtEmailWatcher = new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                if (email.indexOf("\r") >= 0 || email.indexOf("\n") >= 0) {
                    mEdtEmail.setText(email.replace("\r", "").replace("\n", ""));
                    if (email.indexOf("\n") >= 0) {
                        mEdtEmail.endBatchEdit();
                    }
                }
            }
        };
        mEdtEmail.addTextChangedListener(mEdtEmailWatcher);
    }

    @Override
    public void onClick(View view) {
        // The back icon is checked before validation, so it works even while the field is empty.
        if (view.getId() == R.id.icon_back) {
            AppManager.getAppManager().finishActivity();
            return;
        }
        // Checks for empty first, then email format; each failure shows a toast and returns before
        // any SDK call.
        if (checkNull(getCommonText(mEdtEmail))) {
            showToast(R.string.toast_name_empet);
            return;
        }
        if (!checkEmail(getCommonText(mEdtEmail))) {
            showToast(R.string.toast_register_type_wrong);
            return;
        }
        // The loading view stays up until didChangeUserPassword hides it.
        showLoadingProgreesView(R.string.Sending_please_wait);
        // Only the email and the email account type are supplied; the two other arguments are
        // passed as null.
        GizWifiSDK.sharedInstance().resetPassword(
                getCommonText(mEdtEmail), null, null, GizUserAccountType.GizUserEmail);
    }

    /**
     * Handles the reset result and hides the loading view first, whatever the outcome.
     */
    @Override
    protected void didChangeUserPassword(GizWifiErrorCode result) {
        super.didChangeUserPassword(result);
        hideLodingProgreesView();
        if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            String errorStr = ErrorStrUnit.getToastError(result, this);
            // A null error text means no dialog at all; the user stays on this screen with the
            // loading view gone.
            if (null == errorStr) {
                return;
            }
            new android.app.AlertDialog.Builder(this).setMessage(errorStr)
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton((String) getText(R.string.base_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
        } else {
            // On success, confirming the dialog closes this screen; the error dialog's confirm
            // only closes the dialog.
            new android.app.AlertDialog.Builder(this).setMessage(getString(R.string.reset_dialog))
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton((String) getText(R.string.base_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppManager.getAppManager().finishActivity();
                        }
                    }).create().show();
        }
    }

}
