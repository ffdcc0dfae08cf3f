/*
 * Injects routing extras into TuyaDeviceCurtainActivity by copying the serialized "device" bean
 * and the "DeviceId" and "DeviceType" strings from its intent into its fields.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceCurtainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TuyaDeviceCurtainActivity
        // If the "device" extra is missing, deviceBean becomes null.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId =
            if (null == substitute.intent.extras) substitute.mDeviceId else substitute.intent.extras!!
                .getString("DeviceId", substitute.mDeviceId)
        substitute.mDeviceType =
            if (null == substitute.intent.extras) substitute.mDeviceType else substitute.intent.extras!!
                .getString("DeviceType", substitute.mDeviceType)
    }
}
