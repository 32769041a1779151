/*
 * Observer that checks, on each emitted Long, whether the device is now connected to the scanned
 * network's SSID. When it is, it marks the connector cancelled, reports success and disposes the
 * timer subscription. onSubscribe stores the Disposable in an RxTimer so that disposing it can end
 * the emissions.
 */
package app.network;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;

import app.wifi.dialog.PwdCheckCallback;
import app.wifi.dialog.ScanSubscriber;
import app.wifi.dialog.WifiConnector;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class WifiScanSubscriber implements Observer {

    public final RxTimer rxTimer;
    public final RxTimer.Token scanData;

    public WifiScanSubscriber(RxTimer rxTimer, RxTimer.Token scanData) {
        this.rxTimer = rxTimer;
        this.scanData = scanData;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Stored so that RxTimer.disposeSubscription can end this stream later.
        rxTimer.subscription = d;
    }

    @Override
    public void onNext(@NonNull Object o) {
        Long aLong = (Long) o;
        // With a null token each emission does nothing. Otherwise scanData must be a
        // ScanSubscriber whose four arguments are a ScanResult, a WifiConnector, a
        // PwdCheckCallback and an RxTimer, or a ClassCastException is thrown.
        if (scanData != null) {
            scanDialogConfig(
                    aLong,
                    (ScanResult) ((ScanSubscriber) scanData).firstArg,
                    (WifiConnector) ((ScanSubscriber) scanData).secondArg,
                    (PwdCheckCallback) ((ScanSubscriber) scanData).thirdArg,
                    (RxTimer) ((ScanSubscriber) scanData).fourthArg
            );
        }
    }


    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * scanDialog的配置
     */
    private void scanDialogConfig(Long aLong, ScanResult scanResult, WifiConnector wifiConnector, PwdCheckCallback listener, RxTimer rxTimer) {
        // Nothing happens until the SSID matches, so the check repeats on every emission.
        if (WifiUtil.INSTANCE.isConnectedToSsid(scanResult.SSID)) {
            wifiConnector.cancelled = true;
            listener.success();
            // Disposes the RxTimer taken from the token; further emissions stop only if it is the
            // one whose subscription was set in onSubscribe.
            rxTimer.disposeSubscription();
        }
    }
}
