/*
 * Injects route extras into CloudServerPay1Activity. inject casts the target and copies the
 * "devId" string extra into devId, and keeps the current value when the bundle or extra is
 * missing.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloudServerPay1Activity$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
	    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as CloudServerPay1Activity
		substitute.devId = substitute.intent.extras?.getString("devId", substitute.devId) ?: substitute.devId
	}

}
