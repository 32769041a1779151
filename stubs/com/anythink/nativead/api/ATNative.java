// Stand-in for the TopOn (AnyThink) ad SDK: native ad loader. No network: a request answers on the
// main thread; getNativeAd then hands out the loaded ad once.
package com.anythink.nativead.api;

import adstub.AdBox;
import android.content.Context;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setLocalExtra(Map localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        AdBox.post(() -> {
            loaded = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
