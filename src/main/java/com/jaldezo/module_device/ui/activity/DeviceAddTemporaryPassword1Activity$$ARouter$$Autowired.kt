/*
 * Fills DeviceAddTemporaryPassword1Activity's deviceBean from the launching intent's serializable
 * "device" extra when ARouter calls inject with that activity. A missing extra leaves it null, and
 * any other object type fails the cast.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceAddTemporaryPassword1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target: DeviceAddTemporaryPassword1Activity = `object` as DeviceAddTemporaryPassword1Activity
        target.deviceBean = target.intent.getSerializableExtra("device") as NbDeviceBeanV2?
    }
}
