/*
 * Callable whose call declares no checked exception, so callers need no try-catch around it.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface ResultTask<T> extends Callable<T> {
	@Override
	T call();
}
