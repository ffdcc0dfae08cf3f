/*
 * Fills this screen's route arguments by reading the SceneAction parcelable and the "position" int
 * from the launching intent into the activity's fields.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesWlTowelRackActionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ScenesWlTowelRackActionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // If "position" is absent, editPosition keeps its current value, 0 by default.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
