/*
 * Reads the default display's width in pixels through the Application held by AppContext, and
 * tests strings for emptiness.
 */
package animation;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static boolean isEmptyOrNull(String str) {
        // True for null, an empty string, or exactly the text null; NULL returns false because
        // equals is case-sensitive.
        return TextUtils.isEmpty(str) || "null".equals(str);
    }
}
