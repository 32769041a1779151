package app.network;

import io.reactivex.disposables.Disposable;

public class RxTimer {

    public Disposable subscription;

    public interface Token {

    }

    public void disposeSubscription() {
        // Disposes only when a subscription exists and its isDisposed() returns false.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

}
