/*
 * Copies launch parameters from the target activity's intent into its public fields: device id and
 * type, the serialized mix bean and the list position. Each string or int keeps its current value
 * when the extra is missing, while the bean becomes null.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean

/**
 * 将路由参数注入 ScentMixedExitPageActivity
 */
class `ScentMixedExitPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScentMixedExitPageActivity
        // With no extras bundle at all, the elvis keeps the field unchanged rather than writing
        // null.
        substitute.mDevId =
            substitute.intent.extras?.getString("DeviceId", substitute.mDevId)
                ?: substitute.mDevId

        substitute.mDevType =
            substitute.intent.extras?.getString("device_type", substitute.mDevType)
                ?: substitute.mDevType

        substitute.deviceScentMixedBean =
            substitute.intent.getSerializableExtra("deviceScentMixedBean") as DeviceScentMixedBean?

        substitute.mPosition = substitute.intent.getIntExtra("position", substitute.mPosition)
    }
}
