package app.queue;

import stream.StreamSubscription;

/**
 * A bounded queue that also acts as a stream subscription.
 */
public interface ExtendedQueue<T> extends BoundedQueue<T>, StreamSubscription {}
