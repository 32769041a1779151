/*
 * Returns the screen height in pixels. getScreenHeight decides once whether the device has a long
 * aspect ratio. If it does not, the method returns the height from the app's display metrics; if
 * it does, it returns the real display height, cached separately for portrait and for other
 * orientations. getScreenHeightPixels skips all of this and reads the given context's display
 * metrics.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.channel.AppContext;

/**
 * 屏幕工具类
 */
public class ScreenUtils {
    public static volatile boolean ratioChecked;
    public static volatile boolean tallScreen;
    public static volatile Point[] cachedSizes = new Point[2];

    public static int getScreenHeight() {
        // ratioChecked is set before the check runs, so if no WindowManager is available,
        // tallScreen stays false for the rest of the process.
        if (!ratioChecked) {
            ratioChecked = true;
            tallScreen = false;
            // 第一次判斷當前設備是否是長比例屏幕
            WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                int width = (size.x < size.y ? size.x : size.y);
                int height = (size.x < size.y ? size.y : size.x);

                // Divides the long side by the short side, so the result does not depend on
                // orientation. 1080x2340 gives about 2.17 and counts as tall; 1080x1920 gives
                // about 1.78 and does not.
                float ratio = (float) height / width;

                if (ratio >= 1.97F) {
                    tallScreen = true;
                }
            }
        }
        if (!tallScreen) {
            Context context = AppContext.getContext();
            if (context != null) {
                return context.getResources().getDisplayMetrics().heightPixels;
            }
            // Without a context, the height is reported as 0.
            return 0;
        }

        Context context = AppContext.getContext();
        int ori = context != null ? context.getResources().getConfiguration().orientation : AppContext.getContext().getResources().getConfiguration().orientation;

        // 竖屏与其他方向分别缓存真实尺寸
        int index = ori == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        // Each slot is measured once and then kept, so later calls in the same orientation group
        // reuse the first real size.
        if (cachedSizes[index] == null) {
            WindowManager windowManager;
            if (context != null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            }
            if (windowManager == null) {
                // This fallback result is not cached, so the next call tries the WindowManager
                // again.
                return context.getResources().getDisplayMetrics().heightPixels;
            }
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);

            cachedSizes[index] = size;
        }
        return cachedSizes[index].y;
    }

    // 获取屏幕高度
    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
