/*
 * Copies intent extras into ApConnectActivity's annotated fields; the argument must be that
 * activity or the cast throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `ApConnectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ApConnectActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBean?
        // 注意: String 类型的字段注入不需要 serializationService.parseObject 方法!
        val extras = substitute.intent.extras
        // Each field's current value is the fallback, so a missing extra keeps the initializer's
        // value and the non-null strings never become null.
        substitute.detailType = extras?.getString("detailType", substitute.detailType) ?: substitute.detailType
        substitute._ssid = extras?.getString("ssid", substitute._ssid) ?: substitute._ssid
        substitute._pwd = extras?.getString("pwd", substitute._pwd) ?: substitute._pwd
        // devType is nullable, so it keeps its value both when there is no extras bundle and when
        // the key is missing.
        substitute.devType = if (extras == null) substitute.devType
        else extras.getString("devType", substitute.devType)
    }
}
