package base;

import android.content.Context;

/**
 * A page that hands out its context.
 */
public interface ContextProvider {
    Context getContext();
}
