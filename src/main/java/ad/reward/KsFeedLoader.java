/*
 * Requests one feed ad through the KsAdSDK load manager and forwards its events to the inherited
 * listener. The constructor initializes the SDK with the app id. show() parses the position id,
 * builds a scene and starts an asynchronous load. On success, each returned ad gets an interaction
 * listener that relays click, show (with an eCPM) and dislike events. The first ad is kept in
 * feedAd and its view is delivered through onAdViewReady, while load errors and empty results go
 * through ResultPoster.postResult.
 */
package ad.reward;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.ResultPoster;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import ad.sdk.SdkInitializer;

public final class KsFeedLoader extends AdPresenter {

    public final Context context;
    public final String posId;
    /**
     * Null until a load succeeds, then the first ad of the returned list; each ad's onAdShow reads
     * it when the ad is shown, not when its listener is attached.
     */
    public KsFeedAd feedAd;

    public KsFeedLoader(Context context, String appId, String posId) {
        this.context = context;
        this.posId = posId;

        // The SDK is initialized on every construction, so it is set up before any show() can
        // issue a request.
        SdkInitializer.initSdk(context, appId);
    }

    @Override
    public void show(){
        // posId must be a decimal long: "123" becomes 123, while "abc" or null throws, reports
        // code -1 and ends show() without any request.
        long posIdL = 0;
        try {
            posIdL = Long.parseLong(posId);
        } catch (Exception e) {
            e.printStackTrace();
            AdListener l = listener;
            if (l != null) {
                // getMessage() can be null, so an empty string is sent in its place.
                l.onAdFailed(new AdError2(-1, e.getMessage() == null ? "" : e.getMessage()));
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posIdL).build();
        // Only one ad is requested, although the callback below handles a list of any size.
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdListener l = listener;
                if (l != null) {
                    ResultPoster.postResult(code, msg, l);
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> feedAdList) {

                // A null or empty list is reported as code -1 with "no ad", and nothing is stored
                // in feedAd.
                if(feedAdList == null || feedAdList.isEmpty()) {
                    AdListener l = listener;
                    if (l != null) {
                        ResultPoster.postResult(-1, "no ad", l);
                    }
                    return;
                }

                // Every ad gets its own listener, but all of them report to the same presenter
                // listener.
                for(KsFeedAd feedAd : feedAdList){
                    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdListener l = listener;
                            if (l != null) {
                                l.onAdClick();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdListener l = listener;
                            if (l != null) {
                                // eCPM of the first loaded ad
                                KsFeedAd ad = KsFeedLoader.this.feedAd;
                                // Each ad reports the eCPM of feedAd, the first ad, not its own;
                                // if feedAd is still null the value is 0.
                                l.onAdValue(ad == null ? 0d : ad.getECPM());
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            AdListener l = listener;
                            if (l != null) {
                                l.onAdClose();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });
                }

                // Assigned after the listeners are attached, which works because they read the
                // field only when an ad is shown.
                feedAd = feedAdList.get(0);

                // A view is built for every ad, but only the first is used; if it is null, no
                // onAdViewReady call is made and nothing else is reported.
                View v = feedAdList.stream().map(new Function<KsFeedAd, View>() {
                    @Override
                    public View apply(KsFeedAd feedAd) {
                        return feedAd.getFeedView(KsFeedLoader.this.getContext());
                    }
                }).collect(Collectors.toList()).get(0);
                if (v != null) {
                    AdListener l = listener;
                    if (l != null) {
                        l.onAdViewReady(v);
                    }
                }
            }
        });
    }

    public final Context getContext() {
        return this.context;
    }

}
