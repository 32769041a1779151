/*
 * Wraps a rewarded video ad. The constructor sets up the SDK and builds the ad with a
 * RewardAdCallback. show() starts loading and onShow() plays the loaded video, so show() has to
 * come first. Ad events come back through RewardAdCallback.
 */
package app.ad.reward;

import app.ads.AdPresenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.lang.ref.WeakReference;

import adsdk.AdSdkHelper;

public class BaiduRewardAd extends AdPresenter {
    public static final int DEFAULT_TYPE = 0;
    /**
     * The context is held weakly; once it has been collected, onShow() skips playback.
     */
    public WeakReference<Context> contextRef;
    public Handler handler;
    public RewardVideoAd rewardAd;
    public String slotId;

    @Override
    public void show() {
        Log.d("o00Oo0", "loadAD");
        this.rewardAd.load();
    }

    @Override
    public void onShow() {
        Log.d("o00Oo0", "showAD");
        if (this.contextRef.get() != null) {
            this.rewardAd.show();
        }
    }

    public BaiduRewardAd(Context context, String appId, String slotId) {
        AdSdkHelper.init(context, appId);
        this.contextRef = new WeakReference(context);
        this.slotId = slotId;
        this.handler = new Handler(Looper.getMainLooper());
        Log.d("o00Oo0", "initAd");
        // The callback is given this presenter, so its events reach this presenter's listener.
        this.rewardAd = new RewardVideoAd((Context) this.contextRef.get(), this.slotId, new RewardAdCallback(this), false);
    }
}
