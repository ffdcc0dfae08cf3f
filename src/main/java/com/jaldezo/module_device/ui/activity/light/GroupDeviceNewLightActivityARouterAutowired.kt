package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter loads this injector by its class name: the fields GroupDeviceNewLightActivity marks @Autowired
class `GroupDeviceNewLightActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any?) {
        val substitute = `object` as GroupDeviceNewLightActivity
        // A missing key keeps the field's value.
        val extras = substitute.intent.extras ?: return
        substitute.deviceId = extras.getString("DeviceId", substitute.deviceId)
        substitute.devType = extras.getString("DeviceType", substitute.devType)
        substitute.deviceName = extras.getString("deviceName", substitute.deviceName)
    }
}
