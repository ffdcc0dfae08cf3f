/*
 * Copies launch extras into DetectionActivity's autowired fields through ARouter's injector
 * interface, keeping each field's current value when its extra is absent. The set_flag string is
 * read only when the intent carries an extras bundle at all, while the three integers rely on
 * getIntExtra defaults.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as DetectionActivity
        target.mSetFlag = if (null == target.intent.extras) target.mSetFlag else target.intent.extras!!.getString("set_flag", target.mSetFlag)
        target.param = target.intent.getIntExtra("selected_index", target.param)
        target.time = target.intent.getIntExtra("detection_time", target.time)
        target.index = target.intent.getIntExtra("humman_type", target.index)
    }
}
