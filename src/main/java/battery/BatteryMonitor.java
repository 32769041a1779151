/*
 * Registers for ACTION_BATTERY_CHANGED and turns each intent into a percent and a temperature for
 * one callback. register must come before unregister. A non-null callback marks the receiver as
 * registered.
 */
package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import kotlin.jvm.functions.Function1;

/**
 * Watches the sticky battery broadcast for a screen: each change (and the current state, at once
 * on register) goes to the callback as a {@link BatteryStatus}.
 */
public final class BatteryMonitor extends BroadcastReceiver {
    /**
     * Null means not registered, and onReceive then drops any intent.
     */
    private Function1<? super BatteryStatus, ?> callback;

    public void register(Context context, Function1<? super BatteryStatus, ?> callback) {
        this.callback = callback;
        // For this sticky action, registerReceiver returns the last broadcast, which is replayed
        // at once so the caller gets the current state without waiting.
        Intent sticky = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            onReceive(context, sticky);
        }
    }

    public void unregister(Context context) {
        // Makes a second unregister, or one without a register, do nothing.
        if (callback == null) {
            return;
        }
        // Cleared before unregistering so any intent still arriving is ignored.
        callback = null;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        // When the scale extra is missing the default of 100 is used. A scale of 0 or less also
        // falls back to 100 below.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percent, rounded down: a level of 150 on a scale of 200 gives 150*100/200 = 75.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2.
        float temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        callback.invoke(new BatteryStatus(level, temperature));
    }

    /** Charge in percent and temperature in degrees Celsius. */
    public static final class BatteryStatus {
        public final int level;
        public final float temperature;

        public BatteryStatus(int level, float temperature) {
            this.level = level;
            this.temperature = temperature;
        }
    }
}
