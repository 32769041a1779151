// Stand-in for the Baidu Mobads ad SDK: its native ad. Registering a view makes a click on it an ad
// click and reports the exposure on the main thread.
package com.baidu.mobads.sdk.api;

import adstub.AdBox;
import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    private AdDislikeListener dislikeListener;

    XAdNativeResponse() {
    }

    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDesc() {
        return "Ad";
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        AdBox.post(listener::onADExposed);
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** The user closes the ad ("not interested"). */
    void dislike() {
        if (dislikeListener != null) {
            dislikeListener.onDislikeClick();
        }
    }
}
