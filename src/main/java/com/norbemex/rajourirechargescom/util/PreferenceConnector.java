/*
 * Stores every setting as a string in one private preferences file, opened afresh on each call.
 * Writes use apply, which updates the in-memory copy at once and saves to disk later, so a read
 * right after a write sees the new value.
 */
package com.norbemex.rajourirechargescom.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one private preferences file.
 */
public class PreferenceConnector {

    private static final String PREF_NAME = "rajouri_recharges_prefs";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * Removes every key in the file, the activation values included, not just the session.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
