package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        if (name == null) {
            name = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getSharedPreferences(context, name);
    }
}
