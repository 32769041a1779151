/*
 * Each instance opens a named preferences file through PrefsProvider and takes one editor from it,
 * so AppContext must be set first.
 */
package animation;

import android.content.SharedPreferences;

import app.util.PrefsProvider;

public class PreferenceStore {

    public SharedPreferences preferences = PrefsProvider.getSharedPreferences(AppContext.getContext(), "IReader_pref");
    public SharedPreferences.Editor editor = preferences.edit();

    public static PreferenceStore instance;
}
