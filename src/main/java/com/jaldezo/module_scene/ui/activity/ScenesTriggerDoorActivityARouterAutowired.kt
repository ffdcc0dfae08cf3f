package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

/**
 * Injector for ScenesTriggerDoorActivity (what arouter-compiler writes for its @JvmField fields): the device page
 * of a scene condition sends "sceneAction" (serializable), an edited row sends "position", an edited scene "scenesId".
 */
class `ScenesTriggerDoorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScenesTriggerDoorActivity
        substitute.sceneAction = substitute.intent.getSerializableExtra("sceneAction") as SceneAction?
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
        substitute.scenesId = substitute.intent.getExtras()?.getString("scenesId", substitute.scenesId) ?: substitute.scenesId
    }
}
