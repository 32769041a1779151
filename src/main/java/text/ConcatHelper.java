package text;

public final class ConcatHelper {
    public static String concat(final String prefix, final int middle, final String separator, final int suffix) {
        return prefix + middle + separator + suffix;
    }
}
