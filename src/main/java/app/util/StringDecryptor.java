package app.util;

/** The app's hidden-string decoder; the hidden strings are blank here, so it gives back what it is given. */
public final class StringDecryptor {
    public static String decrypt(String value) {
        return value;
    }
}
