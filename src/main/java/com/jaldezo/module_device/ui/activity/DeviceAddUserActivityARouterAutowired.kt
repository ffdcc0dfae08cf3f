/*
 * Fills DeviceAddUserActivity's deviceBean from the serializable "device" intent extra when
 * ARouter injects that activity; inject casts its target and so expects to receive that activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceBean

class `DeviceAddUserActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as DeviceAddUserActivity
        target.deviceBean = target.intent.getSerializableExtra("device") as DeviceBean?
    }
}
