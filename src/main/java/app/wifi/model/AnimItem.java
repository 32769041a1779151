/*
 * Describes an animation segment by a label, start and end values and a repeat count, with equals,
 * hashCode and toString over all four fields. repeat is the only mutable field, so changing it on
 * an item already held in a hash set or map changes its hash.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnimItem {
  public final String label;

  public final int start;

  public final int end;

  public int repeat;

  public AnimItem(final String label, final int start, final int end, final int repeat) {
    this.label = label;
    this.start = start;
    this.end = end;
    this.repeat = repeat;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnimItem)) {
      return false;
    }
    final AnimItem animItem = (AnimItem) other;
    if (!Intrinsics.areEqual((Object) this.label, (Object) animItem.label)) {
      return false;
    }
    if (this.start != animItem.start) {
      return false;
    }
    if (this.end != animItem.end) {
      return false;
    }
    if (this.repeat != animItem.repeat) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals with multiplier 31; e.g. label hash h, start 1,
    // end 2 and repeat 0 give ((h*31+1)*31+2)*31+0.
    return ((this.label.hashCode() * 31 + this.start) * 31 + this.end) * 31 + this.repeat;
  }

  public String toString() {
    return new StringBuilder().append("AnimItem(label=").append(this.label).append(", start=")
        .append(this.start).append(", end=").append(this.end).append(", repeat=")
        .append(this.repeat).append(')').toString();
  }
}
