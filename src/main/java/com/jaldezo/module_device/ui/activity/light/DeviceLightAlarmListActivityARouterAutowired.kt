/*
 * Copies the launching intent's extras into DeviceLightAlarmListActivity's fields when ARouter
 * injects the activity. A missing deviceId or deviceType string keeps the field's current value,
 * and a missing groupDevice boolean keeps its current value too.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceLightAlarmListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceLightAlarmListActivity;
        substitute.deviceId = substitute.intent.getExtras()?.getString("deviceId", substitute.deviceId) ?:  substitute.deviceId
        // A missing "deviceRoughBean" extra sets devBean to null, while a value of another type
        // makes the cast throw.
        substitute.devBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.groupDevice = substitute.intent.getBooleanExtra("groupDevice", substitute.groupDevice!!);
        substitute.deviceType = substitute.intent.getExtras()?.getString("deviceType", substitute.deviceType) ?:  substitute.deviceType
    }
}
