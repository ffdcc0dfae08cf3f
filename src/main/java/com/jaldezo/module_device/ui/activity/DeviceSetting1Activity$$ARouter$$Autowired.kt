/*
 * Copies launch extras into a DeviceSetting1Activity. Each of the three strings keeps its current
 * value when its extra or the whole bundle is missing, and devInfo is read as a Serializable
 * NbDeviceBeanV2.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

/**
 * ARouter 按类名查找的参数注入器
 */
class `DeviceSetting1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceSetting1Activity
        substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
        substitute.deviceType = substitute.intent.extras?.getString("deviceType", substitute.deviceType) ?: substitute.deviceType
        substitute.detailType = substitute.intent.extras?.getString("detailType", substitute.detailType) ?: substitute.detailType

        // Unlike the string fields, devInfo becomes null when its extra is absent.
        substitute.devInfo = substitute.intent.getSerializableExtra("devInfo") as NbDeviceBeanV2?

    }
}
