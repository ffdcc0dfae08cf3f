/*
 * Copies the launching intent's "sceneAction" parcelable extra and "position" int extra into a
 * SceneSceneActivity's fields through ARouter's ISyringe inject hook.
 */
package com.jaldezo.module_scene.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `SceneSceneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SceneSceneActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction?>("sceneAction")
        // A missing "position" extra keeps the field's current value, which is 0 by default.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
