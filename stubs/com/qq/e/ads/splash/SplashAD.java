// Stand-in for the GDT (Tencent Youlianghui) ad SDK: splash ad. No network: fetchAdOnly answers on
// the main thread; showAd puts an "Ad" box in the container with a skip mark; it ends (dismissed)
// on skip or after 5 seconds.
package com.qq.e.ads.splash;

import adstub.AdBox;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAD {
    private static final long SHOW_MILLIS = 5000;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean ended;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * onADLoaded always follows here and onNoAD never comes. The real SDK reports no-fill or
     * network failures through onNoAD.
     */
    public void fetchAdOnly() {
        AdBox.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        loaded = false;
        FrameLayout root = new FrameLayout(container.getContext());
        TextView box = AdBox.box(container.getContext(), -1, -1);
        box.setOnClickListener(v -> listener.onADClicked());
        root.addView(box, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(container.getContext());
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        int pad = AdBox.dp(container.getContext(), 12);
        skip.setPadding(pad, pad, pad, pad);
        skip.setOnClickListener(v -> end());
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        listener.onADExposure();
        // onADTick fires only once here, with the full 5000 ms. The real SDK calls it repeatedly
        // as the countdown runs.
        listener.onADTick(SHOW_MILLIS);
        handler.postDelayed(this::end, SHOW_MILLIS);
    }

    private void end() {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
