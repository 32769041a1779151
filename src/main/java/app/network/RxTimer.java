package app.network;

import o00oOooo.o00OOOOo_2;

public class RxTimer {

    public o00OOOOo_2 subscription;

    public interface Token {

    }

    public void disposeSubscription() {
        // Disposes only when a subscription exists and its OooO00o() returns false.
        if (null != subscription && !subscription.OooO00o()) {
            subscription.dispose();
        }
    }

}
