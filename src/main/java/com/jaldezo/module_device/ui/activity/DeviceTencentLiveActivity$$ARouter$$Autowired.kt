/*
 * Copies launch arguments from the intent of a DeviceTencentLiveActivity into its public fields,
 * and is looked up by ARouter's injection mechanism.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceTencentLiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceTencentLiveActivity
        // When the intent has no extras, or the extras lack "devId", the field keeps its current
        // value, which starts as an empty string.
        substitute.devId = if (substitute.intent.extras == null) substitute.devId else substitute.intent.extras!!.getString(
            "devId",
            substitute.devId
        )
        // Set to null when the intent has no "devInfo" extra, which overwrites any earlier value.
        substitute.devInfo =
            substitute.intent.getSerializableExtra("devInfo") as NbDeviceBeanV2?
    }
}
