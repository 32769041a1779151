/*
 * Pairs an icon resource and a name with a mutable ScanState, with value equality over all three
 * fields. setState replaces the state in place, which changes the equals and hashCode results for
 * an item already stored in a hashed collection.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class PayItem {
  public final int iconRes;

  public final String name;

  public ScanState state;

  public PayItem(final int iconRes, final String name, final ScanState state) {
    this.iconRes = iconRes;
    this.name = name;
    this.state = state;
  }

  public final void setState(final ScanState scanType) {
    this.state = scanType;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PayItem)) {
      return false;
    }
    final PayItem payItem = (PayItem) other;
    if (this.iconRes != payItem.iconRes) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.name, (Object) payItem.name)) {
      return false;
    }
    // Enum constants are singletons, so a reference comparison is the full equality test for
    // state.
    if (this.state != payItem.state) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (this.iconRes * 31 + this.name.hashCode()) * 31 + this.state.hashCode();
  }

  public String toString() {
    return new StringBuilder().append("PayItem(iconRes=").append(this.iconRes).append(", name=")
        .append(this.name).append(", state=").append(this.state).append(')').toString();
  }
}
