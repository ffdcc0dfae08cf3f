// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.android.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's stored values, in SharedPreferences "thing_preferences". */
public final class PreferencesUtil {
    private PreferencesUtil() { }

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("thing_preferences", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }
}
