/*
 * Lets an Observable complete when its owner's lifecycle reaches ON_DESTROY. apply builds a signal
 * stream that registers a lifecycle observer when subscribed and emits on destroy, and takeUntil
 * ends the upstream at the first such emission.
 */
package app.common2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends a stream when the screen it was bound to is destroyed.
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    public final LifecycleOwner owner;

    public LifecycleTransformer(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            // Removing the observer on disposal keeps the lifecycle from holding the emitter after
            // the stream ends.
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
        return upstream.takeUntil(destroyed);
    }
}
