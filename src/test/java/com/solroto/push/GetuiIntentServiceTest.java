/*
 * Initializes the push SDK with the test application and checks that the client id it reports is
 * the one saved under getui_cid in the global preferences. It then sets a click listener on
 * NotificationHandler and calls the service's click callback directly. The test checks that the
 * very same message object reaches the listener.
 */
package com.solroto.push;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import notification.NotificationHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** S12: the push SDK hands the manifest's GetuiIntentService the client id and a notification click. */
@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {

    @Test
    public void clientIdIsKeptAndAClickReachesTheHandler() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().initialize(app);
        // Idling runs any main-looper work the initialization posted before the saved value is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PushManager.getInstance().getClientid(app),
                app.getSharedPreferences("global", Context.MODE_PRIVATE).getString("getui_cid", null));

        List<GTNotificationMessage> clicks = new ArrayList<>();
        // The listener is assigned on NotificationHandler itself, not on an instance, so it
        // replaces whatever listener was there before.
        NotificationHandler.listener = (ctx, msg) -> { clicks.add(msg); return Unit.INSTANCE; };
        GTNotificationMessage msg = new GTNotificationMessage();
        new GetuiIntentService().onNotificationMessageClicked(app, msg);
        // assertSame checks identity, so the handler must pass on this exact message object.
        assertSame(msg, clicks.get(0));
    }
}
