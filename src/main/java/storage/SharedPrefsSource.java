package storage;

import android.content.SharedPreferences;

/**
 * Gives a preferences store and the editor that writes to it.
 */
public interface SharedPrefsSource {
    SharedPreferences.Editor editor();

    SharedPreferences preferences();
}
