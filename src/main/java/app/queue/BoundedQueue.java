/*
 * Extends the SimpleQueue contract with one method, clampCount, which takes and returns an int.
 */
package app.queue;

public interface BoundedQueue<T> extends SimpleQueue<T> {

    int clampCount(int i);

}
