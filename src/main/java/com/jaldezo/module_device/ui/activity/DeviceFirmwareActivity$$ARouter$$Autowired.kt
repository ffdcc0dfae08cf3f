/*
 * Copies the launching Intent's extras into a DeviceFirmwareActivity. The "isUpdate" boolean keeps
 * the field's current value when the extra is missing, and the serializable under "deviceId"
 * becomes the device object.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceFirmwareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the injector is handed any other object.
        val substitute = `object` as DeviceFirmwareActivity

        substitute.isUpdate = substitute.intent.getBooleanExtra(
            "isUpdate", substitute.isUpdate
        )

        // The cast is nullable, so a missing "deviceId" extra leaves device null, while an extra
        // of another type throws.
        substitute.device = substitute.intent.getSerializableExtra("deviceId") as NbDeviceBeanV2?
    }
}
