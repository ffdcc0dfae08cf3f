/*
 * Copies launch extras into a ScentSetingActivity. The DeviceId and device_type strings keep the
 * field's current value when absent, and device is cast from the serializable extra.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `ScentSetingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScentSetingActivity
        substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId) ?: substitute.mDevId
        substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType) ?: substitute.mDevType
        // Null when there is no device extra; an extra of another type makes the cast throw.
        substitute.device = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
