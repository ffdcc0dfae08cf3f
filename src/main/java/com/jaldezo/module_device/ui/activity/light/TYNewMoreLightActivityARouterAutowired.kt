package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter loads this injector by its class name: the fields TYNewMoreLightActivity marks @Autowired
class `TYNewMoreLightActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any?) {
        val substitute = `object` as TYNewMoreLightActivity
        // The panels send the ids with withSerializable; a missing key keeps the field's value.
        val extras = substitute.intent.extras ?: return
        substitute.deviceId = extras.getSerializable("DeviceId") as String? ?: substitute.deviceId
        substitute.devType = extras.getSerializable("DeviceType") as String? ?: substitute.devType
        substitute.isGroup = substitute.intent.getBooleanExtra("isGroup", substitute.isGroup!!)
    }
}
