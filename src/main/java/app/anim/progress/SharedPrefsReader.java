package app.anim.progress;

import app.channel.AppContext;

import app.util.PrefsProvider;

/**
 * Helper class for reading long values from a named SharedPreferences file.
 */
public final class SharedPrefsReader {

    /**
     * Read a long value from the given shared preferences file.
     *
     * @param prefs        preferences file name
     * @param key          key name
     * @param defaultValue default value
     */
    public static long getPrefLong(String prefs, String key, long defaultValue) {
        // The application context is used, so callers need no Context. The default is returned
        // when the key is absent, and SharedPreferences throws if the key holds a non-long value.
        return PrefsProvider.getPreferences(AppContext.getContext(), prefs).getLong(key, defaultValue);
    }
}
