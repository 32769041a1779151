/*
 * Static slot for a callback receiving a Context and a GTNotificationMessage; null until assigned.
 */
package notification;

import android.content.Context;

import com.igexin.sdk.message.GTNotificationMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NotificationHandler {
    public static Function2<? super Context, ? super GTNotificationMessage, Unit> listener;
}
