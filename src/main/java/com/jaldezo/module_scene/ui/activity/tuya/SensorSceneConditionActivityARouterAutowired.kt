/*
 * Copies the launching intent's "sceneAction" and "position" extras into
 * SensorSceneConditionActivity's matching fields for ARouter's autowiring.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

// ARouter locates this injector by its class name.
class `SensorSceneConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as SensorSceneConditionActivity).apply {
            sceneAction = target.intent.getParcelableExtra<SceneAction>("sceneAction")
            // If there is no "position" extra, the field keeps its current value, which starts at
            // 0.
            editPosition = target.intent.getIntExtra("position", editPosition)
        }

    }
}
