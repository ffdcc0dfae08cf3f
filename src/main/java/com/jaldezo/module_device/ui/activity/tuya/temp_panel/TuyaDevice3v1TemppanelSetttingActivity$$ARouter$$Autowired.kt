/*
 * Copies the launching intent's extras into the activity's fields when ARouter injects it. The
 * three string fields keep their current values when the extras are null or a key is missing. The
 * two beans are read as serializable extras and become null when absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

// ARouter resolves this injector by the activity's class name.
class `TuyaDevice3v1TemppanelSetttingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaDevice3v1TemppanelSetttingActivity
        substitute.deviceId = substitute.intent.extras?.getString("deviceId") ?: substitute.deviceId
        substitute.deviceType =
            substitute.intent.extras?.getString("deviceType") ?: substitute.deviceType
        substitute.detailType =
            substitute.intent.extras?.getString("detailType") ?: substitute.detailType
        // The nullable cast yields null for a missing extra, but it throws ClassCastException if
        // the extra holds another type.
        substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    }
}
