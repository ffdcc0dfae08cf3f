/*
 * Fills AutoOpenSetActivity.deviceInfo from the Serializable DEVICE_INFO intent extra; the
 * argument must be that activity or the cast throws.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `AutoOpenSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AutoOpenSetActivity
        // A missing extra yields null, which the activity's later !! dereferences turn into a
        // crash.
        substitute.deviceInfo =
            substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBean?
    }
}
