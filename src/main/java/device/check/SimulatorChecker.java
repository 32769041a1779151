/*
 * Flags an emulator from build properties alone.
 */
package device.check;

import android.content.Context;
import android.os.Build;

public class SimulatorChecker {
    // 模拟器检测：命中时返回 1001
    public static int check(Context context) {
        // Null build fields become empty strings, so the prefix and substring tests below cannot
        // throw. All matches are case-sensitive, and a single hit is enough.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
        return emulator ? 1001 : 0;
    }
}
