/*
 * Notification helpers: building a NotificationCompat.Builder that fits the running API level,
 * asking AppOpsManager by reflection whether this app may post notifications, and walking a view
 * tree for the colours of TextViews whose text is "title" and "content".
 */
package app.common2;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.channel.AppContext;

/**
 * @Description: 通知栏工具类
 */
public class NotificationUtils {
    public static boolean enabled      = true;


    public static int           displayFlag = 0;


    /**
     * On O and above, the builder is given the "default" channel id. If that throws, or below O,
     * the constructor without a channel is used. Both paths take the context from AppContext.
     */
    public static NotificationCompat.Builder createNotificationBuilder() {
        NotificationCompat.Builder nb = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Context context2 = AppContext.getContext();
                nb = new NotificationCompat.Builder(context2, "default");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (nb == null) {
            nb = new NotificationCompat.Builder(AppContext.getContext());
        }

        return nb;
    }



    @SuppressLint("NewApi")
    public static boolean isNotificationOpAllowed(Context context) {
        boolean result = false;
        AppOpsManager mAppOps =
                (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // Both OP_POST_NOTIFICATION and the three-argument checkOpNoThrow are looked up by
            // name at run time. If either cannot be found, the catch below handles it.
            Class appOpsClazz = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod =
                    appOpsClazz.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Field opField = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opField.get(Integer.class);
            int checkResult = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
            if (checkResult == AppOpsManager.MODE_ALLOWED) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static void collectTitleContentColors(View view, int[] tc) {

        // tc must hold exactly two entries: tc[0] is the title colour and tc[1] the content
        // colour. A zero entry means not found yet.
        if (view == null || tc.length != 2) {
            return;
        }

        if (view instanceof TextView) {

            TextView text = (TextView) (view);
            String content = text.getText().toString();

            // Matches only text exactly equal to "title" or "content", and fills only a slot still
            // at 0. A found colour of 0 looks unfound, and a later match may overwrite it.
            if (tc[0] == 0 && "title".equals(content)) {
                tc[0] = text.getCurrentTextColor();
            } else if (tc[1] == 0 && "content".equals(content)) {
                tc[1] = text.getCurrentTextColor();
            }

            return;
        }

        if (view instanceof ViewGroup) {

            ViewGroup container = (ViewGroup) (view);
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectTitleContentColors(container.getChildAt(i), tc);

                // Stops scanning siblings once both colours are set. Nested calls share the same
                // array, so a find deep in the tree also ends the outer loops.
                if (tc[0] != 0 && tc[1] != 0) {
                    return;
                }
            }

            return;
        }
    }
}
