/*
 * Bundles a scan's delay value with a list of DeviceItem entries, with value equality and hashing
 * over both fields.
 */
package app.wifi.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WiFiScanInfo {
  public long delay;

  public List<DeviceItem> deviceList;

  public WiFiScanInfo(final long delay, final List<DeviceItem> deviceList) {
    // deviceList must be non-null, since hashCode calls its hashCode without a null guard.
    Intrinsics.checkNotNullParameter(deviceList, "deviceList");
    this.delay = delay;
    this.deviceList = deviceList;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WiFiScanInfo)) {
      return false;
    }
    final WiFiScanInfo wifiScanInfo = (WiFiScanInfo) other;
    if (this.delay != wifiScanInfo.delay) {
      return false;
    }
    if (!Intrinsics.areEqual(this.deviceList, wifiScanInfo.deviceList)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // e.g. delay 5 with an empty list gives 5*31 + 1 = 156, because an empty List hashes to 1.
    return (((int) (this.delay ^ this.delay >>> 32)) * 31 + this.deviceList.hashCode());
  }

  public String toString() {
    return new StringBuilder().append("WiFiScanInfo(delay=").append(this.delay).append(", deviceList=")
        .append(this.deviceList).append(')').toString();
  }
}
