/*
 * Copies the launching intent's extras into the public fields of a ScentCapsuleInfoActivity when
 * ARouter calls inject with that activity.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `ScentCapsuleInfoActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ScentCapsuleInfoActivity

        // Each string keeps its preset value when the extras bundle or its key is missing; device
        // becomes null without a "device" extra.
        target.mDevId = target.intent.extras?.getString("DeviceId", target.mDevId) ?: target.mDevId

        target.setId = target.intent.extras?.getString("setId", target.setId) ?: target.setId

        target.mDevType = target.intent.extras?.getString("device_type", target.mDevType) ?: target.mDevType

        target.device = target.intent.getSerializableExtra("device") as DeviceRoughBean?

    }
}
