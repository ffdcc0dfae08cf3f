/*
 * Copies the activity's launch extras into its @Autowired fields when ARouter injects it. The two
 * int extras keep the field's current value when absent, sceneAction is read as a Parcelable, and
 * sceneDevice and scenActionExplain are read as Serializable. The "position" extra goes into
 * editPosition.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice

class `SensorTempHumSceneConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type.
        val activity = target as SensorTempHumSceneConditionActivity
        activity.canBeTriggered = activity.intent.getIntExtra("canBeTriggered", activity.canBeTriggered)
        activity.sceneAction = activity.intent.getParcelableExtra<SceneAction>("sceneAction")
        activity.sceneDevice = activity.intent.getSerializableExtra("sceneDevice") as SceneDevice?
        activity.scenActionExplain = activity.intent.getSerializableExtra("scenActionExplain") as ScenActionExplain?
        activity.editPosition = activity.intent.getIntExtra("position", activity.editPosition)
    }
}
