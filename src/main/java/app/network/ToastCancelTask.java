/*
 * Runnable that passes the shared MainThreadHolder toast to ToastUtils.show when one is set.
 */
package app.network;

import app.common2.ToastUtils;

public class ToastCancelTask implements Runnable {
    @Override
    public void run() {
        if (MainThreadHolder.toast != null) {
            ToastUtils.show(MainThreadHolder.toast);
        }
    }
}
