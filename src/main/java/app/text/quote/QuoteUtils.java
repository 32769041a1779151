/*
 * Wraps a string in double quotes unless it is empty or already starts and ends with one; e.g. abc
 * becomes "abc".
 */
package app.text.quote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class QuoteUtils {

    @NonNull
    public static String quote(@NonNull String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        int len = input.length();
        int last = len - 1;
        // A lone double quote has the same first and last character, so it counts as already
        // quoted.
        if (last >= 0 && '"' == input.charAt(0) && '"' == input.charAt(last)) {
            // already quoted
            return input;
        }

        return "\"" + input + "\"";
    }

}
