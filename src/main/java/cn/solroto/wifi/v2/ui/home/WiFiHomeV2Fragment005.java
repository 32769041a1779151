/*
 * Shows the current network in a status label, a name label and a Wi-Fi icon tint, with the Wi-Fi
 * list as a child fragment and a banner ad. onViewCreated installs the list, posts the banner load
 * and registers with the WifiConnectionManager instance, and onDestroyView unregisters it.
 * onResume and onNetWorkStateChange both call updateNetworkState. It maps the network type ordinal
 * to label text and a tint, and for ordinal 0 it reads and cleans the connected SSID.
 */
package cn.solroto.wifi.v2.ui.home;

import app.junk.task.WifiConnectionManager;
import app.network.NetworkTypeUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import wifi.annotation.MonitorWifi;
import wifi.network.NetworkType;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.util.BannerLoader;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiFragmentWifiHomeV2Binding;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;

import com.solroto.base.binding.BindingFragment;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public final class WiFiHomeV2Fragment005 extends BindingFragment<WifiFragmentWifiHomeV2Binding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WifiListFragment wifiListFragment = new WifiListFragment();
        // replace leaves exactly one list in R.id.wifiList across view recreation;
        // commitAllowingStateLoss does not throw after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.wifiList, wifiListFragment).commitAllowingStateLoss();
        ((WifiFragmentWifiHomeV2Binding) getBinding()).adContainer.post(() -> loadAdContainer(this));
        WifiConnectionManager.Companion.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WifiConnectionManager.Companion.getInstance().unregister(this);
    }

    /**
     * Both guards are needed because network callbacks can arrive after the view or context is
     * gone. An ordinal above 2 leaves the labels and the tint unchanged.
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
        // Ordinal 0 is the Wi-Fi path, which clears the tint, and 2 is not connected, which tints
        // the icon. Ordinal 1 is the mobile data path, which also clears the tint.
        int netType = NetworkTypeUtil.getNetworkType(it).ordinal();
        if (netType != 0) {
            if (netType == 1) {
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectStatus.setText("已连接");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectName.setText("移动网络");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).icWifi.setImageTintList((ColorStateList) null);
            } else if (netType == 2) {
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectStatus.setText("未连接到网络");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).tvConnectName.setText("");
                ((WifiFragmentWifiHomeV2Binding) getBinding()).icWifi.setImageTintList(ColorStateList.valueOf(Color.parseColor("#3C4348")));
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
            // The SSID is read only with an active network that reports connected; otherwise it
            // stays empty and the name falls back to WiFi.
            if (!(connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnected())) {
                WifiManager mWifiManager = (WifiManager) it.getApplicationContext().getSystemService("wifi");
                if (mWifiManager != null) {
                    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                    if (!(wifiInfo == null || TextUtils.isEmpty(wifiInfo.getSSID()))) {
                        ssid = wifiInfo.getSSID();
                    }
                }
            }
            // getSSID returns a UTF-8 name inside double quotes, so "Office" becomes Office. A
            // null SSID becomes empty, and a name containing the unknownssid text is also shown as
            // WiFi.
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
            ((WifiFragmentWifiHomeV2Binding) getBinding()).icWifi.setImageTintList((ColorStateList) null);
        }
    }

    /**
     * Transparent status and navigation bars with light status-bar icons; fitsSystemWindows(false)
     * lets content draw beneath them.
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
     * Refreshes only while the view and context exist; the labels come from querying the system,
     * not from networkState.
     */
    @MonitorWifi
    public final void onNetWorkStateChange(NetworkType networkState) {
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        if (getView() != null && getContext() != null) {
            updateNetworkState();
        }
    }

    /**
     * Refreshes whenever the fragment resumes, so the labels and icon match the connection at that
     * moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNetworkState();
    }

    /**
     * Public and static, so it can be called for any instance; it loads the banner only while that
     * fragment still has a context.
     */
    public static final void loadAdContainer(WiFiHomeV2Fragment005 WiFiHomeV2Fragment2) {
        Intrinsics.checkNotNullParameter(WiFiHomeV2Fragment2, "this$0");
        if (WiFiHomeV2Fragment2.getContext() != null) {
            FrameLayout frameLayout = ((WifiFragmentWifiHomeV2Binding) WiFiHomeV2Fragment2.getBinding()).adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            BannerLoader.loadBanner(frameLayout, R.string.ad_wifi_home);
        }
    }
}
