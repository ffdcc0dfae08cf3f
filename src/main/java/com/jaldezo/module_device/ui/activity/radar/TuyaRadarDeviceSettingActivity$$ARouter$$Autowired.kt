/*
 * Copies the launch Intent's extras into the fields of a TuyaRadarDeviceSettingActivity. Three
 * bean fields are read as Serializable extras and cast to their types. Four string fields are read
 * from the extras Bundle, with each field's current value as the fallback, so a missing Bundle or
 * key leaves the preset value in place.
 */
package com.jaldezo.module_device.ui.activity.radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.PreventFallBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class `TuyaRadarDeviceSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The argument must be a TuyaRadarDeviceSettingActivity; any other object makes the cast below
     * throw ClassCastException.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TuyaRadarDeviceSettingActivity
        val intentObjectTyDeviceInfoBean =
            substitute.intent.getSerializableExtra("tyDeviceInfoBean")
        // A missing extra gives null. An extra of a different class makes this nullable cast
        // throw.
        substitute.tyDeviceInfoBean = intentObjectTyDeviceInfoBean as TyDeviceInfoBean?
        val intentObjectDeviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean")
        substitute.deviceRoughBean = intentObjectDeviceRoughBean as DeviceRoughBean?
        val intentObjectPreventFallBean =
            substitute.intent.getSerializableExtra("PreventFallBean")
        substitute.preventFallBean = intentObjectPreventFallBean as PreventFallBean?
        val intentBundleDeviceId = substitute.intent.extras
        // getString returns the passed default when the key is absent. For example, with no
        // "DeviceId" extra the field keeps its initial empty string.
        substitute.deviceId = if (intentBundleDeviceId == null) substitute.deviceId else intentBundleDeviceId.getString(
            "DeviceId",
            substitute.deviceId
        )
        val intentBundleDevType = substitute.intent.extras
        substitute.devType = if (intentBundleDevType == null) substitute.devType else intentBundleDevType.getString(
            "DeviceType",
            substitute.devType
        )
        val intentBundleIsForward = substitute.intent.extras
        substitute.isForward = if (intentBundleIsForward == null) substitute.isForward else intentBundleIsForward.getString(
            "isForward",
            substitute.isForward
        )
        val intentBundleEnSureType = substitute.intent.extras
        substitute.enSureType = if (intentBundleEnSureType == null) substitute.enSureType else intentBundleEnSureType.getString(
            "enSureType",
            substitute.enSureType
        )
    }
}
