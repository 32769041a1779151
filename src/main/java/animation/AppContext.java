/*
 * Exposes a static Application that callers assign and getContext returns unchanged.
 */
package animation;

import android.app.Application;

public class AppContext {
    public static Application context;

    public static Application getContext() {
        return context;
    }
}
