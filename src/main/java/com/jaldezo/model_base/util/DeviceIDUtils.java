/*
 * Supplies an identifier for this install by reading the ANDROID_ID secure setting through the
 * context's content resolver.
 */
package com.jaldezo.model_base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * 本机标识（360 本地服务用作设备 id）
 */
public class DeviceIDUtils {

    /** 取 ANDROID_ID；取不到时返回空串 */
    @SuppressLint("HardwareIds")
    public static String getIMEI2(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers get an empty string, never null.
        return id == null ? "" : id;
    }
}
