/*
 * Copies the launching Intent's extras into TuyaDeviceDreamCurtainActivity's injectable fields,
 * which are deviceBean, mDeviceId and mDeviceType.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter looks this class up by name when injecting the activity's extras
class `TuyaDeviceDreamCurtainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * deviceBean becomes null when "device" is absent. The id and type keep their current values
     * when the Intent has no extras or lacks the key, because each current value is passed as the
     * default.
     */
    override fun inject(o: Any) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as TuyaDeviceDreamCurtainActivity
        substitute.deviceBean =
            substitute.intent.getSerializableExtra("device") as DeviceRoughBean?

        substitute.mDeviceId =
            if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString(
                "DeviceId",
                substitute.mDeviceId
            )
        substitute.mDeviceType =
            if (substitute.intent.extras == null) substitute.mDeviceType else substitute.intent.extras!!.getString(
                "DeviceType",
                substitute.mDeviceType
            )
    }
}
