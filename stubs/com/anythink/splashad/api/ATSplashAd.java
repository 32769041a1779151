// Stand-in for the TopOn (AnyThink) ad SDK: splash ad. No network: loadAd answers on the main
// thread; show puts an "Ad" box with a skip mark in the container; it ends after 5 seconds or on skip.
package com.anythink.splashad.api;

import adstub.AdBox;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.anythink.core.api.ATAdInfo;
import java.util.Map;

public class ATSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setLocalExtra(Map localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        AdBox.post(() -> {
            ready = true;
            // Always reports a load that did not time out; unlike the TopOn SDK, this stub never
            // reports a failed or timed-out load.
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity argument is ignored in this stub; only the container is used.
     */
    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final boolean[] ended = new boolean[1];
        final Runnable end = () -> {
            if (!ended[0]) {
                ended[0] = true;
                handler.removeCallbacksAndMessages(null);
                listener.onAdDismiss(info, null);
            }
        };
        Context c = container.getContext();
        FrameLayout root = new FrameLayout(c);
        TextView box = AdBox.box(c, -1, -1);
        box.setOnClickListener(v -> listener.onAdClick(info));
        root.addView(box, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(c);
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        int pad = AdBox.dp(c, 12);
        skip.setPadding(pad, pad, pad, pad);
        skip.setOnClickListener(v -> end.run());
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow(info);
        handler.postDelayed(end, SHOW_MILLIS);
    }
}
