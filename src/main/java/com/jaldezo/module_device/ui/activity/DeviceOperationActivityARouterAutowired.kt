/*
 * Sets DeviceOperationActivity.deviceInfo from the launching intent's "DEVICE_INFO" serializable
 * extra each time ARouter calls inject.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceOperationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Casts the target to the activity, and the fetched serializationService is never used for
     * this field.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: DeviceOperationActivity = `object` as DeviceOperationActivity
        target.deviceInfo =
            target.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
    }
}
