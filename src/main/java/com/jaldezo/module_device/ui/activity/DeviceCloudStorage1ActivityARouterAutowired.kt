/*
 * Copies the "devId", "type" and "detailType" intent extras into the matching fields of
 * DeviceCloudStorage1Activity, keeping each field's current value when the extras or a key are
 * missing. inject must receive that activity as target, since the cast fails for any other type.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceCloudStorage1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as DeviceCloudStorage1Activity
        substitute.mDevId = substitute.intent.extras?.getString("devId", substitute.mDevId) ?: substitute.mDevId
        substitute.mDevType = substitute.intent.extras?.getString("type", substitute.mDevType) ?: substitute.mDevType
        substitute.mDetailType = substitute.intent.extras?.getString("detailType", substitute.mDetailType) ?: substitute.mDetailType
    }
}
