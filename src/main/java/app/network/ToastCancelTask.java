package app.network;

import o0000OOO.OooOo_2;

public class ToastCancelTask implements Runnable {
    @Override
    public void run() {
        // Does nothing until a toast has been stored in MainThreadHolder.
        if (MainThreadHolder.toast != null) {
            OooOo_2.OooO00o(MainThreadHolder.toast);
        }
    }
}
