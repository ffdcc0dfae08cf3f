/*
 * Fills ConfigureGuideActivity's fields from its launching intent when inject is called with that
 * activity. Each string keeps its current value when the intent has no extras or lacks the key.
 * Each boolean uses its current value as the default.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `ConfigureGuideActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as ConfigureGuideActivity
		// The cast yields null when "device" is absent.
		substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBean?
		substitute.wifiName = substitute.intent.extras?.getString("wifi", substitute.wifiName) ?: substitute.wifiName
		substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd", substitute.wifiPwd) ?: substitute.wifiPwd
		// The key is "addMode", not the field's name.
		substitute.isAddMode = substitute.intent.getBooleanExtra("addMode", substitute.isAddMode)
		substitute.detailType = substitute.intent.extras?.getString("detailType", substitute.detailType) ?: substitute.detailType
		substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)
	}
}
