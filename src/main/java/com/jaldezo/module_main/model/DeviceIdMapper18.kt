package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * DeviceRoughBean 的 deviceId 属性引用。
 */
val DeviceIdMapper18: (DeviceRoughBean) -> String? = DeviceRoughBean::deviceId
