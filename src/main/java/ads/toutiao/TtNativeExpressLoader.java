/*
 * Loads one native express ad through TTAdSdk and hands its view to the inherited listener. The
 * constructor creates a TTAdNative from the given context. show() builds an AdSlot sized to the
 * screen width in dp, returns without loading when no activity is in the foreground, and otherwise
 * starts an asynchronous request. On success every ad gets an interaction listener and is
 * rendered, and a dislike callback is attached when a foreground activity exists. The first ad's
 * express view then goes to onAdViewReady, while errors and empty results go through
 * ResultPoster.postResult.
 */
package ads.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdListener;
import app.ads.AdPresenter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import animation.ActivityUtils;
import animation.AppContext;
import animation.DisplayUtil;

import androidx.constraintlayout.motion.widget.ResultPoster;

public final class TtNativeExpressLoader extends AdPresenter {
    public final String codeId;

    public final TTAdNative adNative;

    public TtNativeExpressLoader(Context ctx, String appId, String codeId) {
        this.codeId = codeId;
        // One TTAdNative is created per instance and reused by every show() call.
        adNative = TTAdSdk.getAdManager().createAdNative(ctx);
    }

    @Override
    public void show() {
        // The accepted width is the screen width converted to dp and rounded: 1080 px at density
        // 3.0 gives 1080 / 3 + 0.5 = 360.5, cast to 360. The height argument is 0, and images
        // accept 640x320.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        (int) (DisplayUtil.getScreenWidth() / AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f), 0
                )
                .setImageAcceptedSize(640,320)
                .build();
        // Only load while an activity is in the foreground
        Activity activity = ActivityUtils.getForegroundActivity();
        // With no foreground activity, show() returns silently, so the listener gets neither a
        // failure nor a view.
        if(activity == null) {
            return;
        }

        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                AdListener l = listener;
                if (l != null) {
                    ResultPoster.postResult(code, message, l);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> list) {
                // An empty list is reported as code -1 with "no ad" before any listener is
                // attached or any ad is rendered.
                if(list.isEmpty()){
                    AdListener l = listener;
                    if (l != null) {
                        ResultPoster.postResult(-1, "no ad", l);
                    }
                    return;
                }
                

                for(TTNativeExpressAd ad : list){
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            AdListener l = listener;
                            if (l != null) {
                                l.onAdClick();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            AdListener l = listener;
                            if (l != null) {
                                // Express ads report a fixed value of 0.0 in place of an eCPM.
                                l.onAdValue(0.0);
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {

                        }
                    });
                    // Rendering starts for every ad before the first view is handed to the
                    // listener.
                    ad.render();
                    // The foreground activity is read again for each ad. Without one, that ad gets
                    // no dislike callback, and a dislike cannot lead to onAdClose.
                    Activity activity = ActivityUtils.getForegroundActivity();
                    if(activity != null) {
                        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Any dislike selection is reported as a close, whatever option
                                // was chosen.
                                AdListener l = listener;
                                if (l != null) {
                                    l.onAdClose();
                                }
                            }

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }

                AdListener l = listener;
                if (l != null) {
                    // Only the first ad's express view is delivered; the list cannot be empty here
                    // because of the earlier check.
                    l.onAdViewReady(list.stream().map(new Function<TTNativeExpressAd, View>() {
                        @Override
                        public View apply(TTNativeExpressAd v1) {
                            return v1.getExpressAdView();
                        }
                    }).collect(Collectors.toList()).get(0));
                }
            }
        });
    }
}
