/*
 * Copies the "devId" extra of the launching intent into OrderListActivity.mDevId. With no extras
 * or no such key, the field keeps its current value, the empty string declared in the activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as OrderListActivity
        substitute.mDevId = if(substitute.intent.extras == null)substitute.mDevId else substitute.intent.extras!!.getString("devId", substitute.mDevId)!!
    }
}
