/*
 * Single-method consumer whose accept may throw any checked Exception, unlike
 * java.util.function.Consumer.
 */
package app.functional;

public interface ThrowingConsumer<T> {
    void accept(T value) throws Exception;
}
