/*
 * Bounded queue that is also an RxJava Disposable, adding dispose and isDisposed to the queue
 * operations.
 */
package app.queue;

import io.reactivex.disposables.Disposable;

public interface TypedQueue<T> extends BoundedQueue<T>, Disposable {}
