/*
 * Heads one result group: an id, an icon resource, a title, the NetFunction it belongs to and the
 * list of WiFiResultChild rows under it. equals and hashCode cover all five fields. Because
 * WiFiResultChild compares only by id, two parents with the same child kinds in the same order
 * compare equal even when the child payloads differ. The children list reference is stored as
 * passed in.
 */
package app.wifi.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WiFiResultParent {
  public final long id;

  public final int functionIcon;

  public final String parentTitle;

  public final NetFunction functionName;

  public final List<WiFiResultChild> wifiChildren;

  public WiFiResultParent(final long id, final int functionIcon, final String parentTitle,
      final NetFunction functionName, final List<WiFiResultChild> wifiChildren) {
    Intrinsics.checkNotNullParameter((Object) parentTitle, "parentTitle");
    this.id = id;
    this.functionIcon = functionIcon;
    this.parentTitle = parentTitle;
    this.functionName = functionName;
    this.wifiChildren = wifiChildren;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WiFiResultParent)) {
      return false;
    }
    final WiFiResultParent wifiResultParent = (WiFiResultParent) other;
    if (this.id != wifiResultParent.id) {
      return false;
    }
    if (this.functionIcon != wifiResultParent.functionIcon) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) this.parentTitle, (Object) wifiResultParent.parentTitle)) {
      return false;
    }
    if (this.functionName != wifiResultParent.functionName) {
      return false;
    }
    if (!Intrinsics.areEqual(this.wifiChildren, wifiResultParent.wifiChildren)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the long id as Long.hashCode does, then adds the other four fields in equals order
    // with multiplier 31.
    return ((((int) (this.id ^ this.id >>> 32) * 31 + this.functionIcon) * 31
        + this.parentTitle.hashCode()) * 31 + this.functionName.hashCode()) * 31
        + this.wifiChildren.hashCode();
  }

  public String toString() {
    // The list appears under the label wifiChild in the output.
    return new StringBuilder().append("WiFiResultParent(id=").append(this.id)
        .append(", functionIcon=").append(this.functionIcon).append(", parentTitle=")
        .append(this.parentTitle).append(", functionName=").append(this.functionName)
        .append(", wifiChild=").append(this.wifiChildren).append(')').toString();
  }
}
