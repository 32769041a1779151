/*
 * Boolean test over a T value that may throw any checked Exception.
 */
package app.functional;

public interface ThrowingPredicate<T> {
	boolean test(T value) throws Exception;
}
