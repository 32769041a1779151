/*
 * Answers by asking the package manager for the package's info.
 */
package install;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Whether a package is installed on this device.
 */
public class AppInstallChecker {
    public boolean checkInstalled(Activity activity, String packageName, int flags) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
