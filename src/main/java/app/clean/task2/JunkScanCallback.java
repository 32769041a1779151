/*
 * A JunkScanner callback whose path and size notifications are both ignored; JunkScanSubscribe
 * installs it before scanning.
 */
package app.clean.task2;

import app.common2.JunkScanner;

public class JunkScanCallback  implements JunkScanner.ScanCallback {
    public JunkScanCallback(PhoneCleanPresenter presenter) {
    }
    @Override
    public void onScanPath(String s) {

    }

    @Override
    public void onScanSize(long l) {

    }
}
