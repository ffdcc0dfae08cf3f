/*
 * Fills a ConfigureCountDownBthActivity's public fields, including the bindMq flag, from its
 * launching intent when ARouter calls inject with that activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `ConfigureCountDownBthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ConfigureCountDownBthActivity = target as ConfigureCountDownBthActivity
        // A missing "device" extra leaves null, and a non-NbDeviceBean value would throw
        // ClassCastException.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBean?
        substitute.wifiName = substitute.intent.extras?.getString("wifi", substitute.wifiName) ?: substitute.wifiName
        substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd", substitute.wifiPwd) ?: substitute.wifiPwd
        // getBooleanExtra falls back to the field's current value, false, when "isBindMq" is
        // missing.
        substitute.bindMq = substitute.intent.getBooleanExtra("isBindMq", substitute.bindMq)
    }
}
