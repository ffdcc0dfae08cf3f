/*
 * Fills NormalSwitchSceneActionActivity's sceneAction and editPosition from the launch intent when
 * ARouter injects it. editPosition keeps its current value, -1 by default, when there is no
 * "position" extra. sceneAction stays null without its extra. A target of another type fails the
 * cast.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `NormalSwitchSceneActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NormalSwitchSceneActionActivity
        // "sceneAction" is sent with withSerializable; "position" is absent for a new action.
        substitute.sceneAction = substitute.intent.getSerializableExtra("sceneAction") as SceneAction?
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
