/*
 * Callbacks for one ad: view ready, loaded or failed with AdError2, impression, click, shown,
 * closed, and a numeric value.
 */
package app.ads;

import android.view.View;

public interface AdListener {

    void onAdViewReady(View adView);

    void onAdLoaded();

    void onAdFailed(AdError2 error);

    void onAdImpression();

    void onAdClick();

    void onAdShown();

    void onAdClose();

    void onAdValue(double value);
}
