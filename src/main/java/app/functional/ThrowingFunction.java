/*
 * Function from T to R whose apply may throw any checked Exception.
 */
package app.functional;

public interface ThrowingFunction<T, R> {
	R apply(T value) throws Exception;
}
