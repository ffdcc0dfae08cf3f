/*
 * Copies the four router-passed beans from the launching intent into
 * TuyaBedOptHotSettingActivity's @Autowired fields. Each is read as a Serializable extra under a
 * key equal to the field name, and an extra missing from the intent leaves that field null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class `TuyaBedOptHotSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a TuyaBedOptHotSettingActivity; any other object makes this cast
        // throw ClassCastException.
        val substitute: TuyaBedOptHotSettingActivity =
            target as TuyaBedOptHotSettingActivity
        substitute.tyDeviceInfoBean =
            substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        substitute.deviceRoughBean =
            substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.leftDeviceRoughBean =
            substitute.intent.getSerializableExtra("leftDeviceRoughBean") as DeviceRoughBean?
        substitute.rightDeviceRoughBean =
            substitute.intent.getSerializableExtra("rightDeviceRoughBean") as DeviceRoughBean?
    }
}
