/*
 * Switches status bar icons between dark and light. It tries vendor window flags through
 * reflection and, from API 23, the standard light-status-bar flag. Both vendor helpers swallow
 * every exception, so on devices without those classes or fields they have no effect.
 */
package app.network;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    @TargetApi(23)
    public static void setLightStatusBar(Activity activity) {
        setMiuiStatusBarDark(activity, true);
        setMeizuStatusBarDark(activity, true);
        // setSystemUiVisibility replaces the whole flag set, so other visibility flags on the
        // decor view are cleared. LAYOUT_FULLSCREEN is kept so content still draws under the
        // status bar, and LIGHT_STATUS_BAR makes the icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @TargetApi(23)
    public static void setDarkStatusBar(Activity activity) {
        setMiuiStatusBarDark(activity, false);
        setMeizuStatusBarDark(activity, false);
        // Leaving out LIGHT_STATUS_BAR returns the icons to their light colour while keeping the
        // fullscreen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // 设置小米手机状态栏图标是否为暗色
    public static void setMiuiStatusBarDark(@NonNull Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. With the mask set to the flag, passing the
            // flag sets it and passing 0 clears it, leaving other extra flags untouched.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }

    // 设置魅族手机状态栏图标是否为暗色
    public static void setMeizuStatusBarDark(@NonNull Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with null, while meizuFlags is an
            // instance field of lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only this bit, keeping any other bits already in meizuFlags.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changing lp has no visible effect until the attributes are written back to the
            // window.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
    }

}
