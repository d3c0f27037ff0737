/*
 * Runs the login screen. It fills the email and password fields from saved preferences, checks
 * them as they change, and starts an account login or an anonymous login through the GizWifiSDK
 * singleton. Login requests go through baseHandler messages, which also queue a ten second TIMEOUT
 * that hides the progress view if no answer comes. The SDK answer arrives in didUserLogin, which
 * saves uid and token, updates the remember-password entries and calls gotoYjMainActivity to bind
 * the push registration ID and open YjMainActivity. The login, register, reset-password and skip
 * buttons do nothing but shake the agreement text until isAgree is true.
 */
package com.garteria.app.user;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.garteria.app.AppManager;
import com.garteria.app.MyApplication;
import com.garteria.app.R;
import com.garteria.app.YjMainActivity;
import com.garteria.app.base.ErrorStrUnit;
import com.garteria.app.base.IBaseListener;
import com.garteria.app.base.UserBaseActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.entity.User;
import com.garteria.app.guide.dialog.PolicyDialog;
import com.garteria.app.listener.AfterTextChangeListener;
import com.garteria.app.user.mvp.IUserLoginView;
import com.garteria.app.user.mvp.presenter.UserLoginPresenter;
import com.garteria.app.util.Logger;
import com.garteria.app.view.VisibleEditText;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizPushType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.ljh.softkeyboardlistener.SoftKeyBoardListener;

import java.util.Timer;
import java.util.TimerTask;

public class UserLoginActivity extends UserBaseActivity implements IBaseListener, View.OnClickListener, IUserLoginView {

    public static final String TAG = UserLoginActivity.class.getSimpleName();
    private SharedPreferences userSpf;
    private TextWatcher mEdtPasswordWatcher;
    private TextWatcher mEdtEmailWatcher;
    private Button mBtnLogin;
    private EditText mEdtEmail;
    private VisibleEditText mEdtPassword;

    private Button btn_regest;
    private Button btn_forgetPwd;
    private ImageView icon_check_box;
    private ImageButton checkBoxImgBtn;
    private TextView protocolTextView;
    /**
     * Whether the agreement box is ticked. It starts from the "Agree" entry of the "User"
     * preferences, or is forced to true when the language string is not "cn".
     */
    private Boolean isAgree;

    private Button skipLoginBtn;


    private boolean isPwdHide = true;
    /**
     * Static, so it is shared by every instance; it is true only during the two seconds after a
     * first back press, when a second press exits.
     */
    private static Boolean isExit = false;

    private VisibleEditText.IRightButtonClickListener mRightButtonClickListener;

    /**
     * Starts true, so presenter callbacks that arrive before the first onResume or after onStop
     * are ignored.
     */
    private boolean isDestroy = true;
    /**
     * Keeps checkNeedShowPolicy from opening a second dialog while one is already showing.
     */
    private boolean isShowPolicy = false;
    private UserLoginPresenter mPresenter;
    private Button btn_remark;
    /**
     * Remember-password state; setRemark keeps icon_check_box in step with it, and initEvent only
     * sends AUTO_LOGIN when it is true.
     */
    private boolean isRemark = true;
    /**
     * Allows at most one AUTO_LOGIN per activity instance, whether initEvent or didNotifyEvent
     * sends it.
     */
    private boolean hasAutoLogin = false;

