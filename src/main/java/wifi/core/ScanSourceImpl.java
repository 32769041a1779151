/*
 * The ScanSource implementation. Its constructor takes ScanSourceOptions and keeps no state.
 */
package wifi.core;

/**
 * WiFi扫描源实现
 */
public final class ScanSourceImpl implements ScanSource {

    public ScanSourceImpl(ScanSourceOptions options) {
    }
}
