/*
 * Lists the four states, SAFE, SCAN, WAIT and EMPTY, that ScanItem and PayItem carry.
 */
package app.wifi.model;

public enum ScanState {
  SAFE(),

  SCAN(),

  WAIT(),

  EMPTY(),
  ;

  private ScanState() {
  }
}
