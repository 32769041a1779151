/*
 * Wraps one Wi-Fi scan result with a type code, an encryption label and a signal level, and can
 * cross a Parcel in that field order. Its natural order puts the network matching the currently
 * connected SSID first, then saved networks before unsaved ones, then higher levelNum first. Each
 * comparison queries the system connection and looks up both items in the saved networks. equals
 * and hashCode use only the SSID and type, so encryptType and levelNum never affect them.
 */
package wifi.network;

import app.network.AppContext;
import app.network.WifiUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 获取Wifi列表后解析的数据
 */
public final class WifiDataItem implements Parcelable, Comparable<WifiDataItem> {

    /**
     * May be null, as the no-arg constructor passes null. compareTo, equals and hashCode all treat
     * a null scanResult as having a null SSID.
     */
    public final ScanResult scanResult;
    public int type = 0; // 类型
    public String encryptType = ""; // 加密类型
    public int levelNum = 0; // 信号强度

    public WifiDataItem(ScanResult scanResult, int type, String encryptType, int levelNum) {
        this.scanResult = scanResult;
        this.type = type;
        this.encryptType = encryptType;
        this.levelNum = levelNum;
    }

    /**
     * 按掩码使用默认参数
     */
    public WifiDataItem(ScanResult scanResult, int type, String encryptType, int levelNum, int mask) {
        // Each set mask bit replaces one argument with its default: bit 2 resets type to 0, bit 4
        // sets encryptType to the empty string, and bit 8 sets levelNum to 0. For example, mask 6
        // clears type and encryptType but keeps levelNum.
        this(scanResult, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : encryptType, (mask & 8) != 0 ? 0 : levelNum);
    }

    public WifiDataItem() {
        // Mask 15 covers bits 2, 4 and 8, so encryptType ends up as the empty string rather than
        // the null passed here.
        this(null, 0, null, 0, 15);
    }

    public static final Creator<WifiDataItem> CREATOR = new Creator<WifiDataItem>() {
        @Override
        public WifiDataItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in exactly the order writeToParcel writes them (scan result, type,
            // encryption string, level). Changing one side without the other misreads the parcel.
            return new WifiDataItem((ScanResult)parcel.readParcelable(WifiDataItem.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public WifiDataItem[] newArray(int size) {
            return new WifiDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.scanResult, flags);
        out.writeInt(this.type);
        out.writeString(this.encryptType);
        out.writeInt(this.levelNum);
    }

    @Override
    public String toString() {
        return "WifiDataItem(scanResult=" + this.scanResult + ", type=" + this.type + ", encryptType=" + this.encryptType + ", levelNum=" + this.levelNum + ')';
    }

    /**
     * 比较规则：
     * 1、已连接的wifi
     * 2、已保存的wifi
     * 3、信号强度
     */
    @Override
    public int compareTo(WifiDataItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        new DecimalFormat("0.00");
        String pattern = "[^A-Z0-9]";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");

        NetworkInfo activeNetwork;
        WifiManager wifiManager;
        WifiInfo connectionInfo;
        // The connected SSID is fetched again on every comparison, so a sort queries the system
        // once per compare.
        Context context = AppContext.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");

        String namessid;
        // A missing service, no active connected network, or an empty SSID all leave the connected
        // SSID as the empty string.
        if (cm != null && (activeNetwork = cm.getActiveNetworkInfo()) != null && activeNetwork.isConnected()
                && (wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi")) != null
                && (connectionInfo = wifiManager.getConnectionInfo()) != null
                && !TextUtils.isEmpty(connectionInfo.getSSID())) {
            namessid = connectionInfo.getSSID();
        } else {
            namessid = "";
        }
        // WifiInfo reports UTF-8 SSIDs inside double quotes while ScanResult.SSID has none, so the
        // quotes are removed before matching.
        String connectedSsid = StringsKt.replace(namessid == null ? "" : namessid, "\"", "", false);

        // The connected network sorts ahead of everything, and two items that both match it
        // compare equal.
        if (Intrinsics.areEqual(scanResult == null ? null : scanResult.SSID, connectedSsid)) {
            return Intrinsics.areEqual(other.scanResult == null ? null : other.scanResult.SSID, connectedSsid) ? 0 : -1;
        }
        if (Intrinsics.areEqual(other.scanResult == null ? null : other.scanResult.SSID, connectedSsid)) {
            return 1;
        }
        // Neither item is the connected one past this point. An item without a scan result sorts
        // after one that has it.
        if (this.scanResult == null) {
            return 1;
        }
        if (other.scanResult == null) {
            return -1;
        }
        String ssid = this.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(ssid, "scanResult.SSID");
        boolean mIsThis = WifiUtil.INSTANCE.hasSavedNetwork(ssid);

        ssid = other.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(ssid, "other.scanResult.SSID");

        boolean mIsHow = WifiUtil.INSTANCE.hasSavedNetwork(ssid);

        // A saved network wins over an unsaved one; when both or neither are saved the helper's
        // levelNum order is negated.
        return mIsThis != mIsHow ? (mIsThis ? -1 : 1) : -Intrinsics.compare(this.levelNum, other.levelNum);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WifiDataItem)) {
            return false;
        }
        // Two items with the same SSID and type are equal even when level or encryption differ.
        // hashCode mixes the same two fields to stay consistent with this.
        return Intrinsics.areEqual(scanResult == null ? null : scanResult.SSID,
                ((WifiDataItem) obj).scanResult == null ? null : ((WifiDataItem) obj).scanResult.SSID) && type == ((WifiDataItem)obj).type;
    }

    @Override
    public int hashCode() {
        String value = this.scanResult == null ? null : this.scanResult.SSID;
        // Example: a null SSID with type 2 hashes to 0 * 31 + 2 = 2.
        return (value == null ? 0 : value.hashCode()) * 31 + type;
    }

    public final int getType() {
        return type;
    }

}
