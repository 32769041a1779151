/*
 * Names the four network functions, NET_MAX_SPEED, ONLINE_DEVICE, NET_SECURITY and NET_DETAIL,
 * that a result group can belong to.
 */
package app.wifi.model;

public enum NetFunction {
  NET_MAX_SPEED(),

  ONLINE_DEVICE(),

  NET_SECURITY(),

  NET_DETAIL(),
  ;

  private NetFunction() {
  }
}
