/*
 * Copies the activity's intent extras into its fields when inject is given a
 * TuyaRemoteBrandSearchActivity. Both beans are read as Serializable extras and become null when
 * absent, while operatorId, isDiy and mAreaId keep their current values if their keys are missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean

class `TuyaRemoteBrandSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw.
        val substitute: TuyaRemoteBrandSearchActivity = `object` as TuyaRemoteBrandSearchActivity
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.infraredAddDeviceBean =
            substitute.intent.getSerializableExtra("InfraredAddDeviceBean") as InfraredAddDeviceBean?
        substitute.operatorId = (if (substitute.intent.getExtras() == null) substitute.operatorId else substitute.intent.getExtras()!!.getString("operator_id", substitute.operatorId))
        substitute.isDiy = substitute.intent.getBooleanExtra("isDiy", substitute.isDiy)
        substitute.mAreaId = (if (substitute.intent.getExtras() == null) substitute.mAreaId else substitute.intent.getExtras()!!.getString("area_id", substitute.mAreaId))
    }
}
