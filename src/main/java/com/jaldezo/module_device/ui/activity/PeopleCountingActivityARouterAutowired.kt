/*
 * Fills PeopleCountingActivity.deviceInfo from the launching intent's serializable "DEVICE_INFO"
 * extra when ARouter injects the activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `PeopleCountingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PeopleCountingActivity
        // The cast is to a nullable type, so a missing extra leaves deviceInfo null.
        substitute.deviceInfo = substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
