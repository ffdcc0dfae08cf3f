/*
 * Holds a property reference to DeviceRoughBean's deviceId, usable as a getter function.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.DeviceRoughBean

internal val deviceIdRef = DeviceRoughBean::deviceId
