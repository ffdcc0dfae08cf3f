/*
 * Fills TYGateWayActivity's fields from its launching intent. The serialized "device" extra
 * becomes deviceBean, and detailType is replaced only when the extras hold a string under
 * "detailType".
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TYGateWayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TYGateWayActivity
        // The nullable cast yields null when the "device" extra is absent.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.detailType = substitute.intent.extras?.getString("detailType", substitute.detailType)?:substitute.detailType
    }
}
