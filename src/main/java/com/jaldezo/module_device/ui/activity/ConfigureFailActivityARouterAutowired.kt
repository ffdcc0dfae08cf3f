/*
 * Fills the fields of ConfigureFailActivity from the intent: device as a serializable
 * NbDeviceBean, wifi into wifiName, wifiPwd, and addMode into isAddMode.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

/**
 * Autowired impl for activity ConfigureFailActivity.
 */
class `ConfigureFailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as ConfigureFailActivity
        // Null when the extra is missing, as when the QR countdown screen opens this route with
        // only addMode. That caller also leaves wifiName and wifiPwd empty.
        activity.deviceBean = activity.intent.getSerializableExtra("device")  as NbDeviceBean?
        activity.wifiName = if (activity.intent.extras == null) activity.wifiName else activity.intent.extras!!.getString("wifi", activity.wifiName)
        activity.wifiPwd = if (activity.intent.extras == null) activity.wifiPwd else activity.intent.extras!!.getString("wifiPwd", activity.wifiPwd)
        activity.isAddMode = activity.intent.getBooleanExtra("addMode", activity.isAddMode)
    }
}
