/*
 * Loads a feed ad through the SDK's native manager and hands a ready view to the presenter's
 * listener. show() starts the request, and the anonymous FeedAdListener receives the outcome. SDK
 * failures, no-ad replies and empty results become posted failure results carrying code and
 * message. Each response is wrapped in a FeedNativeView. Clicks and exposures then reach the
 * listener through FeedAdInteractionListener, and a dislike reaches it as onAdClose.
 */
package app.ad.feed;

import app.ads.AdListener;
import app.ads.AdPresenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.ResultPoster;

import cn.ixrevex.wealth8.R;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdSdkHelper;


import kotlin.collections.CollectionsKt;

public final class AdViewHolder extends AdPresenter {
    public final Context context;
    public final BaiduNativeManager nativeManager;

    @Override
    public void show() {
        // Each call to show() sends a new load request built with these parameters; the policy
        // value is passed to the SDK unchanged.
        RequestParameters params = new RequestParameters.Builder().downloadAppConfirmPolicy(3).build();
        this.nativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String message) {
                AdListener listener = AdViewHolder.this.listener;
                if (listener != null) {
                    ResultPoster.postResult(code, message, listener);
                }
            }

            @Override
            public void onNativeLoad(List<? extends NativeResponse> nativeResponses) {
                // An empty list is reported as code -1 with "no ad" and returns early, because
                // adViews.get(0) below would throw IndexOutOfBoundsException on an empty list.
                if (nativeResponses.isEmpty()) {
                    AdListener listener = AdViewHolder.this.listener;
                    if (listener != null) {
                        ResultPoster.postResult(-1, "no ad", listener);
                    }
                    return;
                }
                AdViewHolder holder = AdViewHolder.this;
                // Initial capacity is the response count, or 10 when the size cannot be read from
                // the collection.
                ArrayList<View> adViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nativeResponses, 10));
                for (NativeResponse response : nativeResponses) {
                    FeedNativeView view = new FeedNativeView(holder.getContext());
                    // The cast assumes the SDK delivers XAdNativeResponse objects; any other
                    // NativeResponse type throws ClassCastException here.
                    XAdNativeResponse adResponse = (XAdNativeResponse) response;
                    // The dislike callback reads holder.listener when it fires, so a listener set
                    // after loading still receives the close.
                    adResponse.setAdDislikeListener(() -> { if (holder.listener != null) holder.listener.onAdClose(); });
                    view.setAdData(adResponse);
                    // interaction can only be registered once the view has a parent (kind 0 of
                    // FeedAdRunner, which waits on the virus screen)
                    view.post(() -> {
                        if (view.getParent() instanceof ViewGroup) {
                            adResponse.registerViewForInteraction((ViewGroup) view.getParent(), new FeedAdInteractionListener(holder));
                        }
                    });
                    adViews.add(view);
                }
                AdListener listener = AdViewHolder.this.listener;
                if (listener != null) {
                    // Only the first view is passed on. Views built for later responses stay in
                    // the local list, with their posted registration still pending.
                    listener.onAdViewReady(adViews.get(0));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                AdListener listener = AdViewHolder.this.listener;
                if (listener != null) {
                    ResultPoster.postResult(code, msg, listener);
                }
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }
        });
    }

    public AdViewHolder(Context context, String appId, String adPlace) {
        this.context = context;
        // SDK setup runs before the native manager for adPlace is created.
        AdSdkHelper.init(context, this.context.getString(R.string.BQT_APPID));
        this.nativeManager = new BaiduNativeManager(context, adPlace);
    }

    public final Context getContext() {
        return this.context;
    }
}
