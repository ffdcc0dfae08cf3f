/*
 * Fills the three bed-info fields of a TuyaDeviceBedInfoActivity from its launching intent. It
 * reads a serializable extra under each fixed key and casts it to DeviceRoughBean.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaDeviceBedInfoActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as TuyaDeviceBedInfoActivity
        // If the extra is missing, the nullable cast gives null. If the extra holds another type,
        // this cast throws ClassCastException.
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra( "deviceRoughBean") as DeviceRoughBean?
        substitute.leftDeviceRoughBean = substitute.intent.getSerializableExtra( "leftDeviceRoughBean") as DeviceRoughBean?
        substitute.rightDeviceRoughBean = substitute.intent.getSerializableExtra( "rightDeviceRoughBean") as DeviceRoughBean?

    }

}
