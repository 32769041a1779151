/*
 * Reads a string set from preferences and returns a new empty HashSet when the key is absent, so a
 * missing key never yields null.
 */
package ui.main.listener;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class PreferenceUtils {

    public static Set getStringSetOrEmpty(SharedPreferences sharedPreferences, String str) {
        return sharedPreferences.getStringSet(str, new HashSet());
    }
}
