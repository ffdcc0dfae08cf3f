/*
 * Fills ScenesTyDreamCurtainActionActivity's sceneAction and editPosition from the intent that
 * started it, when inject is called with that activity.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesTyDreamCurtainActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject receives any other type.
        val substitute = `object` as ScenesTyDreamCurtainActionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // When "position" is absent, editPosition keeps its current value, 0 by default.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)

    }
}
