package wifi.core;

/**
 * WiFi扫描源接口
 */
public interface ScanSource {
}
