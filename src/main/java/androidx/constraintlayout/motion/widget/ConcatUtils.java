/*
 * Joins five strings in order into one; a null argument appears as the text null.
 */
package androidx.constraintlayout.motion.widget;

public final class ConcatUtils {

    public static String concatenate(String str1, String str2, String str3, String str4, String str5) {
        return str1 + str2 + str3 + str4 + str5;
    }
}
