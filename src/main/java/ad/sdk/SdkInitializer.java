/*
 * Initializes the Ks ad SDK once per distinct app id. It remembers the last id in currentAppId, so
 * a repeated call with the same id skips init.
 */
package ad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public class SdkInitializer {
    public static String currentAppId;

    public static void initSdk(Context context, String ksAppId) {
        try {
            // A null or empty id leaves both the SDK and currentAppId untouched.
            if (TextUtils.isEmpty(ksAppId)) {
                return;
            }
            if (!TextUtils.equals(currentAppId, ksAppId)) {
                // The id is recorded before init. If init throws, the id is cleared so that the
                // next call with the same id tries again.
                currentAppId = ksAppId;
                try {
                    KsAdSDK.init(context, new SdkConfig.Builder()
                            .appId(ksAppId)
                            .showNotification(true)
                            .debug(false)
                            .build());
                } catch (Exception e) {
                    currentAppId = "";
                }
            }
        } catch (Exception e) {
            currentAppId = "";
        } catch (Throwable t) {
            currentAppId = "";
        }
    }
}
