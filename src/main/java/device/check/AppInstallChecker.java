/*
 * Returns 0 when the package com.tencent.mm is installed and 1013 when it is not, using a
 * PackageManager lookup as the test.
 */
package device.check;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallChecker {
    // 检测微信安装
    public static int checkWeChatInstalled(Context context) {
        boolean weChatInstalled = false;
        try {
            PackageManager pm= context.getPackageManager();
            // The returned info is unused; only the thrown NameNotFoundException marks the package
            // as absent.
            pm.getApplicationInfo("com.tencent.mm", 0);
            weChatInstalled=true;
        } catch (PackageManager.NameNotFoundException e) {
            weChatInstalled=false;
        }
        return  !weChatInstalled ? 1013 : 0;// 未安装微信时返回 1013
    }
}
