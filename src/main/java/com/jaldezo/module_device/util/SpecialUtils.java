/*
 * Reports whether a string contains any character from the fixed character list held in match1.
 */
package com.jaldezo.module_device.util;

public class SpecialUtils {

  public static boolean match1(String str) {
    String regEx = "\u2014\u2014\u00ab\u00bb\u203a\u2039\u00a8\u02c7\u2022\u00b7`\u20a4\u20ac\uffe5\uff0c\u3002\uff1f\uff01\u2026\u2026\u3001\uff1a\uff1b\u201c\u2018\u2019\uff5e\u300a\uff08\u3008\u3014\uff06\u2014\u2014\u3010\uff3b\uff40\u02c7\uff5b\u02c9\u00a8\uff0e\u3005\u2016\u3003\uff5c\u300c\u300e\u3016\uff0a\uff0f\uff02\uff07\uff3c\uff03\uff04\uff0b\uff3f\ufe3f\uff05\uff0d\uff1d\uff1c\u3017\u300f\u300d\uff3d\u3011\uff5d\u3009\uff09\u300b\u3015\u201d\u2026,'\"~";
    boolean flag = true;
    // Checks one UTF-16 unit at a time and returns true at the first listed one. An empty string
    // returns false, and a null string throws NullPointerException.
    for (int i = 0; i < str.length(); i++) {
      flag = regEx.contains(str.substring(i, i + 1));
      if (flag)
        return true;
    }
    return false;
  }

}
