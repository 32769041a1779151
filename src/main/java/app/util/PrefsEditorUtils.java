/*
 * Stores the current wall-clock time in milliseconds under a key and commits it with apply, which
 * writes in the background. The other three methods are aliases of putCurrentTime.
 */
package app.util;

import android.content.SharedPreferences;

public final class PrefsEditorUtils {
    public static void putCurrentTime(SharedPreferences.Editor editor, String key) {
        editor.putLong(key, System.currentTimeMillis()).apply();
    }

    public static void putTimestamp(SharedPreferences.Editor editor, String key) {
        putCurrentTime(editor, key);
    }

    public static void save(SharedPreferences.Editor editor, String key) {
        putCurrentTime(editor, key);
    }

    public static void saveTime(SharedPreferences.Editor editor, String key) {
        putCurrentTime(editor, key);
    }
}
