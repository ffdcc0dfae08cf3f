/*
 * Copies intent extras into GroupDeviceActivity's @JvmField fields, one string field per extra.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a GroupDeviceActivity.
        val substitute = target as GroupDeviceActivity
        // Every assignment follows one rule: with no extras bundle the field keeps its value, and
        // otherwise getString uses the current value as its default, so a missing key also leaves
        // the field unchanged.
        substitute.devType = if (substitute.intent.extras == null) substitute.devType else substitute.intent.extras!!.getString("devType", substitute.devType)
        // The key here is "enSureType", not the field's name "ensureType".
        substitute.ensureType = if (substitute.intent.extras == null) substitute.ensureType else substitute.intent.extras!!.getString("enSureType", substitute.ensureType)
        substitute.bindId = if (substitute.intent.extras == null) substitute.bindId else substitute.intent.extras!!.getString("bindId", substitute.bindId)
        substitute.roomId = if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!.getString("roomId", substitute.roomId)
        substitute.gateWayId = if (substitute.intent.extras == null) substitute.gateWayId else substitute.intent.extras!!.getString("gateWayId", substitute.gateWayId)
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)


        substitute.groupDeviceId = if (substitute.intent.extras == null) substitute.groupDeviceId else substitute.intent.extras!!.getString("groupDeviceId", substitute.groupDeviceId)
        substitute.groupDeviceImg = if (substitute.intent.extras == null) substitute.groupDeviceImg else substitute.intent.extras!!.getString("groupDeviceImg", substitute.groupDeviceImg)
        substitute.groupDeviceName = if (substitute.intent.extras == null) substitute.groupDeviceName else substitute.intent.extras!!.getString("groupDeviceName", substitute.groupDeviceName)

    }
}
