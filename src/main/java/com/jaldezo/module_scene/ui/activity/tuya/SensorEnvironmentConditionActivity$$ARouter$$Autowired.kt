/*
 * Copies launch extras from the activity's intent into matching fields of a
 * SensorEnvironmentConditionActivity, so inject has to run before the activity reads those fields.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice

class `SensorEnvironmentConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives any other object, null included.
        val target = `object` as SensorEnvironmentConditionActivity

        // Int extras fall back to the field's current value when absent, so canBeTriggered stays 0
        // and editPosition, read from the "position" key, stays -1.
        target.canBeTriggered = target.intent.getIntExtra("canBeTriggered", target.canBeTriggered)

        target.sceneAction =
            target.intent.getParcelableExtra<SceneAction>("sceneAction")

        // The casts target nullable types, so a missing extra leaves the field null instead of
        // throwing.
        target.sceneDevice = target.intent.getSerializableExtra("sceneDevice") as SceneDevice?

        target.scenActionExplain =
            target.intent.getSerializableExtra("scenActionExplain") as ScenActionExplain?

        target.editPosition = target.intent.getIntExtra("position", target.editPosition)

    }
}
