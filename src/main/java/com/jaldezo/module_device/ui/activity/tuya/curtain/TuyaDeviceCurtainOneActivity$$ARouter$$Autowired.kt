/*
 * ARouter injector that copies TuyaDeviceCurtainOneActivity's intent extras into its fields. The
 * serialized "device" bean is always overwritten. The "DeviceId" and "DeviceType" strings keep
 * their current values when the intent has no extras bundle or lacks the key.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceCurtainOneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TuyaDeviceCurtainOneActivity = `object` as TuyaDeviceCurtainOneActivity
        // Assigned unconditionally, so a missing "device" extra sets deviceBean to null even if it
        // already held a bean.
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId = if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString(
            "DeviceId", substitute.mDeviceId)
        substitute.mDeviceType = if (substitute.intent.extras == null) substitute.mDeviceType else substitute.intent.extras!!.getString(
            "DeviceType", substitute.mDeviceType)

    }

}
