/*
 * Sets RangeHoodSetActivity.DeviceId from the "DeviceId" launch extra, keeping the field's current
 * value when extras or that key are missing. The serialization service is fetched, but no object
 * extra is read.
 */
package com.jaldezo.module_device.ui.activity.range_hood

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `RangeHoodSetActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as RangeHoodSetActivity
        substitute.DeviceId = substitute.intent.extras?.getString("DeviceId", substitute.DeviceId) ?: substitute.DeviceId
        
    }

}
