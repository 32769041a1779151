package app.queue;

import disposable.Disposable;

/**
 * A bounded queue that can also be disposed of.
 */
public interface TypedQueue<T> extends BoundedQueue<T>, Disposable {}
