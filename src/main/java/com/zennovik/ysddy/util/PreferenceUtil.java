/*
 * Returns the app's single private SharedPreferences file through five getters that differ only in
 * name.
 */
package com.zennovik.ysddy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every getter returns the same preferences file. Screens write and read the same keys under
 * different getter names (for example the user keys LoginPresenter writes through getUserPrefs are
 * read by YsddyApp through getPreferences), so they must not be split into separate files.
 */
public class PreferenceUtil {
    /**
     * Changing this name would leave values already stored under the old name unread.
     */
    private static final String PREFS_NAME = "ysddy";

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable and writable only by this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getUserPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSettingsPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getAccountPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSettingsPreferences(Context context) {
        return getPreferences(context);
    }
}
