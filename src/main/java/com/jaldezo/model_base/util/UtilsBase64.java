/*
 * Converts text to and from Base64 with the platform default charset and Android's DEFAULT flags;
 * a decoding failure yields an empty string.
 */
package com.jaldezo.model_base.util;

import android.text.TextUtils;
import android.util.Base64;

public class UtilsBase64 {

    public static String getBase64String(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    public static String decodeBase64(String str) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) return str;
        String result = "";
        try {
            byte[] b = Base64.decode(str, Base64.DEFAULT);
            result = new String(b);
        } catch (Exception e) {
        }
        return result;
    }
}
