/*
 * Runs the v2 Wi-Fi home fragment in a host activity against faked WifiManager and
 * ConnectivityManager state, then reads the RecyclerView rows to check which scan results appear
 * and in what order. Six scan results cover a duplicate name, a blank name and a weak network. The
 * "more" row expands the list, and taps on rows decide whether the password dialog appears. A
 * Wi-Fi connection is then simulated through the registered network callbacks, and the looper is
 * advanced by 1.5 s so the delayed network-type delivery reaches the header and the rows.
 */
package cn.solroto.wifi;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.click.ThrottledClickListener;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.ixrevex.wealth8.StartRunner;
import cn.solroto.wifi.v2.ui.home.WiFiHomeV2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * W1-W4: the v2 home lists the networks the device finds (one row per name, blank names dropped,
 * strongest first, 3 rows and a "more" row), a secured network asks for its password, an open one
 * does not, and once the device is on a network (the connectivity watcher's network-type bus) the
 * header and its row show it.
 */
@RunWith(AppProcessRunner.class)
// its own sandbox (a shadow of its own): WifiUtil, an object, keeps the first Application's WifiManager
@Config(shadows = WifiHomeListTest.SignalLevels.class, qualifiers = "w360dp-h720dp")
public class WifiHomeListTest {

    /** Android's signal levels (Robolectric gives every network the same level). */
    @Implements(WifiManager.class)
    public static class SignalLevels extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            // Maps rssi linearly from -100..-55 dBm onto 0..numLevels-1. With 5 levels, -75 gives
            // 25*4/45 = 2.2, truncated to 2; -45 is at or above -55 and gets 4; -95 gives 5*4/45 =
            // 0.44, truncated to 0. This gives networks of different strength different levels.
            return rssi <= -100 ? 0 : rssi >= -55 ? numLevels - 1 : (int) ((rssi + 100) * (numLevels - 1) / 45f);
        }
    }

    private static void click(View view) {
        ThrottledClickListener.lastClickTime = 0; // taps apart in time (the app takes one per 500 ms)
        view.performClick();
        // Idling after the tap lets posted work, such as showing a dialog or refreshing the list,
        // finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            // The expand/collapse row has no tvTitle and is itself a TextView, so its own text is
            // read instead.
            out.add(title == null ? ((TextView) list.getChildAt(i)).getText().toString() : title.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, int i, int id) {
        return list.getChildAt(i).findViewById(id);
    }

    @Test
    public void listsNetworksAsksPasswordAndShowsTheConnection() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Home is kept in a variable because its BSSID is reused when the connection is faked
        // later.
        ScanResult home = ShadowScanResult.newInstance("Home", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437);
        // Expected result: the two Home entries give one row, the blank name is dropped, and the
        // order by strength is Home (-45), Cafe (-60), Office (-75). Far (-95) stays hidden until
        // the list is expanded.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "02:00:00:00:00:03", "[WPA-PSK-TKIP][ESS]", -75, 2437),
                home,
                ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:02", "[ESS]", -60, 2437),
                ShadowScanResult.newInstance("Home", "02:00:00:00:00:11", "[WPA2-PSK-CCMP][ESS]", -80, 5180),
                ShadowScanResult.newInstance("", "02:00:00:00:00:04", "[ESS]", -40, 2437),
                ShadowScanResult.newInstance("Far", "02:00:00:00:00:05", "[ESS]", -95, 2437)));

        StartRunner.HostActivity activity = Robolectric.buildActivity(StartRunner.HostActivity.class,
                new Intent(app, StartRunner.HostActivity.class).putExtra("fragment", WiFiHomeV2Fragment.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.wifiDisplay);
        assertEquals(Arrays.asList("Home", "Cafe", "Office", "查看更多"), titles(list));
        // Row 3 is the "查看更多" row; tapping it adds Far and turns that row into "收起".
        click(list.getChildAt(3));
        assertEquals(Arrays.asList("Home", "Cafe", "Office", "Far", "收起"), titles(list));

        // an open network connects at once, a secured one asks for its password
        click(list.getChildAt(1));
        // Row 1 is Cafe, whose "[ESS]" capabilities carry no security, so no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Row 0 is Home (WPA2-PSK), so the password dialog opens with its name.
        click(list.getChildAt(0));
        assertEquals("Home", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvWifiSsid)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // the device joins Home: the watcher hears it, the bus tells the home after 1.5 s
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID(home.BSSID);
        // Connection info, active network info and Wi-Fi transport capabilities are all faked, so
        // every one of these APIs reports Wi-Fi.
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Robolectric does not call registered callbacks on its own, so onAvailable is invoked by
        // hand on each one.
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onAvailable(cm.getActiveNetwork());
        ShadowLooper.idleMainLooper();
        // Right after the callback the header still reads 移动网络, because the bus holds the change
        // for 1.5 s.
        assertEquals("移动网络", ((TextView) activity.findViewById(R.id.tvConnectName)).getText().toString());
        // Advancing the clock by exactly 1500 ms fires the delayed delivery.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals("已连接WiFi", ((TextView) activity.findViewById(R.id.tvConnectStatus)).getText().toString());
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tvConnectName)).getText().toString());
        // Row 0 (Home) now shows its subtitle and check mark, while row 1 has no check.
        assertEquals(View.VISIBLE, row(list, 0, R.id.tvSubtitle).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0, R.id.tvCheck).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.tvCheck).getVisibility());
    }
}
