/*
 * Loads and plays a rewarded video ad through the Ks ad SDK. The constructor sets up the SDK and
 * captures the foreground activity. show() starts an asynchronous load whose callbacks in StubDao
 * store the ad in rewardVideoAd and notify the inherited listener, and onShow() later plays that
 * stored ad. The calls must come in that order, because onShow() can only play what a finished
 * load left behind. The cancelled flag is shared with StubDao so that late load results are
 * ignored.
 */
package ad.reward;

import app.ads.AdPresenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;

import ad.sdk.SdkInitializer;

import animation.ActivityUtils;

public class RewardVideoController extends AdPresenter {
    /**
     * Held weakly so the controller does not keep the activity alive. It is captured once at
     * construction, so onShow() plays into that activity or, if the activity was collected, logs
     * instead.
     */
    public WeakReference<Activity> activityRef;
    public boolean cancelled;
    public static final int DEFAULT_VALUE = 0;
    public boolean landscape;
    public long sceneId;
    public KsRewardVideoAd rewardVideoAd;

    public RewardVideoController(Context context, String ksAppId, String sceneIdStr, String landscapeStr) {
        // Long.parseLong throws NumberFormatException for a non-numeric scene id.
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other string
        // means portrait.
        this.sceneId = Long.parseLong(sceneIdStr);
        this.landscape = Boolean.parseBoolean(landscapeStr);
        SdkInitializer.initSdk(context, ksAppId);
        activityRef = new WeakReference<>(ActivityUtils.getForegroundActivity());
    }

    @Override
    public void show() {
        // Clears any ad from an earlier load, so onShow() cannot play a stale ad while this load
        // is pending.
        rewardVideoAd = null;
        KsScene scene = new KsScene.Builder(sceneId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new StubDao(this));
        // Marks the load cancelled on the main thread 10 000 ms after it starts, whether or not
        // the load has finished (kind 5 of app.clean.dispatch.TaskDispatcher, which compiles last).
        new Handler(Looper.getMainLooper()).postDelayed(() -> cancelled = true, 10000);
    }

    @Override
    public void onShow() {
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(landscape)
                .build();
        if (rewardVideoAd != null && activityRef.get() != null) {
            rewardVideoAd.setRewardAdInteractionListener(new RewardVideoListener(this));
            rewardVideoAd.showRewardVideoAd(activityRef.get(), playConfig);
        } else {
            Log.d("o0000oo", "showRewardVideoAd: 暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }

}
