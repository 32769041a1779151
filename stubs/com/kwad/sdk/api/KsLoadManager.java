// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the ad loader. No network: each load answers on
// the main thread through the SDK's listener with plain ads.
package com.kwad.sdk.api;

import adstub.AdBox;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    KsLoadManager() {
    }

    /**
     * No request is made: onFeedAdLoad always follows, with at least one ad, and onError never
     * comes. The real SDK reports no-fill or network failures through onError.
     */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdBox.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdBox.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdBox.post(() -> {
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}
