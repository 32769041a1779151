/*
 * Each method returns a new StringBuilder already holding the prefix; newBuilder only calls
 * create.
 */
package builder;

public final class StringBuilderFactory {
    public static StringBuilder create(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    public static StringBuilder newBuilder(String prefix) {
        return create(prefix);
    }
}
