/*
 * Robolectric tests that drive the login, sign-up, password reset and policy screens against
 * GizWifiSimulator. They check toasts, dialogs, started intents and the session held in
 * DataManager. setUp resets the simulator and stores an accepted policy in the "config"
 * preferences, so the first-run dialog stays away unless a test clears that file. The helpers
 * chain screens together: tap clicks and then runs the main looper, nextStarted takes and checks
 * the screen's next started intent, and open builds the activity from that intent.
 */
package com.garteria.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.YjMainActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.guide.dialog.PolicyDialog;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * The eight-character password is long enough to register, while the five-character "12345"
     * used below is refused as too short.
     */
    private static final String EMAIL = "cook@example.com";
    private static final String PASSWORD = "secret12";
    private Application app;
    private SharedPreferences config;

    @Before
    public void setUp() {
        GizWifiSimulator.reset();
        app = RuntimeEnvironment.getApplication();
        config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before any login screen reads it in
        // onCreate.
        config.edit().putBoolean("Policy", true).commit();
    }

    @Test
    public void logInOpensTheMainScreenStoresTheSessionAndBindsPush() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        logIn(login, EMAIL, PASSWORD);
        // Building the main screen from the intent shows that the login leads to a screen that
        // actually starts.
        open(nextStarted(login, YjMainActivity.class), YjMainActivity.class);

        String token = DataManager.getInstance().getToken();
        // The token must be one the simulator issued, not just any non-empty string.
        assertTrue(GizWifiSimulator.isIssuedToken(token));
        assertFalse(DataManager.getInstance().getUid().isEmpty());
        String channel = JPushInterface.getRegistrationID(app);
        assertFalse(channel.isEmpty());
        // The push registration ID must be bound to this session's token in the simulator.
        assertEquals(channel, GizWifiSimulator.boundChannel(token));
    }

    @Test
    public void badEmailAndWrongPasswordAreRefused() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        logIn(login, "cook.example.com", PASSWORD);
        // An address without "@" gets the type-wrong toast. A wrong password then gets the SDK's
        // username/password error. Neither attempt starts a screen or leaves a token.
        assertEquals(login.getString(R.string.toast_register_type_wrong), ShadowToast.getTextOfLatestToast());

        logIn(login, EMAIL, "wrong-pass");
        assertEquals(login.getString(R.string.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", DataManager.getInstance().getToken());
    }

    @Test
    public void rememberedPasswordSignsInAgainAtTheNextStart() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        logIn(loginScreen(), EMAIL, PASSWORD);
        String first = DataManager.getInstance().getToken();
        // Clearing the token and uid while the stored credentials stay mimics a log out followed
        // by a fresh start.
        endSession();

        UserLoginActivity next = loginScreen();
        // The new screen fills in the remembered credentials and signs in by itself; a token
        // different from the first one proves a new login took place.
        assertEquals(EMAIL, text(next, R.id.edt_login_email));
        assertEquals(PASSWORD, text(next, R.id.edt_login_password));
        nextStarted(next, YjMainActivity.class);
        String token = DataManager.getInstance().getToken();
        assertTrue(GizWifiSimulator.isIssuedToken(token));
        assertNotEquals(first, token);
    }

    @Test
    public void aLoginWithNoAnswerStopsAtTheTimeout() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        GizWifiSDK.sharedInstance().setListener(null); // the answer never arrives
        logIn(login, EMAIL, PASSWORD);
        assertTrue(login.isShowLoadingProgreesView());
        // Advancing the main looper's clock by ten seconds must fire the screen's timeout, which
        // hides the loading view without sending the login again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse("not sent again", login.isShowLoadingProgreesView());
    }

    @Test
    public void withoutRememberThePasswordIsNotKeptAndNoOneSignsInAtTheNextStart() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        // Tapping the remark button turns off remembering, since by default the credentials are
        // kept, as the previous test shows.
        tap(login, R.id.btn_remark);
        logIn(login, EMAIL, PASSWORD);
        nextStarted(login, YjMainActivity.class);
        endSession();

        UserLoginActivity next = loginScreen();
        assertEquals("", text(next, R.id.edt_login_password));
        // With no password kept, the next start neither signs in nor stores a token.
        assertNull(shadowOf(next).getNextStartedActivity());
        assertEquals("", DataManager.getInstance().getToken());
    }

    @Test
    public void skipLoginSignsInAnonymouslyAndOpensTheMainScreen() {
        UserLoginActivity login = loginScreen();
        // Skipping the login still yields a token the simulator issued, so an anonymous session
        // exists.
        tap(login, R.id.skipLoginBtn);
        nextStarted(login, YjMainActivity.class);
        assertTrue(GizWifiSimulator.isIssuedToken(DataManager.getInstance().getToken()));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        // The controller is kept so the login screen can be paused while the sign-up screen is on
        // top and resumed afterwards, the way a real return to it would happen.
        ActivityController<UserLoginActivity> loginController = Robolectric.buildActivity(UserLoginActivity.class).setup();
        UserLoginActivity login = loginController.get();
        tap(login, R.id.btn_regest);
        loginController.pause();
        UserSignInActivity signIn = open(nextStarted(login, UserSignInActivity.class), UserSignInActivity.class);
        signUp(signIn, EMAIL, PASSWORD);
        assertEquals(signIn.getString(R.string.Registered_Successfully), ShadowToast.getTextOfLatestToast());
        // A successful sign-up finishes its screen, which returns to the paused login screen.
        assertTrue(signIn.isFinishing());

        loginController.resume();
        logIn(login, EMAIL, PASSWORD);
        nextStarted(login, YjMainActivity.class);
    }

    @Test
    public void registerRefusesAShortPasswordAndATakenEmail() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserSignInActivity signIn = Robolectric.buildActivity(UserSignInActivity.class).setup().get();
        // The five-character password is refused before any account is made. The taken address
        // then gets the SDK's unavailable error, and the screen stays open for another try.
        signUp(signIn, "new@example.com", "12345");
        assertEquals(signIn.getString(R.string.toast_register_length_wrong), ShadowToast.getTextOfLatestToast());

        signUp(signIn, EMAIL, "another1");
        assertEquals(signIn.getString(R.string.GIZ_OPENAPI_USERNAME_UNAVALIABLE), ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void resetPasswordAnswersAnUnknownAndAKnownEmail() {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        tap(login, R.id.btn_forgetPwd);
        UserForgottenPwdActivity reset = open(nextStarted(login, UserForgottenPwdActivity.class), UserForgottenPwdActivity.class);

        type(reset, R.id.edt_forgotten_pwd, "nobody@example.com");
        tap(reset, R.id.btn_reset_pwd);
        // An unknown address produces the user-not-exist dialog, and confirming it leaves the
        // reset screen open.
        assertDialogSays(reset.getString(R.string.GIZ_OPENAPI_USER_NOT_EXIST));
        TestSupport.clickInDialog(reset.getString(R.string.base_confirm));
        assertFalse(reset.isFinishing());

        type(reset, R.id.edt_forgotten_pwd, EMAIL);
        tap(reset, R.id.btn_reset_pwd);
        // A known address produces the reset notice, and confirming it closes the screen.
        assertDialogSays(reset.getString(R.string.reset_dialog));
        TestSupport.clickInDialog(reset.getString(R.string.base_confirm));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void firstRunPolicyDialogOpensBothPagesAndAgreeIsKept() throws IOException {
        // Clearing config removes the stored Policy flag, so the login screen shows the first-run
        // policy dialog.
        config.edit().clear().commit();
        UserLoginActivity login = loginScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog && dialog.isShowing());
        // Back must not dismiss the dialog; only Agree or Disagree closes it.
        dialog.onBackPressed();
        assertTrue("only a choice closes it", dialog.isShowing());
        TextView text = dialog.findViewById(R.id.textView);

        // Each link in the dialog opens PolicyManualActivity with the English page and its
        // matching title.
        clickLink(text, login.getString(R.string.user_agreement_title));
        assertPage(nextStarted(login, PolicyManualActivity.class), R.string.user_agreement_title, "user_en.html");
        clickLink(text, login.getString(R.string.privacy_policy_title));
        assertPage(nextStarted(login, PolicyManualActivity.class), R.string.privacy_policy_title, "policy_en.html");

        TestSupport.clickInDialog("Agree");
        assertFalse(dialog.isShowing());
        assertTrue(config.getBoolean("Policy", false));
        // A new login screen after agreeing shows no new dialog, so the latest dialog is still the
        // one already closed.
        loginScreen();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingWithThePolicyClosesTheApp() {
        config.edit().clear().commit();
        UserLoginActivity login = loginScreen();
        TestSupport.clickInDialog("Disagree");
        // Disagreeing finishes the login screen and leaves the Policy flag unset.
        assertTrue(login.isFinishing());
        assertFalse(config.getBoolean("Policy", false));
    }

    @Test
    @Config(qualifiers = "zh")
    public void inChineseTheAgreementMustBeAcceptedAndItsLinksOpenTheChinesePages() throws IOException {
        GizWifiSimulator.addAccount(EMAIL, PASSWORD);
        UserLoginActivity login = loginScreen();
        // Under the zh qualifier, a login without ticking the agreement box starts nothing and
        // stores no token.
        logIn(login, EMAIL, PASSWORD);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", DataManager.getInstance().getToken());

        TextView links = login.findViewById(R.id.protocol_text_view);
        clickLink(links, login.getString(R.string.User_Protocol));
        assertPage(nextStarted(login, PolicyManualActivity.class), R.string.user_agreement_title, "user_cn.html");
        clickLink(links, login.getString(R.string.Privacy_Policy));
        assertPage(nextStarted(login, PolicyManualActivity.class), R.string.privacy_policy_title, "policy_cn.html");

        // Once the agreement box is ticked, the same login button goes on to the main screen.
        tap(login, R.id.checkboxImgBtn);
        tap(login, R.id.btn_user_login);
        nextStarted(login, YjMainActivity.class);
    }

    private static UserLoginActivity loginScreen() {
        return Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    /** What a log out leaves: no session, the remembered e-mail and password stay. */
    private static void endSession() {
        DataManager.getInstance().setToken("");
        DataManager.getInstance().setUid("");
    }

    private static void logIn(Activity login, String email, String password) {
        type(login, R.id.edt_login_email, email);
        type(login, R.id.edt_login_password, password);
        tap(login, R.id.btn_user_login);
    }

    private static void signUp(Activity signIn, String email, String password) {
        type(signIn, R.id.edt_sign_in_email, email);
        type(signIn, R.id.edt_sign_in_password, password);
        tap(signIn, R.id.btn_user_sign_in);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets anything the click posted, such as simulator callbacks,
        // toasts and screen starts, happen before the test checks for it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the link whose text is text, as LinkMovementMethod does. */
    private static void clickLink(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        // Exactly one clickable span must cover the link text, otherwise the assertion fails
        // before anything is clicked.
        ClickableSpan[] spans = spanned.getSpans(at, at + text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        ShadowLooper.idleMainLooper();
    }

    /** The screen's next started activity, which must be cls. */
    private static Intent nextStarted(Activity activity, Class<? extends Activity> cls) {
        // Robolectric removes the intent from the queue when it is read, so each call sees the
        // next start, and null means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        // setup() runs the activity through create, start and resume with the given intent, so its
        // views are ready to read.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The policy screen shows its title and loads the page from the app's assets. */
    private static void assertPage(Intent intent, int title, String file) throws IOException {
        PolicyManualActivity page = open(intent, PolicyManualActivity.class);
        assertEquals(page.getString(title), text(page, R.id.toolbar_title_textView));
        // The URL is the asset prefix plus the file name, and the asset open below fails with
        // IOException if the app does not ship that file.
        assertEquals("file:android_asset/" + file, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        page.getAssets().open(file).close();
    }

    private static void assertDialogSays(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's decor view must contain a view whose text equals the message.
        assertNotNull(TestSupport.findByText(dialog.getWindow().getDecorView(), message));
    }
}
