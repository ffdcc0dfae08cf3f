/*
 * Copies launch-intent extras into ChooseDeviceActivity: canBeTriggered keeps its current value
 * when the extra is absent, and deviceList becomes null.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneDevice

class `ChooseDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject throws ClassCastException if given any other target type.
        target as ChooseDeviceActivity
        target.canBeTriggered = target.intent.getIntExtra("canBeTriggered", target.canBeTriggered)
        target.deviceList = target.intent.getSerializableExtra("deviceList") as ArrayList<SceneDevice>?
    }
}
