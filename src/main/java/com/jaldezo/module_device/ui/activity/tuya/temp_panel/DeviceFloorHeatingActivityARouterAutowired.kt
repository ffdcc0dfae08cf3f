/*
 * Copies routing extras into DeviceFloorHeatingActivity's public fields: "DeviceId" and
 * "DeviceType" are read as strings, keeping each field's current value when extras are absent or
 * the key is missing, and "device" is read as a serializable DeviceRoughBean. initData sees these
 * values only if inject runs first.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceFloorHeatingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The passed object must be a DeviceFloorHeatingActivity, or this cast throws.
        val substitute = `object` as DeviceFloorHeatingActivity
        substitute.deviceId = if ((substitute.intent.extras == null)) substitute.deviceId else substitute.intent.extras!!.getString("DeviceId", substitute.deviceId)
        substitute.devType = if ((substitute.intent.extras == null)) substitute.devType else substitute.intent.extras!!.getString("DeviceType", substitute.devType)
        substitute.dev = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
