package topon.ads;

/**
 * The TopOn module's marker: MadStrategyProvider picks TopOn as the ad platform when this class is
 * on the class path. The SDK itself is started by AdSdkInitializer (ATSDK.init).
 */
public final class TopOnSdk {
    private TopOnSdk() {
    }
}
