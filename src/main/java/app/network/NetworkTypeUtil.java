/*
 * Classifies the active network as WIFI, CELLULAR or NONE. From API 23 it uses NetworkCapabilities
 * transports; on older versions it uses the NetworkInfo type. A missing context, service, network
 * or capabilities all yield NONE, and any exception is printed and also ends in NONE.
 */
package app.network;

import wifi.network.NetworkType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkTypeUtil {

    public final static NetworkType getNetworkType(Context context) {
        NetworkType networkType = NetworkType.WIFI;
        NetworkType mobile = NetworkType.CELLULAR;
        NetworkType none = NetworkType.NONE;

        try {
            // A null context, or a service that is not a ConnectivityManager, leaves
            // connectivityManager null, and both branches then return NONE.
            Object systemService = context == null ? null : context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final Network activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetwork();
                if (activeNetwork == null) return none;

                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) return none;

                // Wi-Fi is checked first, so a network reporting both transports counts as WIFI;
                // any other transport, such as Ethernet, gives NONE.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return networkType;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return mobile;
                } else {
                    return none;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                Integer networkType_ = activeNetworkInfo != null ?
                        activeNetworkInfo.getType() :
                        null;
                // Legacy types other than TYPE_MOBILE and TYPE_WIFI, and having no active network,
                // map to NONE.
                if (networkType_ != null && networkType_ == ConnectivityManager.TYPE_MOBILE)
                    return mobile;
                else if (networkType_ != null && networkType_ == ConnectivityManager.TYPE_WIFI)
                    return networkType;
                else
                    return none;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return none;
    }
}
