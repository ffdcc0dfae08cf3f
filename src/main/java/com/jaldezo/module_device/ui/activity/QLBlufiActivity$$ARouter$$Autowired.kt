/*
 * Injects launch parameters into QLBlufiActivity: inject() reads the "ssid" and "pwd" string
 * extras of the activity's intent into wifiName and password. When the intent has no extras, or a
 * key is absent, the field keeps its current value.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 参与参数注入的类都会实现ISyringe
 * 核心的方法就是inject()
 */
class `QLBlufiActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any other target, including null.
        val substitute = target as QLBlufiActivity

        // 从 Intent 的 extras 中读取参数
        substitute.wifiName =
            if ((substitute.intent.extras == null)) {
                substitute.wifiName
            } else {
                substitute.intent.extras!!.getString(
                    "ssid",
                    substitute.wifiName
                )
            }
        substitute.password = if ((substitute.intent.extras == null)) {
            substitute.password
        } else {
            substitute.intent.extras!!.getString(
                "pwd",
                substitute.password
            )
        }

    }
}
