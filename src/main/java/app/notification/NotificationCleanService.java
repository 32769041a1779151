package app.notification;

import android.service.notification.NotificationListenerService;

/**
 * The notification access that the cleaner's guide asks for: while the system keeps it bound, the
 * cleaner counts and cancels the notifications of every app in the bar through it.
 */
public class NotificationCleanService extends NotificationListenerService {

    /** The bound listener, or null while the access is off or not yet connected. */
    public static NotificationCleanService connected;

    @Override
    public void onListenerConnected() {
        connected = this;
    }

    @Override
    public void onListenerDisconnected() {
        connected = null;
    }
}
