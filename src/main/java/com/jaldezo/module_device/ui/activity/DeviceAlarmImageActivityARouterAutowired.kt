/*
 * Copies the imageUrl and imgOrientation string extras into DeviceAlarmImageActivity, keeping each
 * field's existing value when the intent has no extras, lacks the key, or maps it to null.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceAlarmImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: DeviceAlarmImageActivity = `object` as DeviceAlarmImageActivity
        // getString's default covers a missing or null entry, and ?: covers a null extras bundle.
        target.imageUrl = target.intent.extras?.getString("imageUrl", target.imageUrl)?:target.imageUrl
        target.imgOrientation = target.intent.extras?.getString("imgOrientation", target.imgOrientation)?:target.imgOrientation
    }
}
