// Stand-in for the Beizi ad SDK: its app-download service. No network: it only keeps the pending
// downloads and stops when none is left.
package com.beizi.ad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.util.HashMap;

public class DownloadService extends Service {
    /** Download url -> whether it is still running. */
    public final HashMap<String, Boolean> pendingTasks = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A download of the service has ended: the service stops once no download is running. */
    public static void onDownloadFinished(DownloadService service, Context context, long downloadId, Object task) {
        if (service == null) {
            return;
        }
        if (!service.pendingTasks.containsValue(Boolean.TRUE)) {
            service.stopSelf();
        }
    }
}
