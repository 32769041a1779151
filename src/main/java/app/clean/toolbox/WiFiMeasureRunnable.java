/*
 * Runnable that performs one of two fragment actions chosen by the type given at construction.
 * Type 0 calls the static runJumpWifiScanResult. Any other type appends a ScanItem in the EMPTY
 * state with a fixed literal label, passing true as the second addScanItem argument.
 */
package app.clean.toolbox;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;

import kotlin.jvm.internal.Intrinsics;

import app.wifi.model.ScanState;
import app.wifi.model.ScanItem;

public final class WiFiMeasureRunnable implements Runnable {
    public final int type;

    public WiFiMeasureRunnable(WiFiSecurityMeasureFragment wiFiSecurityMeasureFragment, int i) {
        this.type = i;
        this.fragment = wiFiSecurityMeasureFragment;
    }

    public final WiFiSecurityMeasureFragment fragment;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                WiFiSecurityMeasureFragment.runJumpWifiScanResult(this.fragment);
                return;
            default:
                WiFiSecurityMeasureFragment wiFiSecurityMeasureFragment = this.fragment;
                // Fails with an exception if the fragment is null, before addScanItem is called.
                Intrinsics.checkNotNullParameter(wiFiSecurityMeasureFragment, "this$0");
                wiFiSecurityMeasureFragment.addScanItem(new ScanItem(0, "===占位符2==", ScanState.EMPTY), true);
                return;
        }
    }
}
