package wifi.network;

/**
 * 网络连接类型
 */
public enum NetworkType {
    /**
     * WIFI
     */
    WIFI,
    /**
     * 手机信号
     */
    CELLULAR,
    /**
     * 网络连接断开
     */
    NONE;
}
