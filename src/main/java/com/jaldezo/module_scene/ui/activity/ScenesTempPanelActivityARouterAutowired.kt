/*
 * Copies the "sceneAction" parcelable and the "position" int extras from a
 * ScenesTempPanelActivity's launch intent into its fields when ARouter injects into it.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesTempPanelActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService:SerializationService ?= null
    override fun inject( target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as ScenesTempPanelActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // Passing the current field as the default keeps -1 when the extra is absent.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
