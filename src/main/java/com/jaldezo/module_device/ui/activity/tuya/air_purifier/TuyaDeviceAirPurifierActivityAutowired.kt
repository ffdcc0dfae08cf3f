/*
 * Fills the air purifier activity's fields from its launching intent: a serialized device bean
 * under "device", and id and type strings under "DeviceId" and "DeviceType".
 */
package com.jaldezo.module_device.ui.activity.tuya.air_purifier

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter looks this class up by its name to inject the extras
class `TuyaDeviceAirPurifierActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaDeviceAirPurifierActivity
        // Read from the intent directly and is null when the extra is absent.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = if(null == substitute.intent.extras) substitute.mDeviceId  else substitute.intent.extras!!.getString("DeviceId", substitute.mDeviceId)
        substitute.mDeviceType = if(null == substitute.intent.extras) substitute.mDeviceType  else substitute.intent.extras!!.getString("DeviceType", substitute.mDeviceType)
    }
}
