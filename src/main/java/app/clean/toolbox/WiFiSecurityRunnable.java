/*
 * Runnable holding a Kotlin Ref.ObjectRef. Type 0 passes it to
 * WiFiSecurityMeasureFragment.runStopDeviceScan, and any other type passes it to
 * WiFiSecurityScanFragment.stopDeviceScan. Because the holder is mutable, its content is whatever
 * it holds when run executes.
 */
package app.clean.toolbox;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import kotlin.jvm.internal.Ref;

public final class WiFiSecurityRunnable implements Runnable {
    public final int type;

    public WiFiSecurityRunnable(Ref.ObjectRef virusScanHolder, int i) {
        this.type = i;
        this.owner = virusScanHolder;
    }

    public final Ref.ObjectRef owner;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                WiFiSecurityMeasureFragment.runStopDeviceScan(this.owner);
                return;
            default:
                WiFiSecurityScanFragment.stopDeviceScan(this.owner);
                return;
        }
    }
}
