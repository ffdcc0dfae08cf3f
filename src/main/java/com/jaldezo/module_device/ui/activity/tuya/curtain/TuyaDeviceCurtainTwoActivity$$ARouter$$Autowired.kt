/*
 * Copies launch arguments from the Intent into a TuyaDeviceCurtainTwoActivity. "device" is read as
 * a serializable DeviceRoughBean, and "DeviceId" and "DeviceType" are read as strings. The two
 * strings keep the field's existing value when the extras bundle is absent or the key is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceCurtainTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a TuyaDeviceCurtainTwoActivity.
        val substitute: TuyaDeviceCurtainTwoActivity = `object` as TuyaDeviceCurtainTwoActivity
        // The nullable cast lets a missing "device" extra leave deviceBean null instead of
        // throwing.
        substitute.deviceBean =
            substitute.getIntent().getSerializableExtra("device") as DeviceRoughBean?
        substitute.mDeviceId =
            if (substitute.getIntent().getExtras() == null) substitute.mDeviceId else substitute.getIntent()
                .getExtras()!!.getString("DeviceId", substitute.mDeviceId)
        substitute.mDeviceType =
            if (substitute.getIntent().getExtras() == null) substitute.mDeviceType else substitute.getIntent()
                .getExtras()!!.getString("DeviceType", substitute.mDeviceType)
    }
}
