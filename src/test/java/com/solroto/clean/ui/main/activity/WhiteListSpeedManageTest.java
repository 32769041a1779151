/*
 * Seeds the package manager with two installed apps and the whitelist preferences with one of
 * them. Three screens are then driven against that one stored set. The speed-up manage list
 * removes its single entry, and its add button leads to an add page whose check-all stores both
 * apps. The install-package manage list shows and removes the same entry. IO work runs inline so
 * the lists fill without waiting on background threads, and the scheduler hook is reset after each
 * test.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.channel.AppContext;
import cn.ixrevex.wealth8.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C19: the speed-up whitelist lists the stored user apps, removes one, and its add page stores the
 * checked apps; the install-package whitelist shows and removes the apps of that stored set.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteListSpeedManageTest {

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        AppContext.context = context;
        // Any Rx work scheduled on io() runs on the calling thread, so the lists' loads finish
        // before the assertions that follow.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both packages get an ApplicationInfo with its package name and name set, so pages that
        // read app details have something to show; com.example.other is installed but not stored,
        // which is the app the add page later offers.
        for (String name : new String[]{"com.example.kept", "com.example.other"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.name = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        // commit writes synchronously, so the stored set holds exactly com.example.kept before any
        // page reads it.
        whiteList().edit().putStringSet("white_list_install_packe_name", Collections.singleton("com.example.kept")).commit();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Both manage pages and the add page read and write this same file and key, which is why a
     * removal on one page shows here as an empty set.
     */
    private static android.content.SharedPreferences whiteList() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE);
    }

    @Test
    public void removeAndAddApps() {
        // as the speed-up page's protect popup opens it: no extras
        WhiteListSpeedManageActivity manage = Robolectric.buildActivity(WhiteListSpeedManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manage.findViewById(R.id.recycle_view);
        // The RecyclerView is measured and laid out by hand so its adapter binds a child at index
        // 0 that the click below can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // Clicking the row's tv_size view removes that app; with only one entry the stored set
        // becomes empty rather than null, and the empty view shows.
        list.getChildAt(0).findViewById(R.id.tv_size).performClick();
        assertTrue(whiteList().getStringSet("white_list_install_packe_name", null).isEmpty());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ll_empty_view).getVisibility());

        manage.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(manage).getNextStartedActivity();
        // The add page gets type "white_list" from the manage page's button, and this exact intent
        // is used to build the add page.
        assertEquals("white_list", add.getStringExtra("type"));
        WhiteListSpeedAddActivity page = Robolectric.buildActivity(WhiteListSpeedAddActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing checked, the add button starts disabled; check-all enables it, and the
        // click stores both installed apps, including the one removed above.
        assertFalse(page.mBtnAdd.isEnabled());
        page.findViewById(R.id.ll_check_all).performClick();
        page.mBtnAdd.performClick();
        Set<String> stored = new HashSet<>(whiteList().getStringSet("white_list_install_packe_name", null));
        assertTrue(stored.contains("com.example.kept"));
        assertTrue(stored.contains("com.example.other"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void installPackageListShowsAndRemovesTheStoredApps() {
        // No looper idle follows this setup, unlike the speed-up page; the single stored app is
        // already listed once setup returns.
        WhiteListInstallPackgeManageActivity manage = Robolectric.buildActivity(WhiteListInstallPackgeManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("com.example.kept", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_size).performClick();
        assertTrue(whiteList().getStringSet("white_list_install_packe_name", null).isEmpty());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ll_install_empty_view).getVisibility());
    }
}
