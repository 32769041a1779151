/*
 * Requests an AnyThink native ad and hands a rendered, ready-to-attach view to the AdListener.
 * show() sets size extras and starts the request; the SDK then calls the network listener built in
 * the constructor. On success that listener attaches event and dislike listeners, renders the ad
 * into a new ATNativeAdView through a BatteryColdLauncher and prepares its click views before
 * reporting onAdViewReady. Load failures and an empty result are reported with code -1, and adInfo
 * is later filled by NativeLoaderEventListener on impression.
 */
package topon.ads;

import app.ads.AdError2;
import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;

import androidx.constraintlayout.motion.widget.ResultPoster;

import animation.DisplayUtil;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;

public final class NativeLoader extends AdPresenter {
    public ATAdInfo adInfo;
    public final Context context;
    public final ATNative nativeLoader;

    public final Context getContext() {
        return this.context;
    }

    /**
     * The second string goes to ATNative as its placement id; the network listener is fixed here,
     * so every request made by show() reports through it.
     */
    public NativeLoader(Context context, String str, String str2) {
        this.context = context;
        this.nativeLoader = new ATNative(context, str2, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                AdListener listener = NativeLoader.this.listener;
                if (listener == null) {
                    return;
                }
                String desc = adError.getDesc();
                listener.onAdFailed(new AdError2(-1, desc));
            }

            @Override
            public void onNativeAdLoaded() {
                NativeAd nativeAd = NativeLoader.this.nativeLoader.getNativeAd();
                // A successful load callback can still leave getNativeAd() empty; that case goes
                // to ResultPoster with code -1 and the message "no ad".
                if (nativeAd == null) {
                    AdListener listener = NativeLoader.this.listener;
                    if (listener == null) {
                        return;
                    }
                    ResultPoster.postResult(-1, "no ad", listener);
                    return;
                }
                NativeLoader nativeLoader = NativeLoader.this;
                // Both listeners point back to this loader, so clicks, impressions and closes
                // reach whatever AdListener it holds at that moment.
                nativeAd.setNativeEventListener(new NativeLoaderEventListener(nativeLoader));
                nativeAd.setDislikeCallbackListener(new LoaderNativeDislikeListener(nativeLoader));
                ATNativeAdView aTNativeAdView = new ATNativeAdView(nativeLoader.getContext());
                BatteryColdLauncher batteryColdLauncher = new BatteryColdLauncher(nativeLoader.getContext(), 2);
                // renderAdView fills the view through the renderer, then prepare registers the
                // renderer's clickViews and layout params on that same view; a fresh view and
                // renderer are built for each loaded ad.
                nativeAd.renderAdView(aTNativeAdView, batteryColdLauncher);
                nativeAd.prepare(aTNativeAdView, batteryColdLauncher.clickViews, batteryColdLauncher.getLayoutParams());
                AdListener listener2 = nativeLoader.listener;
                if (listener2 == null) {
                    return;
                }
                listener2.onAdViewReady(aTNativeAdView);
            }
        });
    }

    @Override
    public void show() {
        HashMap hashMap = new HashMap();
        int screenWidth = DisplayUtil.getScreenWidth();
        // The values pair with the key after them: key_width and key_height both get the screen
        // width, tt_image_height gets 0 and gdtad_height gets -2.
        LocalExtras.putLocalExtras(screenWidth, hashMap, "key_width", screenWidth, "key_height", 0, "tt_image_height", -2, "gdtad_height");
        // Set before makeAdRequest so that this request carries the extras.
        this.nativeLoader.setLocalExtra(hashMap);
        this.nativeLoader.makeAdRequest();
    }
}
