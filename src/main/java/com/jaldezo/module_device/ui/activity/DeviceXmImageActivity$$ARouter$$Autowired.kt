/*
 * Fills the image activity's cameraSn and imageId from intent extras of the same names. Each field
 * keeps its current value when the extras bundle is null or the key is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceXmImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the object is not a DeviceXmImageActivity.
        val substitute = `object` as DeviceXmImageActivity
        substitute.cameraSn =
            if (null == substitute.intent.extras) substitute.cameraSn else substitute.intent.extras!!.getString(
                "cameraSn",
                substitute.cameraSn
            )
        substitute.imageId =
            if (null == substitute.intent.extras) substitute.imageId else substitute.intent.extras!!.getString(
                "imageId",
                substitute.imageId
            )
    }
}
