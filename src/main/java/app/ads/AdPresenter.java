/*
 * Base for showing an ad with an attached AdListener; both show-in variants route to the onShow
 * hook, which is empty by default.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class AdPresenter {

    public AdListener listener;

    public abstract void show();

    public void showInActivity(Activity activity) {
        onShow();
    }

    public void showInContainer(ViewGroup container) {
        onShow();
    }

    public void onShow() {

    }

}
