package wifi.core;

/**
 * WiFi扫描回调接口
 */
public interface ScanCallbacks {
}
