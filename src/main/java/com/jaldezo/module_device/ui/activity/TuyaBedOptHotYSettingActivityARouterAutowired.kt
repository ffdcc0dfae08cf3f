/*
 * Copies launch intent extras into the activity's @JvmField fields: the int "type", which keeps
 * its current value when absent, plus the serializable "deviceRoughBean" and "tyDeviceInfoBean",
 * the last stored as data.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this class by the activity's class name plus "$$ARouter$$Autowired"
class `TuyaBedOptHotYSettingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if called with any other object.
        val target = `object` as TuyaBedOptHotYSettingActivity
        target.type = target.intent.getIntExtra("type", target.type)
        target.deviceRoughBean =
            target.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        target.data = target.intent.getSerializableExtra("tyDeviceInfoBean") as BedExecBean?
    }


    private var serializationService: SerializationService? = null

}
