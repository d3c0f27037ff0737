/*
 * Provides a base screen whose content is laid out behind the status bar, with a toolbar that has
 * a white back arrow, a title view and an optional menu. It also offers helpers for toasts, a
 * loading indicator and one-button dialogs. onCreate sets the window flags. A subclass then sets
 * its layout and calls initView, which sizes the status bar background view and binds the toolbar
 * only when those ids exist in the layout. The toolbar arrow and the hardware back key both go
 * through the overridable onClickNavBackButton, while the home menu item calls AppManager
 * directly.
 */
package com.garteria.app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garteria.app.AppManager;
import com.garteria.app.R;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;

public class NavBaseActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * Sized to the status bar height in initView; stays null when the layout has no
     * status_bar_bg_view.
     */
    private View statusBarView;
    /**
     * titleTextView and toolbar are bound together in initView only when the layout contains
     * R.id.toolbar; otherwise both stay null.
     */
    private TextView titleTextView;
    private Toolbar toolbar;

    /**
     * Needs initView to have bound the title view first; with no toolbar in the layout,
     * titleTextView is null and this call throws.
     */
    public void setTitle(String title){
        titleTextView.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's own title bar, so the title appears only in the layout's
        // toolbar_title_textView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing false picks LAYOUT_FULLSCREEN with LAYOUT_STABLE and leaves out the
        // light-status-bar flag, so content is drawn under the status bar; initView sizes
        // status_bar_bg_view to fill that strip.
        setAndroidNativeLightStatusBar(this, false);
    }

    /**
     * Menu items are added to the toolbar, and their clicks go to onMenuItemClick, which
     * subclasses override; call this only after initView has found a toolbar.
     */
    public void setRightNavBtn(int menuResId){
        toolbar.inflateMenu(menuResId);
        toolbar.setOnMenuItemClickListener(this);
    }

    protected void initView(){
        // Both blocks are optional for each layout, so a screen without a status bar view or a
        // toolbar still initialises and leaves those fields null.
        if(findViewById(R.id.status_bar_bg_view) != null){
            statusBarView = bindView(R.id.status_bar_bg_view);
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            // initView usually runs before the decor view is attached; in that case
            // getStatusBarHeight gets null root insets and uses the system dimension instead.
            params.height = getStatusBarHeight(this);
        }
        if(findViewById(R.id.toolbar) != null){
            titleTextView = bindView(R.id.toolbar_title_textView);
            toolbar = bindView(R.id.toolbar);
            initToolbar();
        }
    }



    private void initToolbar(){
        // The nav_back icon is tinted white, and its click goes to onClickNavBackButton, so
        // overriding that one method changes both the arrow and the hardware back key.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.nav_back);
        drawable.setTint(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNavBackButton();
            }
        });
    }

    /**
     * Finishes the activity that AppManager tracks as current; subclasses override this to change
     * what back does.
     */
    public void onClickNavBackButton() {
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; only the home item also closes the activity.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            AppManager.getAppManager().finishActivity();
            return true;
        }
        return true;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回事件
        if(keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            onClickNavBackButton();
            // Returning true stops the default back handling, so the activity closes only if
            // onClickNavBackButton closes it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes the arrow and its listener, which leaves only the hardware back key reaching
     * onClickNavBackButton; does nothing when no toolbar was bound.
     */
    public void hideBackNavBtn(){
        if(toolbar != null){
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // On API 30 and later the live status-bar inset is used; getRootWindowInsets gives null
        // until the decor view is attached, and then the code falls through to the dimension
        // lookup below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                result = insets.top;
                // A zero result is replaced by 1: a 72-pixel inset returns 72, a zero inset
                // returns 1.
                return result == 0 ? 1 : result;
            }
        }
        // No insets available: fall back to the system dimension
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, which leaves result at 0, and
        // the return below turns that into 1.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result == 0 ? 1 : result;
    }

    public void showLoadingProgreesView(int resourceId){
        LodingProgressUnit.showLodingProgress(this, getString(resourceId));
    }
    public boolean isShowLoadingProgreesView(){
        return LodingProgressUnit.lodingProgressIsShow();
    }

    public void hideLodingProgreesView(){
        LodingProgressUnit.hideLodingProgress();
    }

    /**
     * A wrong target type fails with ClassCastException at the call site, not here.
     */
    public <T extends View> T bindView(int id) {
        return findViewById(id);
    }

    public void showToast(String message){
        // Null and empty messages are skipped, so a blank toast is never shown.
        if(TextUtils.isEmpty(message) == false){
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resourceId){
        showToast(getResources().getString(resourceId));
    }



    /**
     * Shows a cancelable dialog with 48 padding on each side of the text and a single base_confirm
     * button with no listener; the String overload below builds the same dialog from ready-made
     * text.
     */
    public void showDeviceCircleDialog(int resourceId){
        new CircleDialog.Builder()
                .setText(getString(resourceId))
                .setCancelable(true)
                .configText((TextParams params) -> params.padding = new int[]{48, 48, 48, 48})
                .setNegative(getString(R.string.base_confirm), null)
                .show(getSupportFragmentManager());
    }

    public void showDeviceCircleDialog(String message){
        new CircleDialog.Builder()
                .setText(message)
                .setCancelable(true)
                .configText((TextParams params) -> params.padding = new int[]{48, 48, 48, 48})
                .setNegative(getString(R.string.base_confirm), null)
                .show(getSupportFragmentManager());
    }






    /**
     * Consumes every toolbar menu click without doing anything; subclasses that call
     * setRightNavBtn override this.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }
}
