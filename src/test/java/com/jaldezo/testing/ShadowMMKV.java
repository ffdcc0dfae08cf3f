/*
 * Routes MMKV's calls to one static in-memory map. initialize only reports a path, and defaultMMKV
 * builds a single MMKV through its long constructor on first call. Every encode and decode uses
 * the shared map, so all instances see the same data. ResetStaticsPlugin empties the map before
 * each test, but the instance itself is kept.
 */
package com.jaldezo.testing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV's native library is built for Android devices, not for the JVM that Robolectric runs on: the host answers
 * the calls the app makes from an in-memory store (emptied before each test by {@link ResetStaticsPlugin}).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Values keep the boxed type they were encoded with; there is no separation by type.
     */
    static final Map<String, Object> store = new HashMap<>();
    private static MMKV instance;

    @Implementation
    public static String initialize(Context context) {
        // No files are created; the path is only a string built from the app's files dir.
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    public static MMKV defaultMMKV() {
        // Built once and kept across tests, because reset clears only the map.
        if (instance == null) instance = ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, 1L));
        return instance;
    }

    static void reset() {
        store.clear();
    }

    @Implementation
    public boolean encode(String key, String value) { return put(key, value); }

    @Implementation
    public boolean encode(String key, boolean value) { return put(key, value); }

    @Implementation
    public boolean encode(String key, int value) { return put(key, value); }

    @Implementation
    public boolean encode(String key, long value) { return put(key, value); }

    @Implementation
    public boolean encode(String key, Parcelable value) { return put(key, value); }

    /**
     * A key stored with a different type makes the cast throw; for example, encode(k, 5) followed
     * by decodeString(k, x) throws ClassCastException instead of returning x.
     */
    @Implementation
    public String decodeString(String key, String defaultValue) { return (String) store.getOrDefault(key, defaultValue); }

    @Implementation
    public boolean decodeBool(String key, boolean defaultValue) { return (Boolean) store.getOrDefault(key, defaultValue); }

    @Implementation
    public int decodeInt(String key, int defaultValue) { return (Integer) store.getOrDefault(key, defaultValue); }

    @Implementation
    public long decodeLong(String key, long defaultValue) { return (Long) store.getOrDefault(key, defaultValue); }

    @Implementation
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) { return tClass.cast(store.get(key)); }

    @Implementation
    public SharedPreferences.Editor remove(String key) {
        store.remove(key);
        // Returns the instance built by defaultMMKV as the Editor.
        return instance;
    }

    @Implementation
    public void clearAll() { store.clear(); }

    private static boolean put(String key, Object value) {
        // A null value removes the key, so a later decode returns its default.
        if (value == null) store.remove(key); else store.put(key, value);
        return true;
    }
}
