/*
 * Base class whose lifecycle hooks do nothing, except that onRelease detaches the ad's view from
 * its parent. Subclasses override only the hooks they need.
 */
package app.ad.handler;

import android.view.View;

import androidx.annotation.NonNull;

import app.ad.info.AdInfo;


public class AdCallbackAdapter {


    public void onReady(@NonNull AdInfo info) {
    }

    public void onFilled(@NonNull AdInfo info) {
    }

    public void onShown(@NonNull AdInfo info) { }

    public void onFailed(String str, String str2) {
    }

    public void onRelease(@NonNull AdInfo info) {
        View view = info.view;
        if (view != null) {
            info.removeFromParent(view);
        }
    }
}
