/*
 * Tests the notification cleaner's path from its guide through the detail page to the finish page,
 * and the detail page working with a bound listener service. setUp sets the static
 * AppContext.context before any activity is built. The first test posts notifications through this
 * app's NotificationManager. The second adds another package's notification to the listener
 * service's shadow. In both, the detail page's count text and clean button are checked against the
 * active notifications.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.channel.AppContext;
import app.common2.CacheSettings;
import app.notification.NotificationCleanService;
import cn.ixrevex.wealth8.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** C23: the notification cleaner, from its guide to the finish page. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCleanTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what CleanModuleProvider does at process start
        AppContext.context = app;
    }

    @Test
    public void guideWithAccessOpensTheCleanerWhichClearsTheBar() {
        NotifyCleanGuideActivity guide = Robolectric.buildActivity(NotifyCleanGuideActivity.class).create().get();
        guide.findViewById(R.id.tv_open).performClick();
        // no access yet: the system's access page
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        // Listing one component of this package in enabled_notification_listeners is what turns
        // the next click toward the detail page. Only the flattened name is stored, so the named
        // class doesn't have to exist.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "x.Listener").flattenToString());
        guide.findViewById(R.id.tv_open).performClick();
        assertEquals(NotifyCleanDetailActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and up a notification needs an existing channel, and both notifications below
        // use channel "c".
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        // Ids 1 and 2 are distinct, so two notifications stay active and the detail page's count
        // reads "2".
        for (int id = 1; id <= 2; id++) {
            manager.notify(id, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        }
        NotifyCleanDetailActivity detail = Robolectric.buildActivity(NotifyCleanDetailActivity.class).setup().get();
        assertEquals("2", detail.binding.animView.scoreTextView.getText().toString());

        detail.binding.animView.cleanTextView.performClick();
        // Advances the main looper 2 simulated seconds so the clean animation and its posted steps
        // complete before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, manager.getActiveNotifications().length);
        assertEquals("0", detail.binding.animView.scoreTextView.getText().toString());
        Intent finish = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // The finish page receives the count from before the clean, "2", as a string extra, while
        // the score text has already dropped to "0".
        assertEquals("2", finish.getStringExtra("num"));
        // The clean also records in CacheSettings that the notification reminder is no longer due.
        assertFalse(CacheSettings.isNotificationDue());
    }

    @Test
    public void withTheAccessBoundOtherAppsNotificationsAreCountedAndCleared() {
        // setupService only creates the service, so onListenerConnected is called by hand; nothing
        // binds it in the sandbox.
        NotificationCleanService service = Robolectric.setupService(NotificationCleanService.class);
        service.onListenerConnected();
        shadowOf(service).addActiveNotification("com.other.app", 1, new Notification.Builder(app, "c").build());
        // The finally block disconnects the listener whether or not an assertion fails.
        try {
            NotifyCleanDetailActivity detail = Robolectric.buildActivity(NotifyCleanDetailActivity.class).setup().get();
            assertEquals("1", detail.binding.animView.scoreTextView.getText().toString());
            detail.binding.animView.cleanTextView.performClick();
            // Checked right after the click with no looper idle, so this passes only if the cancel
            // happens synchronously.
            assertEquals(0, service.getActiveNotifications().length);
        } finally {
            service.onListenerDisconnected();
        }
    }
}
