/*
 * Turns AdListener events into updates on one AdInfo and calls on an AdCallbackAdapter. onAdLoaded
 * and onAdViewReady mark the ad as loading, track a fill and call onReady, and onAdViewReady also
 * stores the view. onAdValue records the eCPM, reports exposure, clears loading and calls
 * onFilled. onAdClick reports a click and calls onShown, and onAdClose calls onRelease. onAdShown
 * sets againRewarded, and onAdImpression sets rewarded and clears loading.
 */
package app.ad.handler;

import adprovider.MadStrategyProvider;

import app.ads.AdError2;
import app.ads.AdListener;

import android.view.View;

import app.ad.info.AdInfo;

import app.header.TrackEvents;
import app.header.TrackHelper;

import builder.StringBuilderFactory;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.statistics.StatisticsManager;

import animation.LogUtil;

import kotlin.jvm.internal.Intrinsics;

public class AdInteractionCallback implements AdListener {

    public final AdInfo adInfo;
    public final AdCallbackAdapter adCallback;

    /**
     * Only adCallback is null-checked. Every event method dereferences adInfo, so a null adInfo
     * fails on the first event.
     */
    public AdInteractionCallback(AdInfo adInfo, AdCallbackAdapter adCallbackAdapter) {
        Intrinsics.checkNotNullParameter(adCallbackAdapter, "adCallback");
        this.adInfo = adInfo;
        this.adCallback = adCallbackAdapter;
    }
    
    @Override
    public void onAdShown() {
        StringBuilder builder = StringBuilderFactory.create("广告再看一次/").append(this.adInfo.adPositionId).append('/');
        LogUtil.logDebug(builder.append(MadStrategyProvider.INSTANCE.getAdPlatform()).toString());
        this.adInfo.againRewarded = true;
    }

    @Override
    public void onAdViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Setting loading to true also stamps loadStartTime with the current time.
        this.adInfo.setLoading(true);
        // Stores the rendered view so that AdInfo.showIn can attach it later and
        // AdCallbackAdapter.onRelease can detach it.
        this.adInfo.view = view;
        LogUtil.logDebug(Intrinsics.stringPlus("广告填充/", this.adInfo.adPositionId));
        TrackEvents.trackFill(this.adInfo.adPositionId);
        this.adCallback.onReady(this.adInfo);
    }

    @Override
    public void onAdValue(double value) {
        AdInfo adInfo = this.adInfo;
        adInfo.ecpm = value;
        String str = adInfo.adPositionId;
        StatisticsManager.Companion.onEvent(str + "_request_exposure");
        // The ad type is sent as its enum ordinal, so REWARD_VIDEO goes out as 4, and ecpm is
        // boxed as a Double.
        TrackHelper.INSTANCE.track(TrackEventParam.ad("exposure", str, 0, Double.valueOf(adInfo.ecpm), Integer.valueOf(adInfo.adType.ordinal())));
        
        // Clearing loading leaves loadStartTime at the start of the last load.
        this.adInfo.setLoading(false);
        this.adCallback.onFilled(this.adInfo);
        LogUtil.logDebug(Intrinsics.stringPlus("广告展示/", this.adInfo.adPositionId));
    }

    @Override
    public void onAdClose() {
        this.adInfo.setLoading(false);
        this.adCallback.onRelease(this.adInfo);
        LogUtil.logDebug(Intrinsics.stringPlus("广告关闭/", this.adInfo.adPositionId));
    }

    @Override
    public void onAdClick() {
        String str = this.adInfo.adPositionId;
        StatisticsManager.Companion.onEvent(str + "_click");
        TrackHelper.INSTANCE.track(TrackEventParam.ad("click", str));
        LogUtil.logDebug("广告点击/" + this.adInfo.adPositionId + '/' + MadStrategyProvider.INSTANCE.getAdPlatform());
        this.adInfo.setLoading(false);
        this.adCallback.onShown(this.adInfo);
    }

    @Override
    public void onAdFailed(AdError2 adError) {
        // The int code is passed on as a decimal string, so code 3 reaches onFailed as "3". The
        // loading flag is left unchanged on failure.
        int code = adError.code;
        String message = adError.msg;
        LogUtil.logDebug(StringBuilderFactory.create("广告请求失败/").append(this.adInfo.adPositionId).append('/').append(code).append('/').append(message).toString());
        this.adCallback.onFailed(String.valueOf(code), message);
    }

    @Override
    public void onAdLoaded() {
        this.adInfo.setLoading(true);
        LogUtil.logDebug(Intrinsics.stringPlus("广告填充/", this.adInfo.adPositionId));
        TrackEvents.trackFill(this.adInfo.adPositionId);
        // Unlike onAdViewReady, this leaves adInfo.view untouched, so showIn falls back to baseAd
        // when no view was ever set.
        this.adCallback.onReady(this.adInfo);
    }

    @Override
    public void onAdImpression() {
        StringBuilder builder = StringBuilderFactory.create("广告获得奖励/").append(this.adInfo.adPositionId).append('/');
        LogUtil.logDebug(builder.append(MadStrategyProvider.INSTANCE.getAdPlatform()).toString());
        AdInfo adInfo = this.adInfo;
        adInfo.rewarded = true;
        adInfo.setLoading(false);
    }
}
