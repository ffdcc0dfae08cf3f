/*
 * ARouter injector for TuyaRemoteMatchAirActivity. inject casts the target and copies three
 * serializable extras into its fields, overwriting whatever they held before.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean

/**
 * Copies the three @Autowired beans of TuyaRemoteMatchAirActivity from the intent; each is null
 * when its extra is absent.
 */
class `TuyaRemoteMatchAirActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TuyaRemoteMatchAirActivity = `object` as TuyaRemoteMatchAirActivity
        // Keys are case-sensitive and mixed: "deviceRoughBean" and "tuYaBrandSortBean" start
        // lower-case but "InfraredAddDeviceBean" starts upper-case, so senders must match each
        // exactly. A value of another type under a key makes its cast throw ClassCastException.
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.infraredAddDeviceBean =
            substitute.intent.getSerializableExtra("InfraredAddDeviceBean") as InfraredAddDeviceBean?
        substitute.tuYaBrandSortBean = substitute.intent.getSerializableExtra("tuYaBrandSortBean") as TuYaBrandSortBean?
    }
}
