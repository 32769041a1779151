/*
 * Pairs a device's IP string with an optional MAC string. Equality, hashing and toString cover
 * both fields, and a null MAC equals only another null MAC and hashes as 0.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItem {
  public String ip;

  public String mac;

  public DeviceItem(final String ip, final String mac) {
    // ip must be non-null while mac may be null, which is why hashCode guards mac but not ip.
    Intrinsics.checkNotNullParameter((Object) ip, "ip");
    this.ip = ip;
    this.mac = mac;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceItem)) {
      return false;
    }
    final DeviceItem deviceItem = (DeviceItem) other;
    if (!Intrinsics.areEqual((Object) this.ip, (Object) deviceItem.ip)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.mac, (Object) deviceItem.mac)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.ip.hashCode() * 31 + (this.mac == null ? 0 : this.mac.hashCode());
  }

  public String toString() {
    return new StringBuilder().append("DeviceItem(ip=").append(this.ip).append(", mac=")
        .append(this.mac).append(')').toString();
  }
}
