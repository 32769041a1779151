/*
 * Loads a Ks splash-screen ad and later places its view into a container supplied by the caller.
 * show() has to run first: it builds a scene from posId, and the success callback stores the ad in
 * splashAd and signals onAdLoaded. showInContainer() then replaces the container's children with
 * the ad view. That view's interaction listener relays clicks, the show start (with eCPM), the
 * show end and skips to the inherited listener. Load errors go through ResultPoster.postResult.
 */
package ad.reward;

import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.ResultPoster;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.sdk.SdkInitializer;

import animation.LogUtil;

public class KsSplashLoader extends AdPresenter {

    public final static int index = 0;
    public final String posId;
    public KsSplashScreenAd splashAd;

    public KsSplashLoader(Context context, String appId, String posId) {
        // The SDK is initialized before any field is set, on every construction, so it is ready
        // when show() loads.
        SdkInitializer.initSdk(context, appId);

        this.posId = posId;
    }

    @Override
    public void show() {
        // A non-numeric or null posId makes Long.parseLong throw out of show(), and the listener
        // receives no call.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtil.logDebug("Y计划  快手开屏 onError: code: " + code + ", message: " + message);
                AdListener l = listener;
                if (l != null) {
                    ResultPoster.postResult(code, message, l);
                }
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd) {
                Log.d("o0000O0", "开始数据返回成功");
                // Kept for showInContainer(), which builds the view from it, and for the eCPM read
                // when the show starts.
                splashAd = splashScreenAd;
                AdListener l = listener;
                if (l != null) {
                    l.onAdLoaded();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }
        });
    }


    @Override
    public void showInContainer(@NonNull ViewGroup container) {
        // Before a successful load splashAd is null, and the call leaves the container untouched.
        if (splashAd != null) {
            // Clearing the container first leaves the ad view as its only child.
            container.removeAllViews();
            container.addView(splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d("o0000O0", "开屏广告点击");
                    AdListener l = listener;
                    if (l != null) {
                        l.onAdClick();
                    }
                }

                @Override
                public void onAdShowError(int code, String extra) {
                    // Show errors are only logged; the listener is not told.
                    Log.d("o0000O0", "开屏广告显示错误 " + code + " extra " + extra);
                }

                @Override
                public void onAdShowStart() {
                    Log.d("o0000O0", "开屏广告显示开始");
                    AdListener l = listener;
                    if (l != null) {
                        // splashAd is only ever assigned a loaded ad, so it is non-null here
                        // because this view was built from it.
                        l.onAdValue(splashAd.getECPM());
                    }
                }

                @Override
                public void onAdShowEnd() {
                    Log.d("o0000O0", "开屏广告显示结束");
                    AdListener l = listener;
                    if (l != null) {
                        // A normal end of the show and a user skip both map to onAdClose.
                        l.onAdClose();
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onSkippedAd() {
                    Log.d("o0000O0", "用户跳过开屏广告");
                    AdListener l = listener;
                    if (l != null) {
                        l.onAdClose();
                    }
                }
            }));
        }
    }
}
