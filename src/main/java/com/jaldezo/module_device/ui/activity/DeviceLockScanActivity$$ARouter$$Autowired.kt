/*
 * When ARouter injects a DeviceLockScanActivity, this copies four intent extras into its @JvmField
 * properties. Each property keeps its current value when its extra is absent, so the activity's
 * declared defaults hold.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceLockScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceLockScanActivity
        // The string extras are read only when an extras bundle exists, so with no bundle deviceId
        // stays null and wifiName stays "".
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)
        substitute.wifiName = if (substitute.intent.extras == null) substitute.wifiName else substitute.intent.extras!!.getString("wifiName", substitute.wifiName)
        // getBooleanExtra already returns the given default when the key is missing, so no null
        // check is needed.
        substitute.linkWifiSuccess = substitute.intent.getBooleanExtra("linkWifiSuccess", substitute.linkWifiSuccess)
        substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)
    }
}
