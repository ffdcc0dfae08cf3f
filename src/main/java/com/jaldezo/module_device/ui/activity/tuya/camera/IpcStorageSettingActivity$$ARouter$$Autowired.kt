/*
 * Fills the fields of IpcStorageSettingActivity from its launching Intent when ARouter injects it:
 * the serializable "device" extra becomes device, and the "deviceId" string extra replaces
 * deviceId only when present, otherwise the current value stays.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `IpcStorageSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as IpcStorageSettingActivity
        target.device = target.intent
            .getSerializableExtra("device") as DeviceRoughBean?

        target.deviceId =
            target.intent.extras?.getString("deviceId", target.deviceId) ?: target.deviceId
    }
}
