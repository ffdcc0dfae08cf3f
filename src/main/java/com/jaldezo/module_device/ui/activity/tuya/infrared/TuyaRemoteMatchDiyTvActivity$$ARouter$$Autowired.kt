/*
 * ARouter injector that fills TuyaRemoteMatchDiyTvActivity from its intent: three serializable
 * beans, the int extras "type" and "index", and the "operator_id" string.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean

class `TuyaRemoteMatchDiyTvActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TuyaRemoteMatchDiyTvActivity
        // A missing extra leaves the field as it is.
        val intent = substitute.intent
        // getSerializableExtra returns null for an absent key, so these three bean fields become
        // null rather than keeping an earlier value.
        substitute.infraredAddDeviceBean = intent.getSerializableExtra("InfraredAddDeviceBean") as InfraredAddDeviceBean?
        substitute.tuYaBrandSortBean = intent.getSerializableExtra("tuYaBrandSortBean") as TuYaBrandSortBean?
        substitute.deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.type = intent.getIntExtra("type", substitute.type)
        // This keeps the current value both when the intent has no extras bundle and when the key
        // is missing.
        substitute.operator_id = intent.extras?.getString("operator_id", substitute.operator_id) ?: substitute.operator_id
        // With no "index" extra, the current index is stored again, or 0 when the field was null;
        // for example, a null index and no extra gives 0.
        substitute.index = intent.getIntExtra("index", substitute.index ?: 0)
    }
}