    /**
     * Message codes are handler_key ordinals, and every branch touches views, so messages are
     * handled on the thread that created the activity.
     */
    private Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // msg.what is used as an index into values(), so every message sent here must carry a
            // handler_key ordinal; any other value would throw ArrayIndexOutOfBoundsException.
            handler_key key = handler_key.values()[msg.what];
            switch (key) {
                // Reached only if didUserLogin has not removed the timeout within ten seconds of
                // the request; it only hides the spinner.
                case TIMEOUT:
                    hideLodingProgreesView();
                    break;

                case LOGIN:
                    // Only emptiness is checked here; onClick runs the email format checks before
                    // it sends LOGIN.
                    if (!mEdtEmail.getText().toString().isEmpty() && !mEdtPassword.getText().toString().isEmpty()) {
                        // Removing the old timeout first keeps a single pending one, so a repeated
                        // attempt gets a fresh 10000 ms window and is not cut short by an earlier
                        // timer.
                        baseHandler.removeMessages(handler_key.TIMEOUT.ordinal());
                        baseHandler.sendEmptyMessageDelayed(handler_key.TIMEOUT.ordinal(), 1000 * 10);
                        showLoadingProgreesView(R.string.loghing_in);
                        // The email is trimmed but the password is sent exactly as typed, spaces
                        // included.
                        GizWifiSDK.sharedInstance().userLogin(mEdtEmail.getText().toString().trim(), mEdtPassword.getText().toString());
                    }
                    break;
                case AUTO_LOGIN:

                    // Uses the stored credentials, not the field contents; when remember was off,
                    // PassWord was stored as "", so this branch does nothing.
                    if (!spf.getString("UserName", "").equals("") && !spf.getString("PassWord", "").equals("")) {
                        baseHandler.removeMessages(handler_key.TIMEOUT.ordinal());
                        baseHandler.sendEmptyMessageDelayed(handler_key.TIMEOUT.ordinal(), 1000 * 10);
                        showLoadingProgreesView(R.string.loghing_in);
                        GizWifiSDK.sharedInstance().userLogin(spf.getString("UserName", ""), spf.getString("PassWord", ""));
                    }
                    break;
                case DELAY_LOGIN:
                    // Replays a tap on the login button, so the agreement and field checks run
                    // again.
                    onClick(mBtnLogin);
                    break;
                case THIRD_LOGIN:

                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Senders pass ordinal() and the handler indexes values(), so the two stay matched only while
     * every sender uses ordinal().
     */
    public enum handler_key {
        TIMEOUT, LOGIN, AUTO_LOGIN, DELAY_LOGIN, THIRD_LOGIN
    }


    @Override
    public void getUserInfo(String uid) {
        mPresenter.getUserInfo(uid);
    }

    @Override
    public void handleUserInfo(User user) {
        // Skipped while the activity is stopped or not yet resumed.
        if (isDestroy) {
            return;
        }

        if (null == user) {
            showToast(R.string.toast_login_failed);
        } else {
            // Starts JPush with debug output off; gotoYjMainActivity does the same.
            JPushInterface.setDebugMode(false);
            JPushInterface.init(getApplicationContext());
            showToast(R.string.toast_login_successful);

        }
    }

    @Override
    public void handleError(String errMsg) {
        if (isDestroy) {
            return;
        }
        hideLodingProgreesView();
        // An empty message only hides the spinner, with no toast.
        if (!TextUtils.isEmpty(errMsg)) {
            showToast(errMsg);
        }
    }

    @Override
    public void hideDialg() {
        if (isDestroy) {
            return;
        }
        hideLodingProgreesView();
    }

    @Override
    public void saveUser(String password) {
        User user = new User();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView binds the views that the next two calls use, and initEvent registers the
        // watchers and right-button listener that initListener creates, so this order is required;
        // initEvent may start auto login or jump straight to the main screen.
        setContentView(R.layout.activity_user_login);
        AppManager.getAppManager().addActivity(this);


        initView();
        initListener();
        initEvent();

    }

    /**
     * Builds the text "Accept User Protocol and Privacy Policy." and makes the two document names
     * into separate clickable links.
     */
    private void initProtocolTextView() {

        String acceptStr = getString(R.string.Accept);
        String userProtocolStr = getString(R.string.User_Protocol);
        String andStr = getString(R.string.and);
        String privacyPolicyStr = getString(R.string.Privacy_Policy);
        // The single spaces and the closing period are part of the offset arithmetic in both
        // setSpan calls, so changing this layout means changing those ranges too.
        SpannableString sp = new SpannableString(  acceptStr + " " + userProtocolStr + " " + andStr + " " +  privacyPolicyStr + ".");

        // First span: from the end of acceptStr plus one space to the end of userProtocolStr. With
        // "Accept" (6 chars) and "User Protocol" (13) it covers characters 7 to 20, end excluded.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLoginActivity.this, PolicyManualActivity.class);
                // true here and false in the second span, matching the agreement and policy
                // buttons of PolicyDialog.
                intent.putExtra("user_agreement", true);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.btn_color));
                ds.setUnderlineText(true);
            }
        }, (  acceptStr + " ").length(), (acceptStr + " " + userProtocolStr).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second span: from after "and " to the end of privacyPolicyStr, leaving the period out.
        // With the lengths above plus "and" (3) and "Privacy Policy" (14) it covers 25 to 39.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLoginActivity.this, PolicyManualActivity.class);
                intent.putExtra("user_agreement", false);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.btn_color));
                ds.setUnderlineText(true);
            }
        }, (acceptStr + " " + userProtocolStr + " " + andStr + " ").length(), (acceptStr + " " + userProtocolStr + " " + andStr + " " +  privacyPolicyStr ).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolTextView.setText(sp);
        // Without LinkMovementMethod the ClickableSpans would draw but not respond to taps.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    protected void checkNeedShowPolicy() {
        Context context = MyApplication.getContext();
        SharedPreferences configSpf = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Shows the dialog while the "Policy" flag in the "config" preferences is false; only the
        // confirm button sets it.
        if (!configSpf.getBoolean("Policy", false) && !isShowPolicy) {
            isShowPolicy = true;


            new PolicyDialog(this, new PolicyDialog.OnClickBtnListener() {
                @Override
                public void onClickedConfirmBtn() {
                    configSpf.edit().putBoolean("Policy", true).apply();
                    isShowPolicy = false;

                }

                @Override
                public void onClickedPolicyBtn() {
                    Intent intent = new Intent(UserLoginActivity.this, PolicyManualActivity.class);
                    intent.putExtra("user_agreement", false);
                    startActivity(intent);

                }

                @Override
                public void onClickedAgreementBtn() {
                    Intent intent = new Intent(UserLoginActivity.this, PolicyManualActivity.class);
                    intent.putExtra("user_agreement", true);
                    startActivity(intent);
                }

                @Override
                public void onClickedCancelBtn() {
                    // Declining the policy closes the whole app.
                    MyApplication.exitApp();
                    isShowPolicy = false;
                }
            }).show();
        }
    }

    private void gotoPolicyManualActivity() {
        // Opens the manual with no user_agreement extra.
        Intent intent = new Intent(this, PolicyManualActivity.class);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen active so presenter callbacks are handled again.
        isDestroy = false;
        // remember defaults to true. With remember off, UserName is kept but PassWord is "", so
        // the second test fails too and the fields are not refilled.
        if (spf.getBoolean("remember", true) || (spf.getString("UserName", "").length() > 1 && spf.getString("PassWord", "").length() > 1)) {
            mEdtEmail.setText(spf.getString("UserName", ""));
            // setText fires the watchers registered in initEvent, so checkEnterText updates the
            // login button for the restored values.
            mEdtPassword.setText(spf.getString("PassWord", ""));

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isDestroy = true;
    }

    @Override
    public void initView() {
        // The presenter is given this activity as its view.
        mPresenter = new UserLoginPresenter(this);
        mBtnLogin = bindView(R.id.btn_user_login);

        mEdtEmail = bindView(R.id.edt_login_email);


        skipLoginBtn = bindView(R.id.skipLoginBtn);

        mEdtPassword = bindView(R.id.edt_login_password);
        btn_regest = bindView(R.id.btn_regest);
        btn_forgetPwd = bindView(R.id.btn_forgetPwd);

        icon_check_box = bindView(R.id.icon_check_box);

        btn_remark = bindView(R.id.btn_remark);
        btn_remark.setText(getString(R.string.Remember_password));
        btn_forgetPwd.setText(Html.fromHtml("<u>" + getString(R.string.Reset_Password) + "</u>"));
        checkBoxImgBtn = bindView(R.id.checkboxImgBtn);
        // Sends the agreement image button into the shared onClick switch.
        checkBoxImgBtn.setOnClickListener(this::onClick);

        protocolTextView = bindView(R.id.protocol_text_view);
        initProtocolTextView();
        Context context = MyApplication.getContext();
        userSpf = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        isAgree = userSpf.getBoolean("Agree", false);
        // For any language other than "cn" the agreement UI is hidden and agreement is treated as
        // given.
        if (!getString(R.string.language).equals("cn")) {
            checkBoxImgBtn.setVisibility(View.GONE);
            protocolTextView.setVisibility(View.GONE);
            isAgree = true;
        }

        refreshCheckBox();

    }

    private void refreshCheckBox() {

        // Mirrors isAgree; the agreement button case calls it after every toggle.
        if (isAgree) {
            checkBoxImgBtn.setImageResource(R.drawable.check_box_selected);
        } else {

            checkBoxImgBtn.setImageResource(R.drawable.check_box_normal);
        }
    }

    /**
     * 获取版本名称
     */
    public String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void initEvent() {
        // All of these buttons are handled by the onClick switch below.
        mBtnLogin.setOnClickListener(this);
        btn_remark.setOnClickListener(this);
        btn_forgetPwd.setOnClickListener(this);
        btn_regest.setOnClickListener(this);
        skipLoginBtn.setOnClickListener(this);
        mEdtPassword.addTextChangedListener(mEdtPasswordWatcher);
        mEdtEmail.addTextChangedListener(mEdtEmailWatcher);
        // The text cursors are shown only while the soft keyboard is open.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mEdtEmail.setCursorVisible(true);
                mEdtPassword.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {

                mEdtEmail.setCursorVisible(false);
                mEdtPassword.setCursorVisible(false);


            }
        });
        mEdtPassword.setRightButtonClickListener(mRightButtonClickListener);
        // Restores the remember flag, defaulting to true.
        setRemark(spf.getBoolean("remember", true));
        // With no token or uid in DataManager it tries one auto login when remember is on;
        // otherwise it goes straight to the main screen with the token it already has.
        if (DataManager.getInstance().getToken().isEmpty() || DataManager.getInstance().getUid().isEmpty()) {
            if (isRemark && !hasAutoLogin) {
                hasAutoLogin = true;
                // A delay of 0 still queues the message, so it runs after the current main-thread
                // work, including the rest of onCreate.
                baseHandler.sendEmptyMessageDelayed(handler_key.AUTO_LOGIN.ordinal(), 0);

            }
        } else {

            gotoYjMainActivity( DataManager.getInstance().getToken() );
        }
    }

    @Override
    public void initListener() {
        icon_check_box.setOnClickListener(this);
        // Both watchers remove CR and LF, so pasted "abc123\n" becomes "abc123". The setText call
        // fires the watcher again with clean text, which stops the repeat.
        mEdtPasswordWatcher = new AfterTextChangeListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.contains("\r") || content.contains("\n")) {
                    mEdtPassword.setText(content.replace("\r", "").replace("\n", ""));
                }

                checkEnterText();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }
        };
        mEdtEmailWatcher = new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.contains("\r") || content.contains("\n")) {
                    mEdtEmail.setText(content.replace("\r", "").replace("\n", ""));
                    // A newline in the email, such as from the Enter key, also moves focus to the
                    // password field.
                    if (content.contains("\n")) {
                        mEdtPassword.requestFocus();

                    }
                }

                checkEnterText();
            }
        };

        mRightButtonClickListener = new VisibleEditText.IRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                // isPwdHide true means the text is masked; the tap shows it as plain text with the
                // closed-eye icon, and the next tap masks it again.
                if (isPwdHide) {
                    mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_closed));

                } else {
                    mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_open));

                }
                isPwdHide = !isPwdHide;
                mEdtPassword.postInvalidate();
                // Puts the cursor back at the end of the text after the display mode changes.
                Spannable spanText = mEdtPassword.getText();
                if (spanText instanceof Spannable) {
                    Selection.setSelection(spanText, spanText.length());
                }
            }
        };
    }

    /**
     * Selected means the input is not valid: the email fails checkEmail or the password length is
     * outside 6 to 16. A 5-character password leaves the button selected.
     */
    private void checkEnterText() {

        if (mEdtPassword.getText().length() > 0) {
            mEdtPassword.setRightDrawable(getResources().getDrawable(R.drawable.login_eye_open));

        }
        if (checkEmail(mEdtEmail.getText().toString().trim())) {
            if (mEdtPassword.getText().toString().length() >= 6 && mEdtPassword.getText().toString().length() <= 16) {

                mBtnLogin.setSelected(false);
            } else {
                mBtnLogin.setSelected(true);

            }

        } else {
            mBtnLogin.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_user_login:
                // Without agreement the tap only shakes the agreement text.
                if (!isAgree) {
                    downAnimProtocolTextView();
                    return;
                }
                // Cancels any queued DELAY_LOGIN so it cannot fire a second click.
                baseHandler.removeMessages(handler_key.DELAY_LOGIN.ordinal());
                // Checks run in order (empty email, empty password, email format), and only the
                // first failure is toasted.
                if (TextUtils.isEmpty(mEdtEmail.getText().toString().trim())) {
                    showToast(R.string.toast_name_wrong);
                } else if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    showToast(R.string.toast_psw_wrong);
                } else if (!checkEmail(getCommonText(mEdtEmail))) {
                    showToast(R.string.toast_register_type_wrong);
                } else {
                    // Stores the trimmed email in DataManager as the LOGIN message is queued; the
                    // handler checks the fields again before calling the SDK.
                    baseHandler.sendEmptyMessage(handler_key.LOGIN.ordinal());
                    DataManager.getInstance().setUserName(mEdtEmail.getText().toString().trim());
                }
                break;
            case R.id.btn_remark:
                // The remember button and the icon both toggle and save the same setting right
                // away.
                setRemark(!isRemark);
                spf.edit().putBoolean("remember", isRemark).apply();
                break;

            case R.id.icon_check_box:
                setRemark(!isRemark);
                spf.edit().putBoolean("remember", isRemark).apply();
                break;
            case R.id.btn_forgetPwd:
                if (!isAgree) {
                    downAnimProtocolTextView();
                    return;
                }
                Intent forgotten_pwd_intent = new Intent(this, UserForgottenPwdActivity.class);
                startActivity(forgotten_pwd_intent);
                break;
            case R.id.btn_regest:
                if (!isAgree) {
                    downAnimProtocolTextView();
                    return;
                }
                Intent signin_intent = new Intent(this, UserSignInActivity.class);
                startActivity(signin_intent);

                break;
            case R.id.checkboxImgBtn:
                isAgree = !isAgree;
                // commit writes synchronously, unlike the apply calls used elsewhere.
                spf.edit().putBoolean("Agree", isAgree).commit();
                refreshCheckBox();

                break;
            case R.id.skipLoginBtn:
                if (!isAgree) {
                    downAnimProtocolTextView();
                    return;
                }
                // The anonymous path clears the stored user name and uses the same spinner and ten
                // second timeout as LOGIN.
                DataManager.getInstance().setUserName("");
                baseHandler.removeMessages(handler_key.TIMEOUT.ordinal());
                baseHandler.sendEmptyMessageDelayed(handler_key.TIMEOUT.ordinal(), 1000 * 10);
                showLoadingProgreesView(R.string.loghing_in);
                GizWifiSDK.sharedInstance().userLoginAnonymous();
                break;
        }
    }

    /**
     * Shakes the agreement text through keyframes 0, 20, -20, 0 px, 20 ms per run; 4 repeats in
     * REVERSE mode give 5 runs, about 100 ms in total.
     */
    protected void downAnimProtocolTextView() {
        float[] values = new float[]{0f, 20f, -20f, 0f};

        // 创建属性动画，让协议文字上下抖动
        ObjectAnimator anim = ObjectAnimator.ofFloat(protocolTextView,
                "translationY", values);

        anim.setRepeatMode(ValueAnimator.REVERSE);

        anim.setRepeatCount(4);

        anim.setInterpolator(new LinearInterpolator());

        anim.setDuration(20);

        // 开始动画
        anim.start();

    }

    /**
     * Changes only the field and the icon image; callers that need it saved write "remember"
     * themselves.
     */
    public void setRemark(boolean isRemark) {
        this.isRemark = isRemark;
        if (isRemark) {
            icon_check_box.setImageResource(R.drawable.check_box_selected);
        } else {
            icon_check_box.setImageResource(R.drawable.check_box_normal);
        }
    }

    @Override
    protected void didUserLogin(GizWifiErrorCode result, String uid, String token) {
        // Removed first so the timeout cannot hide a spinner for a later attempt.
        baseHandler.removeMessages(handler_key.TIMEOUT.ordinal());
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS != result) {
            hideLodingProgreesView();
            handleError(ErrorStrUnit.getToastError(result, UserLoginActivity.this));

        } else {
            hideLodingProgreesView();
            // 登录成功 返回uid保存到共享参数中
            spf.edit().putString("Uid", uid).apply();
            spf.edit().putString("Token", token).apply();

            // With remember on, both fields are stored when both are non-empty. With it off, the
            // email is stored, the password is stored as "" and the field is cleared, so
            // AUTO_LOGIN and onResume find no password.
            if (isRemark) {
                spf.edit().putBoolean("remember", true).apply();
                if (!TextUtils.isEmpty(mEdtEmail.getText().toString()) && !TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    spf.edit().putString("UserName", mEdtEmail.getText().toString().trim()).apply();
                    spf.edit().putString("PassWord", mEdtPassword.getText().toString()).apply();

                }


            } else {
                spf.edit().putBoolean("remember", false).apply();

                if (!TextUtils.isEmpty(mEdtEmail.getText().toString().trim()) && !TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    spf.edit().putString("UserName", mEdtEmail.getText().toString().trim()).apply();
                    spf.edit().putString("PassWord", "").apply();

                }
                mEdtPassword.setText("");
            }


            // With these set, a later initEvent finds the token and skips the login screen.
            DataManager.getInstance().setUid(uid);
            DataManager.getInstance().setToken(token);

            gotoYjMainActivity(token);

        }

    }

    protected void gotoYjMainActivity(String token) {
        // Takes the user name from preferences, overwriting the value onClick stored in
        // DataManager.
        DataManager.getInstance().setUserName(spf.getString("UserName", ""));

        GizWifiSDK.sharedInstance().disableLAN(true);  // 不使用局域网

        Logger.d(TAG, "email===" + mEdtEmail.getText().toString() );

        // 登录成功，进入首页，推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getApplicationContext());
        // Binds the JPush registration ID to the login token as the push channel; didChannelIDBind
        // toasts any result other than success.
        String j_token = JPushInterface.getRegistrationID(this);
        GizWifiSDK.sharedInstance().channelIDBind(token, j_token, "" , GizPushType.GizPushJiGuang);

        Intent intent = new Intent(UserLoginActivity.this, YjMainActivity.class);
        startActivity(intent);

    }

    @Override
    protected void didChannelIDUnBind(GizWifiErrorCode result) {
        Log.i("Apptest", "UnBind:" + result.toString());
    }

    @Override
    protected void didChannelIDBind(GizWifiErrorCode result) {
        // Only failures are shown to the user; every result is logged.
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS != result) {

            showToast(ErrorStrUnit.getToastError(result, UserLoginActivity.this));
        }
        Log.i("Apptest", "Bind:" + result.toString());
    }

    @Override
    protected void didNotifyEvent(GizEventType gizEventType, Object eventSource, GizWifiErrorCode result, String eventMessage) {
        super.didNotifyEvent(gizEventType, eventSource, result, eventMessage);
        Log.d(TAG, "didNotifyEvent: " + eventMessage);
        // Any SDK event cancels a queued DELAY_LOGIN.
        baseHandler.removeMessages(handler_key.DELAY_LOGIN.ordinal());
        // On SDK start with remember on and no spinner showing, it sends one AUTO_LOGIN;
        // hasAutoLogin, shared with initEvent, stops a second one.
        if (result == GizWifiErrorCode.GIZ_SDK_START_SUCCESS && spf.getBoolean("remember", true) && !isShowLoadingProgreesView()) {
            if (!hasAutoLogin) {
                hasAutoLogin = true;
                baseHandler.sendEmptyMessage(handler_key.AUTO_LOGIN.ordinal());

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to exitBy2Click, and false is returned for every key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        Timer tExit = null;
        // The first press sets the flag and shows a toast; a Timer thread clears it after 2000 ms,
        // so a second press within that window exits.
        if (!isExit) {
            isExit = true; // 准备退出
            showToast((String) getText(R.string.Press_again_to_exit_the_program));
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            MyApplication.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending TIMEOUT, LOGIN or AUTO_LOGIN so none runs after the activity is
        // destroyed.
        baseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }


}
