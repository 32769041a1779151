/*
 * Stores one boolean under a key in the named preferences file of the app context and commits the
 * edit.
 */
package app.junk.task;

import app.channel.AppContext;

import app.util.PrefsProvider;

public final class PrefsUtil {

    public static void saveBoolean(String name, String key, boolean value) {
        PrefsProvider.getPreferences(AppContext.getContext(), name)
                .edit()
                .putBoolean(key, value)
                .commit();
    }
}
