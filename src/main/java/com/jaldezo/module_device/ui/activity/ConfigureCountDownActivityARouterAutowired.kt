/*
 * Fills a ConfigureCountDownActivity's public fields from its launching intent when ARouter calls
 * inject with that activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `ConfigureCountDownActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ConfigureCountDownActivity = target as ConfigureCountDownActivity
        // A missing extra gives null; an extra of another type would throw ClassCastException.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBean?
        substitute.wifiName = substitute.intent.extras?.getString("wifi", substitute.wifiName) ?: substitute.wifiName
        substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd", substitute.wifiPwd) ?: substitute.wifiPwd
    }
}
