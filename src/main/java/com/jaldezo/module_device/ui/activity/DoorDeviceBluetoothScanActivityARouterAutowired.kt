/*
 * Fills DoorDeviceBluetoothScanActivity's Autowired fields from its launch intent when ARouter
 * injects it. Each field keeps its initializer value when its extra is missing, so the strings
 * stay "" and the booleans stay false. The extra keys must match the ones the caller put into the
 * route.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.util.capability.Capability

/**
 * The backticked name contains the $$ separators that ARouter uses to find this injector for the
 * activity.
 */
class `DoorDeviceBluetoothScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The service is looked up again on every inject and stored in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of another type throws ClassCastException here, and a null target fails at the
        // !! on the next line.
        val substitute = target as DoorDeviceBluetoothScanActivity?
        substitute!!.capability = substitute.intent.getSerializableExtra("capability") as Capability?
        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!
                .getString("deviceId", substitute.deviceId)
        // getBooleanExtra returns the default itself when the key is missing, so the boolean
        // fields need no extras null check.
        substitute.isOldDoor = substitute.intent.getBooleanExtra("isOldDoor", substitute.isOldDoor)
        substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)
        // getString(key, default) falls back to the current field value when the key is missing or
        // maps to null.
        substitute.ssid = if (null == substitute.intent.extras) substitute.ssid else substitute.intent.extras!!
                .getString("ssid", substitute.ssid)
        // The same fallback as ssid, so a missing "pwd" leaves pwd as "".
        substitute.pwd = if (null == substitute.intent.extras) substitute.pwd else substitute.intent.extras!!
                .getString("pwd", substitute.pwd)
        substitute.devType = if (null == substitute.intent.extras) substitute.devType else substitute.intent.extras!!
                .getString("devType", substitute.devType)
        // The last field follows the same pattern; the keys "devType" and "deviceVendor" are
        // case-sensitive.
        substitute.deviceVendor = if (null == substitute.intent.extras) substitute.deviceVendor else substitute.intent.extras!!
                .getString("deviceVendor", substitute.deviceVendor)
    }
}
