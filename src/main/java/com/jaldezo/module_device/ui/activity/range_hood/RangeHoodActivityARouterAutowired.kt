/*
 * Copies launch extras into RangeHoodActivity. The "DeviceId" string keeps the field's current
 * value when extras or that key are missing, and "device" is read as a Serializable that stays
 * null if absent.
 */
package com.jaldezo.module_device.ui.activity.range_hood

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `RangeHoodActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as RangeHoodActivity
        substitute.mDeviceId = substitute.intent.extras?.getString("DeviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        // A value of any other type fails this cast with ClassCastException.
        substitute.device = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
        
    }

}
