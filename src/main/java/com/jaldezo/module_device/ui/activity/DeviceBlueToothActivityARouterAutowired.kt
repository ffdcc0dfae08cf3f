/*
 * Fills DeviceBlueToothActivity.deviceInfo from its launching intent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

/**
 *  Injects the DEVICE_INFO extra into DeviceBlueToothActivity
 */
class `DeviceBlueToothActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject( target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type.
        val substitute = target as DeviceBlueToothActivity
        // An absent extra leaves deviceInfo null.
        substitute.deviceInfo = substitute.getIntent().getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
