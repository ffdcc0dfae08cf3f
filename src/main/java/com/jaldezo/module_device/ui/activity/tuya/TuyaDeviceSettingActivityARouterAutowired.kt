/*
 * Copies launch extras from the activity's intent into TuyaDeviceSettingActivity's fields through
 * ARouter's ISyringe inject hook. Serializable extras always overwrite their fields, possibly with
 * null. String extras replace a field only when the key is present, so defaults set in the
 * activity otherwise survive.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

/**
 *
 *
 * TuyaDeviceSettingActivity$$ARouter$$Autowired
 *
 *
 */
class `TuyaDeviceSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed any other kind of target.
        val substitute = target as TuyaDeviceSettingActivity
        // A missing extra sets the field to null, while an extra of another Serializable type
        // makes the cast throw.
        substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!
            .getString("deviceId", substitute.deviceId)
        // Like deviceId above, the field keeps its prior value when the intent has no extras
        // bundle or lacks the key; for example, no "isForward" leaves isForward unchanged.
        substitute.isForward = if (substitute.intent.extras == null) substitute.isForward else substitute.intent.extras!!
            .getString("isForward", substitute.isForward)
        substitute.isHandPulled = if (substitute.intent.extras == null) substitute.isHandPulled else substitute.intent.extras!!
            .getString("isHandPulled", substitute.isHandPulled)
        substitute.enSureType = if (substitute.intent.extras == null) substitute.enSureType else substitute.intent.extras!!
            .getString("enSureType", substitute.enSureType)
    }
}
