/*
 * Ignores clicks within 500 ms of the last accepted one, then runs the stored action.
 */
package app.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Static, so the 500 ms window is shared by every listener in the process.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        // E.g. last accepted at 1000 and click at 1400 gives 400, ignored; a click at 1600 gives
        // 600 and runs.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            ((ThrottledClickAction) this).action.invoke(
                    ((ThrottledClickAction) this).view
            );
        }
    }
}
