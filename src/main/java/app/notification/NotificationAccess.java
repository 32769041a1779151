/*
 * Reports whether this app's own package name is in the set of packages that
 * NotificationManagerCompat lists as enabled notification listeners.
 */
package app.notification;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Set;

import app.channel.AppContext;

public class NotificationAccess {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isNotificationListenerEnabled() {
        try {
            Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(AppContext.getContext());
            return enabledPackages.contains(AppContext.getContext().getPackageName());
        } catch (Throwable e) {
            return false;
        }
    }
}
