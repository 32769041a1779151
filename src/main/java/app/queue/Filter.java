/*
 * RxJava FlowableSubscriber that can also answer membership queries through contains.
 */
package app.queue;

import io.reactivex.FlowableSubscriber;

public interface Filter<T> extends FlowableSubscriber<T> {
    boolean contains(T query);
}
