/*
 * Narrows SimpleQueue so that poll declares no checked exception and callers need no try-catch.
 */
package app.queue;

public interface NonThrowingQueue<T> extends SimpleQueue<T> {

	@Override
	T poll();
}
