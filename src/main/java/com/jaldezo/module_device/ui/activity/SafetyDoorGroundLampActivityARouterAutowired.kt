/*
 * Copies the serializable "DEVICE_INFO" intent extra into SafetyDoorGroundLampActivity.deviceInfo
 * when ARouter injection runs on that activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

public class `SafetyDoorGroundLampActivity$$ARouter$$Autowired`:ISyringe {
    private  var serializationService: SerializationService ?= null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        var t = target as SafetyDoorGroundLampActivity
        // A missing extra leaves deviceInfo null, and an extra of another type makes the cast
        // throw.
        t.deviceInfo = t.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
