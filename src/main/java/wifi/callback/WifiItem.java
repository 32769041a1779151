package wifi.callback;

/**
 * 输出结果的实体
 */
public interface WifiItem {
}
