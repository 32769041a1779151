/*
 * Shows the current network in a status label and a name label, with the Wi-Fi list as a child
 * fragment and a banner ad. onViewCreated installs the list, posts the banner load and registers
 * with the WifiConnectionManager instance, and onDestroyView unregisters it. Both onResume and
 * onNetWorkStateChange call updateNetworkState. It picks label text from the network type ordinal
 * and, for ordinal 0, reads and cleans the SSID of the current connection.
 */
package cn.solroto.wifi.v2.ui.home;

import app.ads.util.BannerLoader;
import app.junk.task.WifiConnectionManager;
import app.network.NetworkTypeUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import wifi.annotation.MonitorWifi;
import wifi.network.NetworkType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiFragmentWifiHomeV2Binding;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;

import com.solroto.base.binding.BindingFragment;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

//决定是否连接上了Wi-Fi，以及已连接WiFi名称
public final class WiFiHomeV2Fragment extends BindingFragment<WifiFragmentWifiHomeV2Binding> {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WifiListFragment wifiListFragment = new WifiListFragment();
        // replace keeps a single list in R.id.wifiList when the view is recreated;
        // commitAllowingStateLoss avoids an exception if state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.wifiList, wifiListFragment).commitAllowingStateLoss();
        ((WifiFragmentWifiHomeV2Binding) getBinding()).adContainer.post(() -> addAdBanner(this));
        WifiConnectionManager.Companion.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WifiConnectionManager.Companion.getInstance().unregister(this);
    }

    /**
     * Both guards matter because this is also called from network callbacks, which may arrive when
     * the view or context is gone. An ordinal above 2 changes no label.
     */
    private final void updateNetworkState() {
        CharSequence sb;
        if (getView() == null) {
            return;
        }
        Context it = getContext();
        if (it == null) {
            return;
        }
        int netType = NetworkTypeUtil.getNetworkType(it).ordinal();
        if (netType != 0) {
            if (netType == 1) {
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectStatus.setText("已连接");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectName.setText("移动网络");
            } else if (netType == 2) {
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectStatus.setText("未连接到网络");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectName.setText("");
            }
        } else {
            ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectStatus.setText(getString(R.string.net_state008));
            new DecimalFormat("0.00");
            Intrinsics.checkNotNullParameter("[^A-Z0-9]", "pattern");
            Pattern nativePattern = Pattern.compile("[^A-Z0-9]");
            Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
            Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
            ConnectivityManager connectivityManager = (ConnectivityManager) it.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            String ssid = "";
            // The SSID is read only when an active network reports connected; otherwise it stays
            // empty and the name shows WiFi.
            if (!(connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnected())) {
                WifiManager mWifiManager = (WifiManager) it.getApplicationContext().getSystemService("wifi");
                if (mWifiManager != null) {
                    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                    if (!(wifiInfo == null || TextUtils.isEmpty(wifiInfo.getSSID()))) {
                        ssid = wifiInfo.getSSID();
                    }
                }
            }
            // getSSID wraps a UTF-8 name in double quotes, so "Home" becomes Home here. A null
            // SSID becomes empty, and a name containing the unknownssid text also shows as WiFi.
            CharSequence ssidText = StringsKt.replace(ssid == null ? "" : ssid, "\"", "", false);
            if (ssidText.length() > 0) {
                CharSequence unknownSsid = getText(R.string.unknownssid);
                Intrinsics.checkNotNullExpressionValue(unknownSsid, "getText(R.string.unknownssid)");
                if (StringsKt.contains(ssidText, unknownSsid, false)) {
                    sb = "WiFi";
                } else {
                    sb = ssidText;
                }
            } else {
                sb = "WiFi";
            }
            ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectName.setText(sb);
        }
    }

    /**
     * Transparent status and navigation bars with light status-bar icons, and no fitting to system
     * windows, so content draws beneath the bars.
     */
    @Override
    public void initImmersionBar(ImmersionBar immersionBarHelper) {
        if (immersionBarHelper != null) {
            immersionBarHelper.statusBarDarkFont(false, 0.2f);
            immersionBarHelper.getBarParams().statusBarColor = 0;
            immersionBarHelper.getBarParams().navigationBarColor = 0;
            immersionBarHelper.fitsSystemWindows(false);
            immersionBarHelper.init();
        }
    }

    /**
     * Refreshes only while the view and context exist; networkState is not read, because
     * updateNetworkState queries the system itself.
     */
    @MonitorWifi
    public final void onNetWorkStateChange(NetworkType networkState) {
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        if (getView() != null && getContext() != null) {
            updateNetworkState();
        }
    }

    /**
     * Refreshes each time the screen returns to the foreground, so the labels match the current
     * connection.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNetworkState();
    }

    /**
     * The context check skips the load if the fragment was detached before the posted task ran.
     */
    private static final void addAdBanner(WiFiHomeV2Fragment WiFiHomeV2Fragment) {
        Intrinsics.checkNotNullParameter(WiFiHomeV2Fragment, "this$0");
        if (WiFiHomeV2Fragment.getContext() != null) {
            FrameLayout frameLayout = ((WifiFragmentWifiHomeV2Binding) WiFiHomeV2Fragment.getBinding()).adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            BannerLoader.loadBanner(frameLayout, R.string.ad_wifi_home);
        }
    }
}
