/*
 * Fills bean from the launching Intent when ARouter injects fields into a
 * Device360PlayRecordActivity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.MessageDetailsBean

class `Device360PlayRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: Device360PlayRecordActivity = `object` as Device360PlayRecordActivity
        // A missing "msgBean" extra leaves bean null, and an extra of another type makes the cast
        // throw.
        substitute.bean = substitute.intent.getSerializableExtra("msgBean") as MessageDetailsBean?
    }
}
