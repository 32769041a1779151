package runtime;

import java.io.File;

public class RuntimeChecker {
    // Root 检测：找到 su 时返回 1006
    public static int check() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return 1006;
            }
        }
        return 0;
    }
}
