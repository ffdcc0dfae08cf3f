/*
 * Copies routed string extras into the public fields of a DeviceSettingActivity passed to inject.
 * Each field keeps its current value when the intent has no extras bundle or lacks that key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceSettingActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The cast throws if inject is handed any object that is not a DeviceSettingActivity.
        val target = `object` as DeviceSettingActivity
        // The field itself is the getString default, so an intent carrying only "deviceId" leaves
        // deviceType and detailType at their initial empty strings.
        target.deviceId = (if (target.intent.extras == null) target.deviceId else target.intent.extras!!.getString("deviceId", target.deviceId))
        target.deviceType = (if (target.intent.extras == null) target.deviceType else target.intent.extras!!.getString("deviceType", target.deviceType))
        target.detailType = (if (target.intent.extras == null) target.detailType else target.intent.extras!!.getString("detailType", target.detailType))
    }

}
