package cn.ixravan.mad.topon;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.nativead.api.NativeAd;

import topon.ads.BatteryColdLauncher;

/**
 * Watches the activity a TopOn native ad was shown in and destroys the ad when it is destroyed;
 * written from its one caller (ActivityNativeEventListener.onAdImpressed).
 */
public final class TopOnNativeAdapter$checkLifecycle$1 implements LifecycleEventObserver {
    public final NativeAd nativeAd;
    public final BatteryColdLauncher renderer;

    public TopOnNativeAdapter$checkLifecycle$1(NativeAd nativeAd, BatteryColdLauncher renderer) {
        this.nativeAd = nativeAd;
        this.renderer = renderer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            nativeAd.destory();
        }
    }
}
