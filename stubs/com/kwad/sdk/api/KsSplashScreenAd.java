// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a splash ad whose view is a plain "Ad" box with
// a skip mark; it ends after 5 seconds or on skip.
package com.kwad.sdk.api;

import adstub.AdBox;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsSplashScreenAd {
    private static final long SHOW_MILLIS = 5000;

    KsSplashScreenAd() {
    }

    /**
     * Fixed at 0 in this stub, while the real SDK returns the ad's eCPM price.
     */
    public int getECPM() {
        return 0;
    }

    /**
     * onAdShowError is never called by this stub's view. The real SDK uses it to report a splash
     * ad that fails to show.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ended = new boolean[1];
        FrameLayout root = new FrameLayout(context) {
            private boolean shown;

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    listener.onAdShowStart();
                    handler.postDelayed(() -> {
                        if (!ended[0]) {
                            ended[0] = true;
                            listener.onAdShowEnd();
                        }
                    }, SHOW_MILLIS);
                }
            }
        };
        TextView box = AdBox.box(context, -1, -1);
        box.setOnClickListener(v -> listener.onAdClicked());
        root.addView(box, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        int pad = AdBox.dp(context, 12);
        skip.setPadding(pad, pad, pad, pad);
        skip.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                handler.removeCallbacksAndMessages(null);
                listener.onSkippedAd();
            }
        });
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return root;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onSkippedAd();
    }
}
