/*
 * Runs when ARouter injects TuyaDeviceGasSwitchActivity, copying the intent extras "device",
 * "DeviceId" and "DeviceType" into its public fields. Both string fields keep their current values
 * when the extras are absent or the intent has no extras at all.
 */
package com.jaldezo.module_device.ui.activity.tuya.gas_switch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceGasSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaDeviceGasSwitchActivity
        // A missing "device" extra sets deviceBean to null.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = substitute.intent.extras?.getString("DeviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        substitute.mDeviceType = substitute.intent.extras?.getString("DeviceType", substitute.mDeviceType) ?: substitute.mDeviceType
    }
}
