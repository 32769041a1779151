/*
 * Decides from Build.TAGS only; null tags count as no match and give 0.
 */
package device.check;

import android.content.Context;
import android.os.Build;

public class SystemChecker {
    // 系统检测：测试签名的系统（test-keys）返回 1011
    public static int check(Context context) {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys") ? 1011 : 0;
    }
}
