/*
 * Declares two callbacks: one takes a resumed Activity, the other a focus flag.
 */
package app.header;

import android.app.Activity;

public interface ActivityResumeListener {
    void onActivityResumed(Activity activity);

    void onFocusChanged(boolean z);
}
