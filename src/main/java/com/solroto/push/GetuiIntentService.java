/*
 * Receives the Getui push SDK's callbacks by overriding GTIntentService, and each override first
 * null-checks its parameters with Kotlin Intrinsics. Three callbacks do real work: a notification
 * click is forwarded to the static NotificationHandler.listener, a new client id is saved to the
 * "global" shared preferences, and command results are logged. The pid, arrival, online-state and
 * transmit callbacks do nothing beyond those null checks.
 */
package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.jvm.internal.Intrinsics;

import notification.NotificationHandler;

import app.util.PrefsProvider;

import kotlin.jvm.functions.Function2;

public final class GetuiIntentService extends GTIntentService {

    /**
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // These checks throw before any handling runs if the SDK passes null for a parameter
        // declared non-null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // The static listener is read once into a local, so the null check and the call use the
        // same reference; when no listener is registered the click is simply dropped.
        Function2 listener = NotificationHandler.listener;
        if (listener != null) {
            listener.invoke(context, msg);
        }
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * 接受 cid， cid 是识别个推服务的唯一标识
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientid, "clientid");
        String logString = Intrinsics.stringPlus("onReceiveClientId -> clientid = ", clientid);
        // Logged at error level, so the cid appears even when lower log levels are filtered out.
        Log.e(TAG, logString);

        // Saved under "getui_cid"; each new cid overwrites the previous one, so readers of that
        // key only ever see the latest id.
        SharedPreferences sp = PrefsProvider.getPreferences(context, "global");
        Intrinsics.checkNotNull(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNull(editor, "editor");
        editor.putString("getui_cid", clientid);
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();

    }

    /**
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Intrinsics.checkNotNullParameter(context, "context");
    }


    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cmdMessage, "cmdMessage");

        // stringPlus appends the message's toString(), so this log line depends on GTCmdMessage's
        // own formatting.
        Log.d(TAG, Intrinsics.stringPlus("onReceiveCommandResult -> ", cmdMessage));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
