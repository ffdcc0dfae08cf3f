/*
 * Fills DeviceTemporaryPassword1Activity's deviceBean from the "device" serializable extra in its
 * launching intent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceTemporaryPassword1Activity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceTemporaryPassword1Activity
        // The cast is to a nullable type, so a missing extra gives null, while an extra of another
        // type throws ClassCastException.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBeanV2?
    }
}
