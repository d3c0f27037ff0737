/*
 * Registers a new e-mail account through the GizWifi SDK. onCreate binds the views, builds the
 * status-bar and password-eye listeners, then attaches them, in that order. A tap on the sign-in
 * button checks the e-mail and password on the device, shows a progress view and calls
 * registerUser. didRegisterUser hides the progress view again and either closes the screen or
 * shows the error for the returned code. The back icon and a successful registration both close
 * the screen through AppManager, where onCreate registered it.
 */
package com.garteria.app.user;

import android.os.Bundle;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.garteria.app.view.VisibleEditText;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

/**
 * 注册: e-mail account registration. On success the screen closes and the user logs in on the
 * login screen.
 */
public class UserSignInActivity extends UserBaseActivity implements IBaseListener, View.OnClickListener {

    private View mStatusView;
    private EditText mEdtEmail;
    private VisibleEditText mEdtPassword;
    private Button mBtnSignIn;
    private ImageView btnBack;
    /**
     * Starts true to match the open-eye drawable set in initView; each eye tap flips it after
     * switching the drawable.
     */
    private boolean isPwdHide = true;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private VisibleEditText.IRightButtonClickListener mRightButtonClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_signin);
        AppManager.getAppManager().addActivity(this);
        // The order matters: initListener builds the listeners that initEvent attaches to the
        // views bound in initView, so swapping them would attach nulls.
        initView();
        initListener();
        initEvent();
    }

    @Override
    public void initView() {
        mStatusView = bindView(R.id.status_bar);
        mEdtEmail = bindView(R.id.edt_sign_in_email);
        mEdtPassword = bindView(R.id.edt_sign_in_password);
        mBtnSignIn = bindView(R.id.btn_user_sign_in);
        btnBack = bindView(R.id.icon_back);
        mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_open));
    }

    @Override
    public void initListener() {
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mStatusView.getLayoutParams();
                // Sized after the first layout pass, so the placeholder view exists with its
                // layout params before they are changed.
                layoutParams.height = getStatusBarHeight(UserSignInActivity.this);
                mStatusView.requestLayout();
                // Removing itself makes the sizing run once; left attached, the listener would run
                // after every layout and request yet another layout each time.
                mStatusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        // The eye toggles between plain and hidden password text, as on the login screen.
        mRightButtonClickListener = new VisibleEditText.IRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                if (isPwdHide) {
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_closed));
                } else {
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_open));
                }
                isPwdHide = !isPwdHide;
                // Puts the cursor back at the end of the text after the switch, so typing carries
                // on from there.
                Selection.setSelection(mEdtPassword.getText(), mEdtPassword.getText().length());
            }
        };
    }

    @Override
    public void initEvent() {
        mBtnSignIn.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        mEdtPassword.setRightButtonClickListener(mRightButtonClickListener);
        mStatusView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the sign-in button get this listener, so every other click is the
        // sign-in button.
        if (view.getId() == R.id.icon_back) {
            AppManager.getAppManager().finishActivity();
            return;
        }
        // The password is read as typed, so any spaces count toward its length.
        String email = getCommonText(mEdtEmail);
        String password = mEdtPassword.getText().toString();
        if (checkNull(email)) {
            showToast(R.string.toast_name_empet);
            return;
        }
        if (!checkEmail(email)) {
            showToast(R.string.toast_register_type_wrong);
            return;
        }
        // The bounds are inclusive: 6 and 16 characters pass, while 5 or 17 show the length toast.
        if (password.length() < 6 || password.length() > 16) {
            showToast(R.string.toast_register_length_wrong);
            return;
        }
        showLoadingProgreesView(R.string.Registering_please_wait);
        // The result comes back asynchronously in didRegisterUser.
        GizWifiSDK.sharedInstance().registerUser(email, password, null, GizUserAccountType.GizUserEmail);
    }

    @Override
    protected void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
        super.didRegisterUser(result, uid, token);
        // Runs for every result, so the progress view shown in onClick is always hidden here.
        hideLodingProgreesView();
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            showToast(R.string.Registered_Successfully);
            // On success the screen is closed the same way as with the back icon.
            AppManager.getAppManager().finishActivity();
        } else {
            // On failure the screen stays open with its inputs, so the user can correct them and
            // try again.
            showToast(ErrorStrUnit.getToastError(result, this));
        }
    }
}
