/*
 * Callbacks for a network connection being lost or becoming available.
 */
package wifi.annotation;

public interface WifiStateListener {

    /**
     * 网络连接断开
     */
    void onDisconnected();

    /**
     * 网络连接可用
     */
    void onConnected();
}
