/*
 * Fills MessagePushSettingActivity's route fields from its launch Intent: DEVICE_INFO as a
 * serialized device bean, set_flag as a string and humman_type as an int. When the set_flag or
 * humman_type extras are missing, those fields keep the values they already hold.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `MessagePushSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as MessagePushSettingActivity
        substitute.deviceInfo = substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBeanV2?
        substitute.mSetFlag = if (substitute.intent.extras == null) substitute.mSetFlag else
            substitute.intent.extras!!.getString("set_flag", substitute.mSetFlag)
        substitute.index = substitute.intent.getIntExtra("humman_type", substitute.index)
    }
}
