package com.solroto.app.ui.flash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;

import com.tencent.mmkv.MMKV;

import app.core2.PrivacyCache;
import foreground.ForegroundTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher of the manifest (FlashActivity): the first-launch privacy consent (S2) and the
 * double splash ad that leads to the main screen (S3).
 */
@RunWith(AppProcessRunner.class)
public class FlashActivityTest {

    /** A fresh install in a fresh process: no stored consent, no activity tracker yet. */
    @Before
    public void freshInstall() {
        // the consent store the app holds from an earlier test of this sandbox
        ((MMKV) PrivacyCache.mmkvHolder.getValue()).clearAll();
        ForegroundTracker.instance = null;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<FragmentActivity> launch() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<?> cls;
        try {
            cls = Class.forName(found.get(0).activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        main.setClassName(app, cls.getName());
        return Robolectric.buildActivity((Class<FragmentActivity>) cls, main).setup();
    }

    private static DialogFragment dialog(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    /** Android's part of a permission request: the activity pauses, gets the answer, resumes. */
    private static void grant(ActivityController<FragmentActivity> c) {
        FragmentActivity a = c.get();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertNotNull("agree asks for the runtime permissions", r);
        c.pause();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        c.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showsAd(View v) {
        if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText()) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsAd(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void firstLaunchShowsTheConsentOnceAndAgreeIsRemembered() {
        ActivityController<FragmentActivity> first = launch();
        DialogFragment consent = dialog(first.get());
        assertNotNull("the first launch shows the consent", consent);
        TextView title = consent.requireView().findViewById(R.id.tvTitle);
        assertEquals("欢迎您使用" + first.get().getString(R.string.app_name), title.getText().toString());
        consent.requireView().findViewById(R.id.yes).performClick();
        assertNull("agree closes the consent", dialog(first.get()));
        grant(first);
        first.pause().stop().destroy();

        ActivityController<FragmentActivity> second = launch();
        assertNull("a later launch skips the consent", dialog(second.get()));
    }

    @Test
    public void splashShowsTheAdThenStartsTheMainScreen() throws InterruptedException {
        ActivityController<FragmentActivity> c = launch();
        dialog(c.get()).requireView().findViewById(R.id.yes).performClick();
        grant(c);
        Activity a = c.get();
        ViewGroup container = a.findViewById(R.id.adContainer);
        // business init, then the ad engine's coroutines load the splash pair
        for (int i = 0; i < 100 && !showsAd(container); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the first splash ad shows in the container", showsAd(container));
        for (int i = 0; i < 30 && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("the splash goes on to the main screen", next);
        assertEquals("com.solroto.app.ui.main.MainActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
