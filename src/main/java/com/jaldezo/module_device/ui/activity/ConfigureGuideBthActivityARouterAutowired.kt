/*
 * Fills ConfigureGuideBthActivity's fields from its launching intent when inject is called with
 * that activity. The strings and the boolean keep their current values when an extra is missing.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `ConfigureGuideBthActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as ConfigureGuideBthActivity
		// Null when the "device" extra is absent, while createObserver requires it to be non-null.
		substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBean?
		substitute.wifiName = substitute.intent.extras?.getString("wifi", substitute.wifiName) ?: substitute.wifiName
		substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd", substitute.wifiPwd) ?: substitute.wifiPwd
		// The key is "isBindMq", not the field's name.
		substitute.bindMq = substitute.intent.getBooleanExtra("isBindMq", substitute.bindMq)
	}
}
