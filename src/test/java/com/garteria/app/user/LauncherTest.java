/*
 * Resolves the app's launcher activity from its manifest through the package manager, checks that
 * it is UserLoginActivity, then starts that class to confirm the email and password fields and the
 * login button are present.
 */
package com.garteria.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.garteria.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherComesUpOnTheLoginScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that matches MAIN/LAUNCHER is taken, and get(0) throws if the package
        // declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(UserLoginActivity.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        assertNotNull(activity.findViewById(R.id.edt_login_email));
        assertNotNull(activity.findViewById(R.id.edt_login_password));
        assertNotNull(activity.findViewById(R.id.btn_user_login));
    }
}
