package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import checks.NullChecks;

import notification.NotificationHandler;

import prefs.PrefsProvider;

import callback.BiCallback;

/**
 * Receives push SDK callbacks; most handlers only reject null parameters and do nothing else.
 */
public final class GetuiIntentService extends GTIntentService {

    /**
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(msg, "msg");

        // Copied to a local so the null check and the call use the same listener even if the
        // static field changes in between.
        BiCallback listener = NotificationHandler.listener;
        if (listener != null) {
            listener.invoke(context, msg);
        }
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        NullChecks.checkParameterNotNull(context, "context");
    }

    /**
     * 接受 cid， cid 是识别个推服务的唯一标识
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(clientid, "clientid");
        String logString = NullChecks.concat("onReceiveClientId -> clientid = ", clientid);
        Log.e(TAG, logString);

        // Each new client id overwrites the one stored under getui_cid in the global preferences.
        SharedPreferences sp = PrefsProvider.getPreferences(context, "global");
        NullChecks.checkValueNotNull(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        NullChecks.checkValueNotNull(editor, "editor");
        editor.putString("getui_cid", clientid);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // crash right after may lose it.
        editor.apply();

    }

    /**
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(msg, "msg");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        NullChecks.checkParameterNotNull(context, "context");
    }


    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(cmdMessage, "cmdMessage");

        Log.d(TAG, NullChecks.concat("onReceiveCommandResult -> ", cmdMessage));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(msg, "msg");
    }
}
