package builder;

public final class CharAppender {
    public static void appendAll(
            final StringBuilder builder,
            final String prefix,
            final char middle,
            final String suffix
    ) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
    }
}
