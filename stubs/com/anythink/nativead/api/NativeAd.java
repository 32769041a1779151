// Stand-in for the TopOn (AnyThink) ad SDK: a loaded native ad. renderAdView puts the renderer's view
// (or a plain "Ad" box) in the container with a close mark; prepare makes the click views report
// clicks and reports the impression on the main thread.
package com.anythink.nativead.api;

import adstub.AdBox;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import java.util.List;

public class NativeAd {
    private final ATAdInfo info;
    private final CustomNativeAd material = new CustomNativeAd();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        Context context = view.getContext();
        view.removeAllViews();
        // This stub passes 0 as the network firm id, where the TopOn SDK passes the id of the
        // network that filled the ad.
        View content = renderer == null ? null : renderer.createView(context, 0);
        if (content != null) {
            view.addView(content);
            renderer.renderAdView(content, material);
        } else {
            view.addView(AdBox.box(context, -1, -2));
        }
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        int pad = AdBox.dp(context, 8);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        View.OnClickListener click = v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        };
        if (clickViews == null || clickViews.isEmpty()) {
            view.setOnClickListener(click);
        } else {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        // The impression is reported right after prepare, on a main-thread post, not when the view
        // becomes visible as in the SDK.
        AdBox.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
