/*
 * Generic interface over two input types and a result type that declares no methods.
 */
package app.functional;

public interface BinaryMapper<T1, T2, R> {
}
