/*
 * Fills IpCameraMainActivity fields from its launch intent when ARouter injects it: device comes
 * from the serialized "device" extra and mDevType from the "DeviceType" string extra.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter resolves this class by name, so it must keep the generated form.
class `IpCameraMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as IpCameraMainActivity
        // A missing "device" extra leaves device null, and mDevType keeps its current value when
        // the intent has no extras or lacks that key.
        substitute.device =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDevType = if (null == substitute.intent.extras) substitute.mDevType else
            substitute.intent.extras!!.getString("DeviceType", substitute.mDevType)
    }
}
