// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** Reads values out of a parsed result map; a missing or mistyped entry gives "" or an empty map. */
public final class ResultUtils {
    private static final Gson gson = new Gson();

    private ResultUtils() {
    }

    public static String getStringFromResult(Map<String, ?> map, String key) {
        if (map == null) return "";
        Object value = map.get(key);
        if (value == null) return "";
        // Numbers parsed from JSON come back without a trailing ".0" when whole.
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMapFromResult(Map<String, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        return new HashMap<>();
    }

    public static <T> T mapToBean(Map<String, Object> map, Class<T> cls) {
        return gson.fromJson(gson.toJsonTree(map), cls);
    }
}
