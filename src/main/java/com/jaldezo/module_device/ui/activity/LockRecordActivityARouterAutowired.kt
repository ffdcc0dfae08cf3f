/*
 * Copies the intent's devId, cameraSn, isPush and recordType into a LockRecordActivity's fields,
 * keeping each current value when the key or the extras bundle is missing.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <p>文件描述：自动注入代码层<p>
 */
class `LockRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other object.
        val substitute = `object` as LockRecordActivity
        // getString falls back to the field's own value, and ?: covers a null bundle.
        substitute.mDevId = substitute.intent.extras?.getString("devId",substitute.mDevId)?: substitute.mDevId
        substitute.cameraSn = substitute.intent.extras?.getString("cameraSn",substitute.cameraSn)?: substitute.cameraSn
        substitute.isPush = substitute.intent.getBooleanExtra("isPush",substitute.isPush)
        substitute.recordType = substitute.intent.getIntExtra("recordType",substitute.recordType)
    }
}
