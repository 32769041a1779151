/*
 * Joins the bounded queue contract with a Reactive Streams Subscription, so one object also
 * supports request and cancel.
 */
package app.queue;

import org.reactivestreams.Subscription;

public interface ExtendedQueue<T> extends BoundedQueue<T>, Subscription {}
