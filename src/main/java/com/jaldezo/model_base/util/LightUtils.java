/*
 * Static helpers for light controls: a change-threshold test, a product-id lookup, a clamp and a
 * linear rescale onto 1 to 100.
 */
package com.jaldezo.model_base.util;

import android.text.TextUtils;

public class LightUtils {


    /**
     * 两次进度之差是否达到限制值
     */
    public static boolean isChangePro(int p0, int p1, int limitProgress) {
        return Math.abs(p0 - p1) >= limitProgress;
    }


    /**
     * True only for the five exact ids listed; TextUtils.equals returns false for a null id.
     */
    public static boolean isMaxThousand(String productId) {
        if (TextUtils.equals(productId, "TYDownLight_zb")) {
            return true;
        } else if (TextUtils.equals(productId, "TYColorLight_wifi_v2")) {
            return true;
        } else if (TextUtils.equals(productId, "TYLowPressureLight_zb")) {
            return true;
        } else if (TextUtils.equals(productId, "TYCCTLight_wifi_v2")) {
            return true;
        } else if (TextUtils.equals(productId, "TYHVLight_wifi")) {
            return true;
        } else {
            return false;
        }
    }

    public static int getLightPercentValue(int value, int max, int min) {
        // Clamps into [min, max]; min is applied last, so it wins if min exceeds max.
        return Math.max(Math.min(value, max), min);
    }

    public static int getLightValue(int value, double max, double min) {
        // Maps min to 1 and max to 100, truncating; e.g. max 1000, min 10, value 505 gives 49.5 +
        // 1 = 50.
        return (int) ((value - min) * (99d / (max - min)) + 1);
    }

}
