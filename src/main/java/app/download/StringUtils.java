/*
 * True for null or zero-length strings; whitespace-only strings count as non-empty.
 */
package app.download;

import androidx.annotation.Nullable;

public class StringUtils {
    public static boolean isNullOrEmpty(@Nullable String str) {
        return str == null || str.length() == 0;
    }
}
