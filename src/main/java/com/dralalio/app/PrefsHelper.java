/*
 * Wraps the default SharedPreferences in static fields that init fills. getString, putString and
 * clearPreference use those fields directly, so they throw NullPointerException if init has not
 * run, and all writes share one Editor.
 */
package com.dralalio.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

    private static SharedPreferences prefs;

    private static SharedPreferences.Editor editor;

    private static Context context;


    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    public static void init(Context cont) {

        // Each field is set only once, so a later init with another context still uses the first.
        if (context == null)
            context = cont;

        if (prefs == null)
            prefs = PreferenceManager.getDefaultSharedPreferences(context);

        if (editor == null)
            editor = prefs.edit();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, and its boolean result is dropped.
        editor.commit();
    }


    public static void clearPreference(String key) {
        editor.remove(key);
        editor.commit();
    }
}
