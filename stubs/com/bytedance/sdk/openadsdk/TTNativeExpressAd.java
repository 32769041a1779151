// Stand-in for the Pangle (Bytedance open ad) SDK: a native express ad whose view is a plain "Ad"
// box of the accepted size with a close mark (the dislike choice).
package com.bytedance.sdk.openadsdk;

import adstub.AdBox;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    AdBox.post(() -> {
                        if (listener != null) {
                            listener.onAdShow(view, 1);
                        }
                    });
                }
            }
        };
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    /**
     * Rendering always succeeds here: onRenderSuccess comes on a later main-thread turn with the
     * accepted size, and onRenderFail is never called, unlike Pangle, where rendering can fail.
     */
    public void render() {
        Context context = view.getContext();
        view.removeAllViews();
        View box = AdBox.boxDp(context, (int) slot.getExpressViewAcceptedWidth(), (int) slot.getExpressViewAcceptedHeight());
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, 1);
            }
        });
        view.addView(box);
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        int pad = AdBox.dp(context, 8);
        close.setPadding(pad, pad, pad, pad);
        // The close mark reports a fixed choice (position 0) right away and shows no dialog,
        // whereas Pangle opens a dislike dialog and waits for the user to pick a reason.
        close.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "not interested", false);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        AdBox.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view.removeAllViews();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
