/*
 * Copies the launch extras from a ScenesDiyActivity's intent into its Autowired fields when inject
 * is called. An int extra that is absent leaves the field at its current value. An absent
 * parcelable sets sceneAction to null.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesDiyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is null or is not a ScenesDiyActivity.
        val substitute = target as ScenesDiyActivity
        substitute.sceneAction =
            substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
