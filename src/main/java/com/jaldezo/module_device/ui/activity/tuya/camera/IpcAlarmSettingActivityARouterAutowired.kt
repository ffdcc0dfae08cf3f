/*
 * Copies the "deviceId" and "devType" intent extras into IpcAlarmSettingActivity's mDevId and
 * mDevType. A field keeps its current value when the intent has no extras or the key is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IpcAlarmSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(poko: Any?) {
        val objectt = poko as IpcAlarmSettingActivity
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // getString's second argument is the fallback when the key is absent, so a missing key
        // leaves the field unchanged.
        objectt.mDevId = if (null == objectt.intent.extras) {
            objectt.mDevId
        } else {
            objectt.intent.extras!!.getString(
                "deviceId",
                objectt.mDevId
            )
        }
        objectt.mDevType = if (null == objectt.intent.extras) {
            objectt.mDevType
        } else {
            objectt.intent.extras!!.getString(
                "devType",
                objectt.mDevType
            )
        }
    }
}
