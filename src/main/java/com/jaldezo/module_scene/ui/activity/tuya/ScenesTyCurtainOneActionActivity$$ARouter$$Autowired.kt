/*
 * Copies the routed intent extras "sceneAction" and "position" into a
 * ScenesTyCurtainOneActionActivity's fields when ARouter injects it.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

// Copies the intent extras into the activity's fields
class `ScenesTyCurtainOneActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets any object other than this activity.
        val substitute: ScenesTyCurtainOneActionActivity =
            `object` as ScenesTyCurtainOneActionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // If the "position" extra is missing, the field's current value is kept, which is 0 by
        // default.
        substitute.editPosition =
            substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
