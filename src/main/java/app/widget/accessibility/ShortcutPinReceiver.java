/*
 * Broadcast receiver that only writes a fixed info log line for any broadcast it receives; the
 * context and intent are not used.
 */
package app.widget.accessibility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common2.LogUtils;

public final class ShortcutPinReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logInfo("========ShortcutPinReceiver==============");
    }
}
