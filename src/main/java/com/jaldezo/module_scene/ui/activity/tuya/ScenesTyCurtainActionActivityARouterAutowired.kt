/*
 * Fills ScenesTyCurtainActionActivity's routed fields from the intent that launched it: the
 * SceneAction parcelable under "sceneAction" and the edit index under "position".
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ScenesTyCurtainActionActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScenesTyCurtainActionActivity = target as ScenesTyCurtainActionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // A missing "position" extra keeps the field's current value, which is 0 unless it was
        // already set.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
