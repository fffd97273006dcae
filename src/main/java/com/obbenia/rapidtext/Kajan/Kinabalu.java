/*
 * Wraps the private SharedPreferences file "AppPrefs" and reads and writes one string stored under
 * the key isRatingDialog.
 */
package com.obbenia.rapidtext.Kajan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. Every getter returns "" until something is stored, never null.
 */
public class Kinabalu {
    private static final String PREFS_NAME = "AppPrefs";
    private static final String IS_RATING_DIALOG = "isRatingDialog";
    private final SharedPreferences preferences;

    public Kinabalu(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getisRatingDialog() {
        return preferences.getString(IS_RATING_DIALOG, "");
    }

    public void setisRatingDialog(String value) {
        // apply writes to disk in the background, but a getisRatingDialog call right after still
        // sees the new value from memory.
        preferences.edit().putString(IS_RATING_DIALOG, value).apply();
    }
}
