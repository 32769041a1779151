// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a feed ad whose view is a plain "Ad" box.
package com.kwad.sdk.api;

import adstub.AdBox;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsFeedAd {
    private AdInteractionListener listener;

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Fixed at 0 in this stub, while the real SDK returns the ad's eCPM price.
     */
    public int getECPM() {
        return 0;
    }

    public View getFeedView(Context context) {
        FrameLayout view = new FrameLayout(context) {
            private boolean shown;

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    AdBox.post(() -> {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    });
                }
            }
        };
        View box = AdBox.box(context, -1, -2);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addView(box);
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
