/*
 * Copies the launch intent's extras into the activity's `@Autowired` fields when ARouter calls
 * `inject`. Each field is read under the key named in its annotation, so the key strings here and
 * on the activity must match.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice

// ARouter finds this class by name, so the name must stay as it is
class `SensorRenti2ConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws `ClassCastException` if `inject` is handed any other object.
        val substitute = target as SensorRenti2ConditionActivity
        // Passing the field's current value as the default means a missing extra leaves the
        // initializer value in place (0 here, -1 for `editPosition`).
        substitute.canBeTriggered = substitute.intent.getIntExtra(
            "canBeTriggered", substitute.canBeTriggered
        )
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // Both casts are to nullable types, so an absent extra yields null rather than throwing.
        substitute.sceneDevice =
            substitute.intent.getSerializableExtra("sceneDevice") as SceneDevice?
        substitute.scenActionExplain =
            substitute.intent.getSerializableExtra("scenActionExplain") as ScenActionExplain?
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
