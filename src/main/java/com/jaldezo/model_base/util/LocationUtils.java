/*
 * Process-wide mutable latitude and longitude, readable and writable from anywhere.
 */
package com.jaldezo.model_base.util;

public class LocationUtils {
    public static double latitude;  //纬度
    public static double longitude;  //经度
}
