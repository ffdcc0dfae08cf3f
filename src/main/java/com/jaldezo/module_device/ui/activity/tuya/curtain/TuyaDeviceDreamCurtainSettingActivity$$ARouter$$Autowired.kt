/*
 * Copies launch extras from the activity's intent into the public fields of
 * TuyaDeviceDreamCurtainSettingActivity when the routing library calls inject, before the activity
 * reads them. The string fields read from the extras bundle and keep their current values when a
 * key is missing. The two bean fields are cast from serializable extras.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class `TuyaDeviceDreamCurtainSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        val target = obj as TuyaDeviceDreamCurtainSettingActivity
        // The default argument covers a missing key and the elvis covers missing extras, so the
        // field's initial empty string survives either case.
        target.deviceId = target.intent.extras?.getString("deviceId", target.deviceId) ?: target.deviceId
        target.deviceType = target.intent.extras?.getString("deviceType", target.deviceType) ?: target.deviceType
        target.detailType = target.intent.extras?.getString("detailType", target.detailType) ?: target.detailType
        // Unlike the string fields, these become null when the extra is absent.
        target.tyDeviceInfoBean =
                target.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        target.deviceRoughBean =
                target.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        target.isForward =
            target.intent.extras?.getString("isForward", target.isForward) ?: target.isForward

    }
}
