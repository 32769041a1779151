/*
 * Wraps one row of a WiFi result group, and the kind of row is chosen by which constructor is
 * called. Each constructor sets a fixed id and fills at most one of the three payload fields,
 * leaving the others null. equals and hashCode look only at that id, so two children of the same
 * kind compare equal whatever their payloads. The nested OnlineDevice, NetMaxSpeed, NetSecurity
 * and NetDetail classes are value types that carry the payloads. The security constructor keeps
 * only id 2, and its array argument is not stored.
 */
package app.wifi.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// The id tells which kind of result this child holds: 0 speed, 1 devices, 2 security, 3 detail.
public final class WiFiResultChild {
  /**
   * Set only by the OnlineDevice constructor and null for every other kind.
   */
  public OnlineDevice onlineDevice;

  /**
   * Set only by the NetDetail array constructor, from that array's first element.
   */
  public NetDetail netDetail;

  /**
   * Set only by the NetMaxSpeed constructor.
   */
  public NetMaxSpeed netMaxSpeed;

  /**
   * Fixed by the constructor that was called, and the sole input to equals, hashCode and toString.
   */
  public final long id;

  public WiFiResultChild(final OnlineDevice onlineDevice) {
    this.id = 1L;
    this.onlineDevice = onlineDevice;
  }

  public WiFiResultChild(final NetDetail[] netDetails) {
    this.id = 3L;
    // Only element 0 is kept: an empty array throws ArrayIndexOutOfBoundsException, and a null
    // first element fails the check below.
    final NetDetail netDetail = netDetails[0];
    Intrinsics.checkNotNullParameter(netDetail, "<set-?>");
    this.netDetail = netDetail;
  }

  public WiFiResultChild(final NetMaxSpeed netMaxSpeed) {
    this.id = 0L;
    this.netMaxSpeed = netMaxSpeed;
  }

  public WiFiResultChild(final NetSecurity[] netArray) {
    // Only the id is set, so all three payload fields stay null for this kind of child.
    this.id = 2L;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WiFiResultChild)) {
      return false;
    }
    final WiFiResultChild wifiResultChild = (WiFiResultChild) other;
    // Payloads are ignored here; e.g. children built from NetMaxSpeed(1) and NetMaxSpeed(5) are
    // equal because both have id 0.
    if (this.id != wifiResultChild.id) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same formula as Long.hashCode, so ids 0 to 3 hash to themselves; e.g. id 3 gives 3
    // ^ 0 = 3.
    return (int) (this.id ^ this.id >>> 32);
  }

  public String toString() {
    return new StringBuilder().append("WiFiResultChild(id=").append(this.id).append(')').toString();
  }

  /**
   * Payload for the devices row: a local name and MAC plus a list of DeviceItem entries.
   */
  public static final class OnlineDevice {
    public String localName;

    public String localMac;

    public List<DeviceItem> deviceList;

    public OnlineDevice(final String localName, final String localMac,
        final List<DeviceItem> deviceList) {
      // localName and deviceList must be non-null, but localMac may be null, which matches the
      // null guard on localMac in hashCode.
      Intrinsics.checkNotNullParameter((Object) localName, "localName");
      Intrinsics.checkNotNullParameter(deviceList, "deviceList");
      this.localName = localName;
      this.localMac = localMac;
      this.deviceList = deviceList;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnlineDevice)) {
        return false;
      }
      final OnlineDevice onLineDevice = (OnlineDevice) other;
      if (!Intrinsics.areEqual((Object) this.localName, (Object) onLineDevice.localName)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.localMac, (Object) onLineDevice.localMac)) {
        return false;
      }
      // List equality compares the DeviceItem elements pairwise in order through
      // DeviceItem.equals.
      if (!Intrinsics.areEqual(this.deviceList, onLineDevice.deviceList)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return (this.localName.hashCode() * 31 + (this.localMac == null ? 0 : this.localMac.hashCode())) * 31
          + this.deviceList.hashCode();
    }

    public String toString() {
      return new StringBuilder().append("OnlineDevice(localName=").append(this.localName)
          .append(", localMac=").append(this.localMac).append(", deviceList=").append(this.deviceList)
          .append(')').toString();
    }
  }

  /**
   * Payload for the speed row, holding a single step value that also serves as its hash code.
   */
  public static final class NetMaxSpeed {
    public final int step;

    public NetMaxSpeed(final int step) {
      this.step = step;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NetMaxSpeed)) {
        return false;
      }
      final NetMaxSpeed netMaxSpeed = (NetMaxSpeed) other;
      if (this.step != netMaxSpeed.step) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.step;
    }

    public String toString() {
      return new StringBuilder().append("NetMaxSpeed(step=").append(this.step).append(')').toString();
    }
  }

  /**
   * Payload for the security row, identified by one int that doubles as its hash.
   */
  public static final class NetSecurity {
    public final int id;

    public NetSecurity(final int id) {
      this.id = id;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NetSecurity)) {
        return false;
      }
      final NetSecurity netSecurity = (NetSecurity) other;
      if (this.id != netSecurity.id) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.id;
    }

    public String toString() {
      return new StringBuilder().append("NetSecurity(id=").append(this.id).append(')').toString();
    }
  }

  /**
   * Payload for the detail row, made of six strings. Only delay is required to be non-null, so
   * hashCode guards the other five.
   */
  public static final class NetDetail {
    public final String name;

    public final String level;

    public final String delay;

    public final String encrypt;

    public final String ip;

    public final String mac;

    public NetDetail(final String name, final String level, final String delay,
        final String encrypt, final String ip, final String mac) {
      Intrinsics.checkNotNullParameter((Object) delay, "delay");
      this.name = name;
      this.level = level;
      this.delay = delay;
      this.encrypt = encrypt;
      this.ip = ip;
      this.mac = mac;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NetDetail)) {
        return false;
      }
      final NetDetail netDetail = (NetDetail) other;
      if (!Intrinsics.areEqual((Object) this.name, (Object) netDetail.name)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.level, (Object) netDetail.level)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.delay, (Object) netDetail.delay)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.encrypt, (Object) netDetail.encrypt)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.ip, (Object) netDetail.ip)) {
        return false;
      }
      if (!Intrinsics.areEqual((Object) this.mac, (Object) netDetail.mac)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six fields in constructor order with multiplier 31 and counts each null field as
      // 0.
      return (((((this.name == null ? 0 : this.name.hashCode()) * 31
          + (this.level == null ? 0 : this.level.hashCode())) * 31
          + this.delay.hashCode()) * 31 + (this.encrypt == null ? 0 : this.encrypt.hashCode())) * 31
          + (this.ip == null ? 0 : this.ip.hashCode())) * 31 + (this.mac == null ? 0 : this.mac.hashCode());
    }

    public String toString() {
      return new StringBuilder().append("NetDetail(name=").append(this.name).append(", level=")
          .append(this.level).append(", delay=").append(this.delay).append(", encrypt=")
          .append(this.encrypt).append(", ip=").append(this.ip).append(", mac=")
          .append(this.mac).append(')').toString();
    }
  }
}
