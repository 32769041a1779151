/*
 * Holds one scan entry's icon resource, name and ScanState as mutable public fields, with equals,
 * hashCode and toString over the three fields. toString labels them scanIconRes, scanName and
 * scanState rather than by the field names.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScanItem {
  public int iconRes;

  public String name;

  public ScanState state;

  public ScanItem(final int iconRes, final String name, final ScanState state) {
    this.iconRes = iconRes;
    this.name = name;
    this.state = state;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScanItem)) {
      return false;
    }
    final ScanItem scanItem = (ScanItem) other;
    if (this.iconRes != scanItem.iconRes) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.name, (Object) scanItem.name)) {
      return false;
    }
    if (this.state != scanItem.state) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The enum's hashCode is identity-based, so this value can differ between runs even though
    // equality of states is stable.
    return (this.iconRes * 31 + this.name.hashCode()) * 31 + this.state.hashCode();
  }

  public String toString() {
    return new StringBuilder().append("ScanItem(scanIconRes=").append(this.iconRes)
        .append(", scanName=").append(this.name).append(", scanState=").append(this.state)
        .append(')').toString();
  }
}
