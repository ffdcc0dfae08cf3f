/*
 * Copies four serializable extras from the launch Intent of DeviceBedAddTimerActivity into its
 * @JvmField properties. The "clockBean" extra goes into tyCRClockBean. The other keys match their
 * field names.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceBedAddTimerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: DeviceBedAddTimerActivity = target as DeviceBedAddTimerActivity
        // Each cast is to a nullable type, so a missing extra leaves its field null.
        substitute.tyCRClockBean = substitute.getIntent().getSerializableExtra("clockBean") as BedClockBean?
        substitute.deviceRoughBean = substitute.getIntent().getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.leftDeviceRoughBean = substitute.getIntent().getSerializableExtra("leftDeviceRoughBean") as DeviceRoughBean?
        substitute.rightDeviceRoughBean = substitute.getIntent().getSerializableExtra("rightDeviceRoughBean") as DeviceRoughBean?

    }
}
