/*
 * Copies the launch intent's extras into a DeviceRecordActivity's fields when ARouter calls inject
 * with that activity, keeping each field's current value if its key is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.util.capability.Capability

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `DeviceRecordActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceRecordActivity
        // getString's default covers a missing key, and the elvis covers null extras.
        substitute.mDevId = substitute.intent.getExtras()?.getString("deviceId", substitute.mDevId) ?: substitute.mDevId
        substitute.ipcSn = substitute.intent.getExtras()?.getString("IPCSN", substitute.ipcSn) ?: substitute.ipcSn
        substitute.newAgreement = substitute.intent.getBooleanExtra("newAgreement", substitute.newAgreement)
        // Unlike the other fields, a missing CAPABILITY sets mCapability to null instead of
        // keeping its value.
        substitute.mCapability = substitute.intent.getSerializableExtra("CAPABILITY") as Capability?
    }
}
