/*
 * Gets a device identifier by delegating to the base module's DeviceIDUtils.
 */
package com.jaldezo.module_device.util;

import android.content.Context;

import com.jaldezo.model_base.util.DeviceIDUtils;

public class Utils360 {
  public static String getDeviceId(Context context) {
    return DeviceIDUtils.getIMEI2(context);
  }


}
