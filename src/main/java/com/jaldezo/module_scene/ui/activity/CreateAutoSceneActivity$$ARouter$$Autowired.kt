package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateAutoSceneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CreateAutoSceneActivity
        // A missing "scenesId" leaves it null, which opens the screen in create mode.
        target.scenesId = target.intent.getStringExtra("scenesId")
    }
}
