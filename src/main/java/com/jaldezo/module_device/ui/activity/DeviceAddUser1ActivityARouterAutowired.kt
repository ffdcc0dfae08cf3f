/*
 * Assigns DeviceAddUser1Activity.deviceBean from that activity's own intent; inject casts its
 * argument without a check, so passing any other object throws ClassCastException.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * Injects the "device" intent extra into [DeviceAddUser1Activity.deviceBean].
 */
class `DeviceAddUser1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DeviceAddUser1Activity = `object` as DeviceAddUser1Activity
        // The extra must be a DeviceRoughBean or absent; another type throws, and absence leaves
        // null.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
