/*
 * Checks three helpers without any UI. The first is WifiScanUtils' reading of capability strings.
 * The second is WifiConnectionManager's delayed, annotation-filtered delivery of NetworkType
 * changes. The third is NetPinger's reaction when there is no active network. The bus test steps
 * the main looper by exact milliseconds to hit the 1.5 s edge, and the ping test drives the
 * pinger's own handler thread directly.
 */
package cn.solroto.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.junk.task.WifiConnectionManager;
import app.network.NetPinger;
import app.util.WifiScanUtils;
import wifi.annotation.MonitorWifi;
import wifi.network.NetworkType;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the Wi-Fi jobs: the security reading of a scan result, the network-type bus, the ping offline. */
@RunWith(RobolectricTestRunner.class)
public class WifiRulesTest {

    private static ScanResult network(String capabilities) {
        // Only the capabilities string varies; the name, BSSID, level and frequency are fixed.
        return ShadowScanResult.newInstance("n", "02:00:00:00:00:01", capabilities, -50, 2437);
    }

    @Test
    public void securityTypeAndEncryptionOfAScanResult() {
        // a later match wins: EAP over PSK over WEP; anything else is open
        assertEquals("PSK", WifiScanUtils.getSecurityType(network("[WPA2-PSK-CCMP][ESS]")));
        // Both PSK and EAP appear here; EAP comes later and wins.
        assertEquals("EAP", WifiScanUtils.getSecurityType(network("[WPA2-PSK-CCMP][WPA2-EAP-CCMP][ESS]")));
        assertEquals("WEP", WifiScanUtils.getSecurityType(network("[WEP][ESS]")));
        assertEquals("NONE", WifiScanUtils.getSecurityType(network("[ESS]")));
        // When both WPA and WPA2 PSK tags are present, the combined label is returned.
        assertEquals("WPA/WPA2 PSK", WifiScanUtils.getEncryptionType(network("[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]")));
        assertEquals("WPA PSK", WifiScanUtils.getEncryptionType(network("[WPA-PSK-TKIP][ESS]")));
        assertEquals("WEP", WifiScanUtils.getEncryptionType(network("[WEP][ESS]")));
        assertEquals("NONE", WifiScanUtils.getEncryptionType(network("[ESS]")));
    }

    @Test
    public void aWpa2OnlyNetworkShowsWpa2() {
        assertEquals("WPA2 PSK", WifiScanUtils.getEncryptionType(network("[WPA2-PSK-CCMP][ESS]")));
    }

    /** A subscriber of the bus: one method for every type, one for Wi-Fi only, one not annotated. */
    public static class Watcher {
        final List<NetworkType> all = new ArrayList<>();
        final List<NetworkType> wifiOnly = new ArrayList<>();

        /**
         * With no filter this method receives every type, while the filtered method below receives
         * WIFI only.
         */
        @MonitorWifi
        public void onAny(NetworkType type) {
            all.add(type);
        }

        @MonitorWifi(monitorFilter = NetworkType.WIFI)
        public void onWifi(NetworkType type) {
            wifiOnly.add(type);
        }

        public void notSubscribed(NetworkType type) {
            // Throwing makes any delivery to an unannotated method fail the test.
            throw new AssertionError("not annotated");
        }
    }

    private static void pass(long ms) {
        // idleFor advances the main looper's clock and runs every message that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void busDeliversTheLastTypeAfterTheDelayToMatchingMethods() {
        WifiConnectionManager bus = new WifiConnectionManager(null);
        Watcher watcher = new Watcher();
        bus.register(watcher);

        // a change within the 1.5 s replaces the pending one
        WifiConnectionManager.notifyNetworkChanged(bus, NetworkType.WIFI);
        pass(1000);
        // At 1000 ms NONE replaces the pending WIFI, so delivery becomes due at 1000 + 1500 = 2500
        // ms.
        WifiConnectionManager.notifyNetworkChanged(bus, NetworkType.NONE);
        pass(1499);
        // At 2499 ms nothing has arrived, which proves the delay restarted with the second change.
        assertEquals(Arrays.asList(), watcher.all);
        pass(1);
        // At 2500 ms only NONE arrives; the replaced WIFI is never delivered.
        assertEquals(Arrays.asList(NetworkType.NONE), watcher.all);
        // NONE does not match the WIFI filter, so onWifi stays empty.
        assertEquals(Arrays.asList(), watcher.wifiOnly);

        // the same type again is no change
        WifiConnectionManager.notifyNetworkChanged(bus, NetworkType.NONE);
        pass(1500);
        // Even after the full delay the list still holds one entry.
        assertEquals(1, watcher.all.size());

        WifiConnectionManager.notifyNetworkChanged(bus, NetworkType.WIFI);
        pass(1500);
        assertEquals(Arrays.asList(NetworkType.NONE, NetworkType.WIFI), watcher.all);
        // WIFI matches both methods, so both lists grow.
        assertEquals(Arrays.asList(NetworkType.WIFI), watcher.wifiOnly);

        bus.unregister(watcher);
        WifiConnectionManager.notifyNetworkChanged(bus, NetworkType.CELLULAR);
        pass(1500);
        // After unregister, CELLULAR reaches neither method, so the count stays at 2.
        assertEquals(2, watcher.all.size());
    }

    @Test
    public void pingWithoutANetworkReportsItAndTriesAgainLater() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the pinger takes its offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<String> errors = new ArrayList<>();
        NetPinger pinger = new NetPinger(context, null, new NetPinger.PingCallback() {
            @Override
            public void onResult(long speed, int speedStatus) {
                throw new AssertionError("no network, no result");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });
        // Message 0 starts a ping round on the pinger's handler thread, and idling that thread's
        // looper runs it within the test.
        pinger.handler.sendEmptyMessage(0);
        shadowOf(pinger.handlerThread.getLooper()).idle();
        assertEquals(Arrays.asList("当前主机未联网,请检查网络！"), errors);
        // A pending message 0 shows that another try was queued instead of the loop stopping.
        assertEquals(true, pinger.handler.hasMessages(0));
        // Quitting the thread keeps the queued retry from running after the test.
        pinger.handlerThread.quit();
    }
}
