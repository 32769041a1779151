/*
 * Hosts the dashboard fragment in a plain FragmentActivity with storage denied and the rationale
 * flag set, then clicks clean. The click starts a permission-request activity, which the test
 * builds from the recorded intent and answers with a denial. It then drains every started intent
 * to check that none opens NowCleanActivity, and checks that an alert dialog was shown.
 */
package com.solroto.clean.ui.clean;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.channel.AppContext;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import cn.ixrevex.wealth8.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** C1: the dashboard's clean button asks for storage first. */
@RunWith(RobolectricTestRunner.class)
public class CleanMainFragmentTest {

    @Test
    public void aDenialThatMayBeAskedAgainShowsTheSettingsDialogInsteadOfTheCleaner() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        // Both read and write are denied, and only write has its rationale flag set, which makes
        // this a denial that may be asked again.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).denyPermissions(storage);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view at once, so the clean button can be
        // found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CleanMainFragment()).commitNow();
        host.findViewById(R.id.cleanButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the permission screen that the request opens, answered with a denial
        Intent request = shadowOf(app).getNextStartedActivity();
        // Robolectric only records started intents, so the permission activity is built by hand
        // from the recorded one.
        Activity asking = Robolectric.buildActivity(activityClass(request), request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        // Every entry is set to PERMISSION_DENIED, because a fresh array would read as granted.
        for (int i = 0; i < results.length; i++) results[i] = PackageManager.PERMISSION_DENIED;
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();

        // Drains every queued start. An intent without a component yields null, which passes the
        // check.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(NowCleanActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Loads the class named by the intent's component; a missing class becomes a test failure.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
