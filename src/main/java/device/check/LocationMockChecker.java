/*
 * Returns 1002 for mock location after two tests in order: first the system allow-mock-location
 * setting, then whether the last known fix came from a mock provider. Otherwise it returns 0. The
 * second test reads a provider only when the matching location permission is already granted.
 */
package device.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class LocationMockChecker {

    @SuppressLint("MissingPermission")
    public static int checkMockLocation(Context context) {
        // 系统模拟位置设置是否开启
        boolean mockLocationEnabled = Settings.Secure.getInt(context.getContentResolver(),
                                                             Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
        if (mockLocationEnabled) {
            return 1002; // 模拟位置设置已开启
        }
        try {
            // 读取最近一次已知位置，检查其是否来自模拟位置提供者
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location =null;
            // Below API 23 no fix is read, so only the setting decides the result. From API 23 on,
            // runtime permission checks gate each provider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                }
                // The network provider is the fallback when fine permission is missing or when
                // neither the GPS nor the passive provider had a last fix.
                if (location == null) {
                    if (  context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED)
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
            if (location != null && location.isFromMockProvider()) {
                return 1002; // 位置信息来源是模拟位置
            }
        }
        catch (Exception e) {

            e.printStackTrace();
        }
        return 0; // 未检测到异常，安全
    }
}
