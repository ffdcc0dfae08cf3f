/*
 * Copies the launching intent's extras into TuyaGroupSettingActivity's fields: two Serializable
 * beans, which become null when absent, and two strings that keep their current value when absent.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.GroupDeviceInfoBean

// ARouter looks this class up by name when injecting the activity's extras
class `TuyaGroupSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a TuyaGroupSettingActivity, or the cast throws.
        val substitute = target as TuyaGroupSettingActivity
        substitute.groupDeviceInfoBean =
            substitute.intent.getSerializableExtra("tyDeviceInfoBean") as GroupDeviceInfoBean?
        substitute.deviceRoughBean =
            substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.deviceId = substitute.intent.extras?.getString(
            "deviceId",
            substitute.deviceId
        ) ?: substitute.deviceId
        substitute.enSureType = substitute.intent.extras?.getString(
            "enSureType",
            substitute.enSureType
        ) ?: substitute.enSureType
    }
}
