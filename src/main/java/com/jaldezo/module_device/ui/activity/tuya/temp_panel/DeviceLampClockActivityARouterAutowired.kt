/*
 * Copies the launch Intent's extras into DeviceLampClockActivity's fields. Each string field keeps
 * its current value when the intent has no extras or lacks that key.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.bean.TyPannelClockBean

class `DeviceLampClockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is called with any other kind of object.
        val substitute = target as DeviceLampClockActivity
        substitute.deviceId = if ((substitute.intent
                .extras == null)
        ) substitute.deviceId else (substitute.intent.extras)!!.getString(
            "deviceId", substitute.deviceId
        )
        substitute.devType = if ((substitute.intent.extras == null)
        ) substitute.devType else (substitute.intent.extras)!!.getString(
            "devType", substitute.devType
        )
        substitute.clockId = if ((substitute.intent.extras == null)
        ) substitute.clockId else (substitute.intent.extras)!!.getString(
            "clockId", substitute.clockId
        )
        // The timer is read under the key "TyCRClockBean", whose capital T differs from the field
        // name. A missing extra leaves the field null, which keeps the screen in create mode.
        substitute.tyCRClockBean =
            substitute.intent.getSerializableExtra("TyCRClockBean") as TyPannelClockBean.TimersBean?
        substitute.temp = if ((substitute.intent.extras == null)
        ) substitute.temp else (substitute.intent.extras)!!.getString(
            "temp", substitute.temp
        )
    }
}
