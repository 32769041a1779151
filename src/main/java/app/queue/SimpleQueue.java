/*
 * Minimal queue contract: offer reports acceptance as a boolean, poll may throw a checked
 * Exception, and clear and isEmpty manage contents.
 */
package app.queue;

public interface SimpleQueue<T> {
    boolean offer(T item);

    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
