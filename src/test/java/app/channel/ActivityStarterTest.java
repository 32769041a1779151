/*
 * Drives ActivityStarter only through the method channel. Each call is sent, the main looper is
 * drained, and the next activity the Application was asked to start is read back. Each route and
 * its screen are checked by class name.
 */
package app.channel;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.methodchannel.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import app.common2.CacheSettings;
import cn.ixrevex.wealth8.AppProcessRunner;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C27: each method-channel route of ActivityStarter (registered at process start) opens its screen; a tool used lately opens its finish page. */
@RunWith(AppProcessRunner.class)
public class ActivityStarterTest {

    private Intent send(String method, Object args) {
        // The result callback is ignored; only the started Intent is checked.
        MethodChannel.invokeMethod(method, args, result -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each send sees only the start
        // it caused.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void eachRouteOpensItsScreen() {
        // The prefix shared by every expected class name.
        String ui = "com.solroto.clean.ui.";
        assertEquals(ui + "clean.activity.SuperCleanActivity",
            send("startExternalClean", Map.of("cleanSize", 100, "isInstall", 0)).getComponent().getClassName());
        assertEquals(ui + "softwarecheck.SoftwareCheckActivity", send("startSoftwareCheck", null).getComponent().getClassName());
        assertEquals(ui + "main.activity.PhoneSuperPowerActivity", send("startSuperPower", null).getComponent().getClassName());
        assertEquals(ui + "main.activity.NetWorkActivity", send("startNetSpeed", null).getComponent().getClassName());
        assertEquals(ui + "main.activity.PhoneCleanActivity", send("startPhoneAccess", null).getComponent().getClassName());
        assertEquals(ui + "viruskill.VirusKillActivity", send("startKillVirusActivity", null).getComponent().getClassName());
        Intent measure = send("startWifiMeasure", null);
        assertEquals(ui + "toolbox.WiFiSecurityScanActivity", measure.getComponent().getClassName());
        // The Wi-Fi measure route is told apart by the "type" extra 111.
        assertEquals(111, measure.getIntExtra("type", 0));

        // A power_time of now counts as used lately, so the same route now goes to the finish page
        // with "unused" set.
        CacheSettings.getCacheEditor().putLong("power_time", System.currentTimeMillis()).commit();
        Intent finish = send("startSuperPower", null);
        assertEquals(ui + "finish.NewCleanFinishPlusActivity", finish.getComponent().getClassName());
        assertTrue(finish.getBooleanExtra("unused", false));
    }

    @Test
    public void softwareCheckDoneLatelyOpensItsFinishPage() {
        // commit writes synchronously, so the route reads the new time.
        CacheSettings.getCacheEditor().putLong("soft_check_time", System.currentTimeMillis()).commit();
        Intent finish = send("startSoftwareCheck", null);
        assertEquals("com.solroto.clean.ui.finish.NewCleanFinishPlusActivity", finish.getComponent().getClassName());
    }
}
