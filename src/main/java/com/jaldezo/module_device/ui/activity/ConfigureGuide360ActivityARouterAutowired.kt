/*
 * Fills ConfigureGuide360Activity's @JvmField properties from its launch intent when inject is
 * called. Each string field reads its key ("wifi" feeds wifiName) only when extras exist. If the
 * extras are null or the key is missing, the field keeps its current value. isSettingIn falls back
 * to its current value the same way.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动注入辅助类
 */
class `ConfigureGuide360Activity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as ConfigureGuide360Activity).deviceId = if (target.intent.extras == null) target.deviceId else target.intent.extras!!.getString("deviceId",target.deviceId)
        target.wifiName = if (target.intent.extras == null) target.wifiName else target.intent.extras!!.getString("wifi",target.wifiName)
        target.wifiPwd = if (target.intent.extras == null) target.wifiPwd else target.intent.extras!!.getString("wifiPwd",target.wifiPwd)
        target.protocol = if (target.intent.extras == null) target.protocol else target.intent.extras!!.getString("protocol",target.protocol)
        target.devType = if (target.intent.extras == null) target.devType else target.intent.extras!!.getString("devType",target.devType)
        target.isSettingIn = target.intent.getBooleanExtra("isSettingIn",target.isSettingIn)
        target.qrData = if (target.intent.extras == null) target.qrData else target.intent.extras!!.getString("qrData",target.qrData)
    }

}
