/*
 * Fills DeviceTYMerJackActivity's fields from its launch Intent. The "device" serializable goes
 * into deviceBean, and the "DeviceId" and "DeviceType" strings go into the id and type.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceTYMerJackActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as DeviceTYMerJackActivity
		substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
		substitute.mDeviceId =
			if (null == substitute.intent.extras) substitute.mDeviceId else substitute.intent.extras!!.getString("DeviceId", substitute.mDeviceId)
		substitute.mDeviceType =
			if (null == substitute.intent.extras) substitute.mDeviceType else substitute.intent.extras!!.getString("DeviceType", substitute.mDeviceType)
	}


}
