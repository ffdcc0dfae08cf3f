package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateOneKeySceneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CreateOneKeySceneActivity
        // Callers send "scenesId" (with "room" and "isEdit") to edit; without it the screen creates.
        target.scenesId = target.intent.getStringExtra("scenesId")
    }
}
